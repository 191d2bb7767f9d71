// Stand-in for the runtime's String value.
package common;

public final class StringCatter {
  private final String value;

  public StringCatter(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
