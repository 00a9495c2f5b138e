/*
 * Wraps ClampUtils.clampCode as an IntUnaryOperator.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class ClampOperator implements IntUnaryOperator {
   @Override
   public final int applyAsInt(int code) {
      return ClampUtils.clampCode(code);
   }
}
