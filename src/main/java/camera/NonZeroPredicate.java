/*
 * An IntPredicate that accepts any int except 0, so negative values pass too.
 */
package camera;

import java.util.function.IntPredicate;

/**
 * 当输入值不为 0 时返回 true。
 */
public final class NonZeroPredicate implements IntPredicate {
  @Override
  public final boolean test(int value) {
    return value != 0;
  }
}
