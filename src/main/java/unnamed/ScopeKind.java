/*
 * Enumerates two scope kinds, SUPERTYPE and COMMON, with no further data or behaviour.
 */
package unnamed;

public enum ScopeKind {
    SUPERTYPE,
    COMMON
}
