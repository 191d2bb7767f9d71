package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;
import common.Util;

/**
 * Production declaration for silver:compiler:extension:autoattr:destructAttributionDcl, the
 * occurs-on declaration of a destruct attribute: attribute at, with its type arguments attl, occurs
 * on nt, with nttl. It takes what the host's defaultAttributionDcl takes; its equations are the
 * host's to read.
 */
public final class PdestructAttributionDcl {
  /**
   * Indexes follow childNames and the order in which the factory reads the children array.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  public static final String[] childNames = new String[] {"at", "attl", "nt", "nttl"};
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  public PdestructAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
  }
  // The children are whatever the host hands in, demanded and kept like the given productions' children.
  public final Object getChild_at() {
    // Unlike in the propagate productions, these getters cast nothing, since these children need
    // not be strings.
    Object result = Util.demand(child_at);
    child_at = result;
    return result;
  }
  public final Object getChild_attl() {
    Object result = Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  public final Object getChild_nt() {
    Object result = Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final Object getChild_nttl() {
    Object result = Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }
  public String getName() { return "silver:compiler:extension:autoattr:destructAttributionDcl"; }
  public static final NodeFactory<PdestructAttributionDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<PdestructAttributionDcl> {
    /**
     * Reads only the first four entries, so a shorter array throws. The origin context and
     * annotations are ignored, since this production has no annotation fields.
     */
    public final PdestructAttributionDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructAttributionDcl(children[i_at], children[i_attl], children[i_nt], children[i_nttl]);
    }
    public final String toString() { return "silver:compiler:extension:autoattr:destructAttributionDcl"; }
  }
}
