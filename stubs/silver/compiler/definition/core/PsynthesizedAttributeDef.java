// Stand-in for the host compiler's production synthesizedAttributeDef.
package silver.compiler.definition.core;

import common.NodeFactory;

public final class PsynthesizedAttributeDef {
  private PsynthesizedAttributeDef() {}

  public static final NodeFactory<HostProduction> factory = HostProduction.factory("synthesizedAttributeDef");
}
