package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marker interface without members. */
public interface SharedMarker extends KMappedMarker {

}
