// Stand-in for the runtime's reflection: rebuilds a value of a given type from its AST.
package common;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.Ploc;

public final class Reflection {
  private Reflection() {}

  public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
    if (ast instanceof PstringAST) {
      expect(resultType, "String");
      return new StringCatter(((PstringAST) ast).value);
    }
    if (ast instanceof PintegerAST) {
      expect(resultType, "Integer");
      return ((PintegerAST) ast).value;
    }
    if (ast instanceof PnonterminalAST) {
      final PnonterminalAST prod = (PnonterminalAST) ast;
      if (prod.prodName.equals("silver:core:loc")) {
        // The standard library's Location: a file name and six integers.
        expect(resultType, "silver:core:Location");
        final NAST[] c = prod.children;
        if (c.length != 7 || prod.annotationNames.length != 0)
          throw new SilverError("Production silver:core:loc expected 7 child(ren) and no annotation(s).");
        final TypeRep integer = new BaseTypeRep("Integer");
        return new Ploc(reify(rules, new BaseTypeRep("String"), c[0]), reify(rules, integer, c[1]), reify(rules, integer, c[2]),
            reify(rules, integer, c[3]), reify(rules, integer, c[4]), reify(rules, integer, c[5]), reify(rules, integer, c[6]));
      }
      final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(prod.prodName);
      if (prodleton == null)
        throw new SilverError("reify encountered unknown production " + prod.prodName + ".");
      return prodleton.reify(ast, rules, resultType, prod.children, prod.annotationNames, prod.annotations);
    }
    // Boolean, float, list and terminal ASTs, which the runtime's reify reads, reach this error in
    // this stub.
    throw new SilverError("reify is constructing " + resultType + ", but found an AST it can't read: " + ast + ".");
  }

  private static void expect(final TypeRep resultType, final String found) {
    if (!TypeRep.unify(resultType, new BaseTypeRep(found)))
      throw new SilverError("reify is constructing " + resultType + ", but found " + found + " AST.");
  }
}
