// Stand-in base for the host compiler's productions: holds its arguments and prints as name(arguments).
package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;
import common.Util;
import java.util.Arrays;
import java.util.stream.Collectors;

public class HostProduction {
  private final String name;
  private final Object[] args;

  public HostProduction(final String name, final Object... args) {
    this.name = name;
    this.args = args;
  }

  @Override
  public String toString() {
    return Arrays.stream(args).map(arg -> String.valueOf(Util.demand(arg))).collect(Collectors.joining(", ", name + "(", ")"));
  }

  /** The production as a function value: it prints as its name and builds the production from its arguments. */
  public static NodeFactory<HostProduction> factory(final String name) {
    return new NodeFactory<HostProduction>() {
      @Override
      public HostProduction invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
        return new HostProduction(name, args);
      }

      @Override
      public String toString() {
        return name;
      }
    };
  }
}
