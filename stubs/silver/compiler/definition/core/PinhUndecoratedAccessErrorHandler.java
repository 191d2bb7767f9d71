// Stand-in for the host compiler's production inhUndecoratedAccessErrorHandler.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PinhUndecoratedAccessErrorHandler {
  private PinhUndecoratedAccessErrorHandler() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("inhUndecoratedAccessErrorHandler");
}
