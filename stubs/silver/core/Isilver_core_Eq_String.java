// Stand-in for the standard library's Eq instance for String.
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Util;

public final class Isilver_core_Eq_String {
  /** eq of two strings, either of which may be lazy. */
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      @Override
      public Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
        return Util.demand(args[0]).toString().equals(Util.demand(args[1]).toString());
      }
    };
  }
}
