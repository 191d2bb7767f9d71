// Stand-in for the host compiler's production inhDecoratedAccessHandler.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PinhDecoratedAccessHandler {
  private PinhDecoratedAccessHandler() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("inhDecoratedAccessHandler");
}
