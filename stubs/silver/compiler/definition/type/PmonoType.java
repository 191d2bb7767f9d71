// Stand-in for the host compiler's type production monoType.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PmonoType extends HostProduction {
  public PmonoType(final NOriginInfo origin, final boolean isUnique, final Object type) {
    super("monoType", type);
  }
}
