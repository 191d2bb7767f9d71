// Stand-in for the runtime's base of its unchecked errors.
package common.exceptions;

public class SilverException extends RuntimeException {
  public SilverException(final String message) {
    super(message);
  }

  public SilverException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
