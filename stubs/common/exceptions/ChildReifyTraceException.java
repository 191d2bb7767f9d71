// Stand-in for the runtime's error raised when a production's child does not reify.
package common.exceptions;

public class ChildReifyTraceException extends SilverException {
  public ChildReifyTraceException(final String production, final String child, final int childCount, final int index, final SilverException cause) {
    super("While reifying child " + child + " (" + (index + 1) + " of " + childCount + ") of production " + production + ": " + cause.getMessage(), cause);
  }
}
