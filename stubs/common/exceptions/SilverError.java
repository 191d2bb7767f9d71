// Stand-in for the runtime's error raised by a program.
package common.exceptions;

public class SilverError extends SilverException {
  public SilverError(final String message) {
    super(message);
  }
}
