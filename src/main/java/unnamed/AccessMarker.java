package unnamed;

/**
 * The marker argument of a protobuf message copy's private-use constructors (javac's synthetic
 * access parameter); callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
