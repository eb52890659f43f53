/*
 * Turns a stored mode back into its ordinal: a stored 2 gives 1, and a stored 1 gives 0.
 */
package util;

public abstract class ModeIndex {
  /** 模式以序号 + 1 保存（0 表示无），因此返回 mode - 1。 */
  public static int ordinal(int mode) {
    return mode - 1;
  }
}
