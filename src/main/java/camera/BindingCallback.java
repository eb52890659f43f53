/*
 * Wraps the activity binding so a camera session can reach it through its callback field.
 */
package camera;

import plugin.PluginBinding;

/** 保存 Activity binding。 */
public final class BindingCallback {
  public final PluginBinding binding;

  public BindingCallback(PluginBinding binding, int type) {
    this.binding = binding;
  }
}
