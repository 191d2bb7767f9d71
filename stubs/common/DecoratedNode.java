// Stand-in for the runtime's decorated node: a node with its inherited attributes, each attribute
// and local evaluated at most once.
package common;

import common.exceptions.SilverError;
import java.util.HashMap;
import java.util.Map;

public final class DecoratedNode {
  private final Node node;
  private final Lazy[] inheritedAttributes;
  private final Map<Integer, Object> synthesizedValues = new HashMap<>();
  private final Map<Integer, Object> inheritedValues = new HashMap<>();
  private final Map<Integer, Object> localValues = new HashMap<>();
  private DecoratedNode forward;

  DecoratedNode(final Node node, final Lazy[] inheritedAttributes) {
    this.node = node;
    this.inheritedAttributes = inheritedAttributes;
  }

  public Node getNode() {
    return node;
  }

  public Object childAsIs(final int index) {
    return node.getChild(index);
  }

  public Object childAsIsLazy(final int index) {
    return node.getChildLazy(index);
  }

  /** The host's read of a synthesized attribute. */
  public Object synthesized(final int index) {
    return once(synthesizedValues, index, node.getSynthesized(index), "synthesized attribute #" + index);
  }

  public Object inherited(final int index) {
    final Lazy equation = inheritedAttributes != null && index < inheritedAttributes.length ? inheritedAttributes[index] : null;
    return once(inheritedValues, index, equation, "inherited attribute " + node.getProdleton().getOccursInh()[index]);
  }

  public Object localAsIsLazy(final int index) {
    return new Thunk<Object>(() -> once(localValues, index, node.getLocal(index), "local " + node.getNameOfLocalAttr(index)));
  }

  public DecoratedNode forward() {
    if (forward == null)
      forward = node.evalForward(this).decorate(inheritedAttributes);
    return forward;
  }

  private Object once(final Map<Integer, Object> values, final int index, final Lazy equation, final String what) {
    if (!values.containsKey(index)) {
      if (equation == null)
        throw new SilverError("Production " + node.getName() + " has no value for " + what + ".");
      values.put(index, Util.demand(equation.eval(this)));
    }
    return values.get(index);
  }
}
