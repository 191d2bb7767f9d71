// Stand-in for the runtime's dispatch factory: binds a production's leading arguments.
package common;

import java.util.Arrays;

public final class DispatchNodeFactory extends NodeFactory<NodeFactory<Object>> {
  private final NodeFactory<?> factory;

  /** The second argument is not used by this stand-in. */
  public DispatchNodeFactory(final NodeFactory<?> factory, final int n) {
    this.factory = factory;
  }

  /** A factory that builds the production from the bound arguments followed by the ones it is given. */
  @Override
  public NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] bound, final Object[] boundAnnos) {
    return new NodeFactory<Object>() {
      @Override
      public Object invoke(final OriginContext ctx, final Object[] args, final Object[] annos) {
        final Object[] all = Arrays.copyOf(bound, bound.length + args.length);
        System.arraycopy(args, 0, all, bound.length, args.length);
        return factory.invoke(ctx, all, annos);
      }
    };
  }
}
