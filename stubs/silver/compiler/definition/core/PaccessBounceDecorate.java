// Stand-in for the host compiler's production accessBounceDecorate.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PaccessBounceDecorate {
  private PaccessBounceDecorate() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("accessBounceDecorate");
}
