package unnamed;

/**
 * Marker parameter that tells TypeFlagKey's constructor apart; it is never read.
 */
public interface SyntheticMarker {
}
