// Stand-in for the runtime's undecorated tree node, the base of every production.
package common;

public abstract class Node {
  public final boolean isUnique;

  protected Node(final boolean isUnique) {
    this.isUnique = isUnique;
  }

  /** Decorates this node with the given inherited attributes, indexed by the nonterminal's inherited ids. */
  public DecoratedNode decorate(final Lazy[] inheritedAttributes) {
    return new DecoratedNode(this, inheritedAttributes);
  }

  public abstract Node updateAnnos(Object[] annos);
  public abstract boolean isChildDecorable(int index);
  public abstract Object getChild(int index);
  public abstract Object getChildLazy(int index);
  public abstract Lazy getChildDecSite(int index);
  public abstract int getNumberOfChildren();
  public abstract Lazy getSynthesized(int index);
  public abstract Lazy[] getLocalInheritedAttributes(int key);
  public abstract Lazy[] getChildInheritedAttributes(int key);
  public abstract Node evalUndecorate(DecoratedNode context);
  public abstract boolean hasForward();
  public abstract Node evalForward(DecoratedNode context);
  public abstract Lazy[] getForwardInheritedAttributes();
  public abstract boolean getLocalIsForward(int key);
  public abstract boolean isLocalDecorable(int key);
  public abstract Lazy getLocal(int key);
  public abstract Lazy getLocalDecSite(int key);
  public abstract int getNumberOfLocalAttrs();
  public abstract String getNameOfLocalAttr(int index);
  public abstract String getName();
  public abstract TypeRep getType();
  public abstract RTTIManager.Prodleton<?> getProdleton();
}
