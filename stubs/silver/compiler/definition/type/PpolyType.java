// Stand-in for the host compiler's type production polyType.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PpolyType extends HostProduction {
  public PpolyType(final NOriginInfo origin, final boolean isUnique, final Object boundVars, final Object type) {
    super("polyType", boundVars, type);
  }
}
