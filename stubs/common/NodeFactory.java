// Stand-in for the runtime's function value: builds a node (or any value) from its arguments.
package common;

import common.exceptions.SilverInternalError;

public abstract class NodeFactory<T> {
  public abstract T invoke(OriginContext originCtx, Object[] args, Object[] annos);

  /** The function type; only the productions' own factories give one here. */
  public TypeRep getType() {
    throw new SilverInternalError(this + " has no type in this stand-in");
  }
}
