// Stand-in for the runtime's error raised when generated code contradicts itself.
package common.exceptions;

public class SilverInternalError extends SilverException {
  public SilverInternalError(final String message) {
    super(message);
  }
}
