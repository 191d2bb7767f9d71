// Stand-in for the host compiler's type production decoratedType.
package silver.compiler.definition.type;

import silver.compiler.definition.core.HostProduction;
import silver.core.NOriginInfo;

public final class PdecoratedType extends HostProduction {
  public PdecoratedType(final NOriginInfo origin, final boolean isUnique, final Object type, final Object inhs) {
    super("decoratedType", type, inhs);
  }
}
