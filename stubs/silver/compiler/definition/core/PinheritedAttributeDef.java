// Stand-in for the host compiler's production inheritedAttributeDef.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PinheritedAttributeDef {
  private PinheritedAttributeDef() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("inheritedAttributeDef");
}
