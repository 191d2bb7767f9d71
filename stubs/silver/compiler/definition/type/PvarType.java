// Stand-in for the host compiler's type production varType.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PvarType extends HostProduction {
  public PvarType(final NOriginInfo origin, final boolean isUnique, final Object tyVar) {
    super("varType", tyVar);
  }
}
