// Stand-in for the runtime's attribute equation: a value computed in a decorated node's context.
package common;

import silver.core.NLocation;

public interface Lazy {
  Object eval(DecoratedNode context);

  /** Where the equation stands in the grammar; an equation the host makes has none. */
  default NLocation getSourceLocation() {
    return null;
  }
}
