// Stand-in for the standard library's loc production: a file and a span in it.
package silver.core;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class Ploc extends NLocation {
  private final Object[] fields;

  public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
    this.fields = new Object[] {filename, line, column, endLine, endColumn, index, endIndex};
  }

  @Override
  public String toString() {
    return Arrays.stream(fields).map(String::valueOf).collect(Collectors.joining(", ", "loc(", ")"));
  }
}
