package unnamed;

/** Normalizes the strings StringListHolder keeps: surrounding whitespace goes, null stays null. */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String value) {
        return value == null ? null : value.trim();
    }
}
