// Stand-in for the host compiler's type production inhSetKind.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PinhSetKind extends HostProduction {
  public PinhSetKind(final NOriginInfo origin, final boolean isUnique) {
    super("inhSetKind");
  }
}
