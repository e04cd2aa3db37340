/*
 * Marker type that joins ClassProvider and NamedElement into one interface without adding members.
 */
package unnamed;

public interface CombinedCallbacks extends ClassProvider, NamedElement {
}
