// Stand-in for the runtime's function type constructor: positional parameters, then named ones.
package common;

public final class FunctionTypeRep extends TypeRep {
  private final int params;
  private final String[] namedParams;

  public FunctionTypeRep(final int params, final String[] namedParams) {
    this.params = params;
    this.namedParams = namedParams;
  }

  @Override
  public String toString() {
    return "Function(" + params + "; " + String.join(" ", namedParams) + ")";
  }
}
