// Stand-in for the host compiler's env grammar: its attribute slots on AttributeDclInfo.
package silver.compiler.definition.env;

public final class Init {
  private Init() {}

  public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
  public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = 1;
  public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = 2;
  public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = 3;
  public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = 4;
  public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = 5;
  /** The one inherited attribute, compareTo. */
  public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
}
