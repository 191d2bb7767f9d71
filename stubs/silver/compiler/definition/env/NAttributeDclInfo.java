// Stand-in for the host compiler's nonterminal AttributeDclInfo, the declaration info of an attribute.
package silver.compiler.definition.env;

import common.Node;
import common.RTTIManager;

public abstract class NAttributeDclInfo extends Node {
  /** The host's synthesized attributes take slots 0 to 10; an extension's grammar counts its own on. */
  public static int num_syn_attrs = 11;
  public static final int num_inh_attrs = 1;
  public static final String[] occurs_inh = new String[] {"silver:core:compareTo"};
  public static final RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new RTTIManager.Nonterminalton<>();

  public final Object anno_silver_compiler_definition_env_sourceGrammar;
  public final Object anno_silver_compiler_definition_env_sourceLocation;

  protected NAttributeDclInfo(final boolean isUnique, final Object sourceGrammar, final Object sourceLocation) {
    super(isUnique);
    this.anno_silver_compiler_definition_env_sourceGrammar = sourceGrammar;
    this.anno_silver_compiler_definition_env_sourceLocation = sourceLocation;
  }
}
