// Stand-in for the standard library's error function: raises an error with the message.
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

public final class Perror {
  private Perror() {}

  public static Object invoke(final OriginContext originCtx, final Object message) {
    throw new SilverError(String.valueOf(Util.demand(message)));
  }
}
