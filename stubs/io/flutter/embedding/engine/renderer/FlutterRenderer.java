// Stand-in for the Flutter engine's renderer; the plugin only keeps it.
package io.flutter.embedding.engine.renderer;

/**
 * Has no members, unlike Flutter's FlutterRenderer.
 */
public class FlutterRenderer {}
