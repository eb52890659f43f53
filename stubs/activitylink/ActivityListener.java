// Stand-in for the Flutter engine: what the engine calls on a plugin as its activity comes and goes.
package activitylink;

import plugin.PluginBinding;

public interface ActivityListener {
  void onActivityAttached(PluginBinding binding);

  void onActivityDetachedForChange();

  void onActivityReattached(PluginBinding binding);

  void onActivityDetached();
}
