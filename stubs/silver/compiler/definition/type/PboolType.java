// Stand-in for the host compiler's type production boolType.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PboolType extends HostProduction {
  public PboolType(final NOriginInfo origin, final boolean isUnique) {
    super("boolType");
  }
}
