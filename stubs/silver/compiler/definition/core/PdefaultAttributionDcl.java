// Stand-in for the host compiler's production defaultAttributionDcl.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PdefaultAttributionDcl {
  private PdefaultAttributionDcl() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("defaultAttributionDcl");
}
