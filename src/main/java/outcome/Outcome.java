/*
 * Marker type with no members, handed to a Dispatcher together with a Request.
 */
package outcome;

public interface Outcome {}
