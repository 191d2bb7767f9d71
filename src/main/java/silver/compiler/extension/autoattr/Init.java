package silver.compiler.extension.autoattr;

import common.RTTIManager;

import silver.compiler.definition.env.NAttributeDclInfo;

/**
 * The grammar silver:compiler:extension:autoattr: its attribute slots, the counts of its productions'
 * locals, and the start that the host runs once before it uses either production.
 */
public final class Init {
  private Init() {}

  // The counts are not constants, so reading one from a production first initializes this class and
  // with it this grammar's synthesized slot, before the production sizes its arrays.
  public static int count_local__ON__silver_compiler_extension_autoattr_biequalityDcl = 0;
  public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl = 0;
  /**
   * Locals take indexes in declaration order, tyVar 0 then inhsTyVar 1, which leaves the count at
   * 2. init names the locals by these indexes.
   */
  public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
  public static final int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
  // This grammar's synthesized attribute on AttributeDclInfo takes the slot after the host's.
  public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = NAttributeDclInfo.num_syn_attrs++;

  /**
   * Must run once before either production is built or reified. Registering the prodletons is what
   * lets reify find them by name.
   */
  public static void init() {
    PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:tyVar";
    PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:inhsTyVar";
    PbiequalityDcl.initProductionAttributeDefinitions();
    PdestructDcl.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PbiequalityDcl.prodleton);
    RTTIManager.registerProduction(PdestructDcl.prodleton);
  }
}
