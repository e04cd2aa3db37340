/*
 * Holds only an empty nested Marker interface, with no other members.
 */
package unnamed;

public interface NestedMarkers {

    interface Marker {}

}
