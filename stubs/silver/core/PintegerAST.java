// Stand-in for the standard library's AST of an Integer.
package silver.core;

public final class PintegerAST extends NAST {
  public final int value;

  public PintegerAST(final int value) {
    this.value = value;
  }
}
