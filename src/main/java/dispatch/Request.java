/*
 * Marker type with no members; a Dispatcher receives it as the same instance.
 */
package dispatch;

public interface Request {}
