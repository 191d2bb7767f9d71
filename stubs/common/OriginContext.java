// Stand-in for the runtime's origin context: the node in which new nodes are built.
package common;

import silver.core.NOriginInfo;

public final class OriginContext {
  public final Node lhs;
  public final Object rules;

  public OriginContext(final Node lhs, final Object rules) {
    this.lhs = lhs;
    this.rules = rules;
  }

  /** The origin of a node built here: it records the node it was made in. */
  public NOriginInfo makeNewConstructionOrigin(final boolean flag) {
    return new NOriginInfo(lhs);
  }
}
