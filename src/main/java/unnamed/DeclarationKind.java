/*
 * Six declaration kinds, with a check that is true only for OBJECT and ENUM_ENTRY.
 */
package unnamed;

/**
 * Kind of a class-like declaration.
 */
public enum DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    DeclarationKind() {
    }

    public boolean isObjectOrEnumEntry() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
