// Stand-in for the Flutter engine: the binding it hands a plugin (activity, messenger, renderer).
package plugin;

public class PluginBinding {
  public Object activity;
  public Object messenger;
  public Object renderer;
}
