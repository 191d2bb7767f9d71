/*
 * Holds the single attribute name of a destruct propagation. The factory takes child 0 of the
 * array and ignores the origin context and annotations. getChild_attr forces the child once,
 * stores the forced value back and casts it to StringCatter.
 */
package silver.compiler.extension.autoattr;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * Production declaration for silver:compiler:extension:autoattr:propagateDestruct, the propagation
 * of a destruct attribute. Its equations are the host's to read.
 */
public final class PpropagateDestruct {
  public static final int i_attr = 0;
  public static final String[] childNames = new String[] {"attr"};
  private Object child_attr;
  public PpropagateDestruct(final Object c_attr) {
    this.child_attr = c_attr;
  }
  public final StringCatter getChild_attr() {
    StringCatter result = (StringCatter) Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  public String getName() { return "silver:compiler:extension:autoattr:propagateDestruct"; }
  public static final NodeFactory<PpropagateDestruct> factory = new Factory();
  public static final class Factory extends NodeFactory<PpropagateDestruct> {
    public final PpropagateDestruct invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateDestruct(children[i_attr]);
    }
    public final String toString() { return "silver:compiler:extension:autoattr:propagateDestruct"; }
  }
}
