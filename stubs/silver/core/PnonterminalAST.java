// Stand-in for the standard library's AST of a production: its name, children and named annotations.
package silver.core;

public final class PnonterminalAST extends NAST {
  public final String prodName;
  public final NAST[] children;
  public final String[] annotationNames;
  public final NAST[] annotations;

  public PnonterminalAST(final String prodName, final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
    this.prodName = prodName;
    this.children = children;
    this.annotationNames = annotationNames;
    this.annotations = annotations;
  }
}
