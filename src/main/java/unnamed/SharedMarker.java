package unnamed;

/** Marker interface without members. */
public interface SharedMarker extends pc3 {

}
