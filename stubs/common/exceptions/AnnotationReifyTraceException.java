// Stand-in for the runtime's error raised when a production's annotation does not reify.
package common.exceptions;

public class AnnotationReifyTraceException extends SilverException {
  public AnnotationReifyTraceException(final String production, final String annotation, final SilverException cause) {
    super("While reifying annotation " + annotation + " of production " + production + ": " + cause.getMessage(), cause);
  }
}
