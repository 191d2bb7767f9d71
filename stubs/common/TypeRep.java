// Stand-in for the runtime's type representation.
package common;

public abstract class TypeRep {
  /** Types with no variables unify when they are the same type, which their printed forms tell. */
  public static boolean unify(final TypeRep a, final TypeRep b) {
    return a.toString().equals(b.toString());
  }
}
