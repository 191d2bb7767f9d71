// Stand-in for the host compiler's production synDataAccessHandler.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PsynDataAccessHandler {
  private PsynDataAccessHandler() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("synDataAccessHandler");
}
