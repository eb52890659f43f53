// Stand-in for the Flutter engine: what the engine calls on a plugin as it attaches and detaches.
package enginelink;

import plugin.PluginBinding;

public interface EngineListener {
  void onEngineAttached(PluginBinding binding);

  void onEngineDetached(PluginBinding binding);
}
