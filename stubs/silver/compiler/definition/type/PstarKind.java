// Stand-in for the host compiler's type production starKind.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PstarKind extends HostProduction {
  public PstarKind(final NOriginInfo origin, final boolean isUnique) {
    super("starKind");
  }
}
