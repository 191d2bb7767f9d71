/*
 * Holds the three names of a biequality propagation: inh, synPartial and syn. The factory builds
 * it from a child array by the i_ indices and ignores the origin context and annotations. Each
 * getter forces its child with Util.demand, stores the forced value back so that later reads skip
 * the forcing, and casts it to StringCatter, which throws ClassCastException for any other value.
 * The test expects a biequality declaration's propagateDispatcher to build one that keeps the
 * declaration's inh and synPartial names and takes the name it is given as syn.
 */
package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * Production declaration for silver:compiler:extension:autoattr:propagateBiequalitySyn, the
 * propagation of a biequality attribute's synthesized part. Its equations are the host's to read.
 */
public final class PpropagateBiequalitySyn {
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = new String[] {"inh", "synPartial", "syn"};
  private Object child_inh;
  private Object child_synPartial;
  private Object child_syn;
  public PpropagateBiequalitySyn(final Object c_inh, final Object c_synPartial, final Object c_syn) {
    this.child_inh = c_inh;
    this.child_synPartial = c_synPartial;
    this.child_syn = c_syn;
  }
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public final StringCatter getChild_synPartial() {
    StringCatter result = (StringCatter) Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }
  public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  public String getName() { return "silver:compiler:extension:autoattr:propagateBiequalitySyn"; }
  public static final NodeFactory<PpropagateBiequalitySyn> factory = new Factory();
  public static final class Factory extends NodeFactory<PpropagateBiequalitySyn> {
    public final PpropagateBiequalitySyn invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateBiequalitySyn(children[i_inh], children[i_synPartial], children[i_syn]);
    }
    public final String toString() { return "silver:compiler:extension:autoattr:propagateBiequalitySyn"; }
  }
}
