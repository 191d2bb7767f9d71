// Stand-in for the host compiler's production synDecoratedAccessHandler.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PsynDecoratedAccessHandler {
  private PsynDecoratedAccessHandler() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("synDecoratedAccessHandler");
}
