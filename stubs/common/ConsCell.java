// Stand-in for the runtime's list cell; nil ends every list.
package common;

public final class ConsCell {
  public static final ConsCell nil = new ConsCell(null, null);

  private final Object head;
  private final ConsCell tail;

  public ConsCell(final Object head, final ConsCell tail) {
    this.head = head;
    this.tail = tail;
  }

  /** The elements, each forced, as [a, b]. */
  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("[");
    for (ConsCell cell = this; cell != nil; cell = cell.tail)
      out.append(cell == this ? "" : ", ").append(Util.demand(cell.head));
    return out.append("]").toString();
  }
}
