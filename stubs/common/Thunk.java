// Stand-in for the runtime's thunk: a value computed on its first demand and kept.
package common;

public class Thunk<T> {
  public interface Evaluable<T> {
    T eval();
  }

  private Evaluable<T> code;
  private T value;

  public Thunk(final Evaluable<T> code) {
    this.code = code;
  }

  public T eval() {
    if (code != null) {
      value = code.eval();
      code = null;
    }
    return value;
  }
}
