/*
 * Marker interface that adds no members of its own to DescriptorHolder.
 */
package unnamed;

public interface SharedComponentMarker extends DescriptorHolder {
}
