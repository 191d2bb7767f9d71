// Stand-in for the standard library's origin information: the node a new node was made in.
package silver.core;

import common.Node;

public final class NOriginInfo {
  public final Node madeIn;

  public NOriginInfo(final Node madeIn) {
    this.madeIn = madeIn;
  }
}
