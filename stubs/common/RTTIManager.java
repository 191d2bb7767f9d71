// Stand-in for the runtime's type information: productions registered and found by name.
package common;

import java.util.HashMap;
import java.util.Map;
import silver.core.NAST;

public final class RTTIManager {
  private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

  private RTTIManager() {}

  public static void registerProduction(final Prodleton<?> prodleton) {
    prodletons.put(prodleton.getName(), prodleton);
  }

  /** The production registered under this name, or null. */
  public static Prodleton<?> getProdleton(final String name) {
    return prodletons.get(name);
  }

  public abstract static class Prodleton<T extends Node> {
    public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
    public abstract T constructDirect(Object[] children, Object[] annos);
    public abstract String getName();
    public abstract Nonterminalton<?> getNonterminalton();
    public abstract String getTypeUnparse();
    public abstract int getChildCount();
    public abstract int getAnnoCount();
    public abstract String[] getOccursInh();
    public abstract String[] getChildNames();
    public abstract String[] getChildTypes();
    public abstract Lazy[][] getChildInheritedAttributes();
  }

  public static class Nonterminalton<T extends Node> {}
}
