/*
 * Two-value enum marking an artifact as source or binary.
 */
package unnamed;

public enum ArtifactType {

    SOURCE,
    BINARY
}
