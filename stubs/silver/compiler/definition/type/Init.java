// Stand-in for the host compiler's type grammar: its global freshTyVar.
package silver.compiler.definition.type;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import silver.compiler.definition.core.HostProduction;

public final class Init {
  private Init() {}

  private static int lastTyVar = 0;

  /** A function that makes a new type variable of the given kind at every call. */
  public static final Thunk<Object> global_freshTyVar = new Thunk<>(() -> new NodeFactory<HostProduction>() {
    @Override
    public HostProduction invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
      return new HostProduction("tyVar", args[0], ++lastTyVar);
    }
  });
}
