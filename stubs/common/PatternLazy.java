// Stand-in for the runtime's pattern match: a value computed from a context and a scrutinee.
package common;

public interface PatternLazy<S, R> {
  R eval(DecoratedNode context, S scrutinee);
}
