// Stand-in for the standard library's Location nonterminal.
package silver.core;

public abstract class NLocation {}
