// Stand-in for the runtime's helpers that the productions call.
package common;

public final class Util {
  private Util() {}

  /** Forces a possibly lazy value (a thunk, or a thunk of a thunk) to its value. */
  public static Object demand(Object value) {
    while (value instanceof Thunk)
      value = ((Thunk<?>) value).eval();
    return value;
  }

  @SuppressWarnings("unchecked")
  public static <T> T uncheckedCast(final Object value) {
    return (T) value;
  }

  /** The names joined by commas, or wordWhenNone when there are none. */
  public static String namesToString(final String[] names, final String wordWhenNone) {
    return names.length == 0 ? wordWhenNone : String.join(", ", names);
  }
}
