// Stand-in for the standard library's AST nonterminal, which reify reads.
package silver.core;

public abstract class NAST {}
