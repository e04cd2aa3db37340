/*
 * Static helpers that build a string in steps. One group starts a StringBuilder from one or two
 * strings. Another appends a value followed by three strings. A third appends closing text and
 * returns the result. Most names are aliases that delegate to create, appendAll or appendAndBuild,
 * so they behave identically.
 */
package unnamed;

/**
 * Small StringBuilder helpers the proxies' toString methods call (minimal shared version: only the
 * members the db part calls).
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /**
     * Appends first, then second. A null argument appends the text "null", as StringBuilder does.
     */
    public static StringBuilder create(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return create(first, second);
    }

    public static StringBuilder start(String first, String second) {
        return create(first, second);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return create(first, second);
    }

    /**
     * The value is appended through its string form before a, b and c. For example, value 5 with a
     * ", " and b "x=" adds "5, x=".
     */
    public static void appendAll(StringBuilder sb, Object value, String a, String b, String c) {
        sb.append(value);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void appendValue(StringBuilder sb, Object value, String a, String b, String c) {
        appendAll(sb, value, a, b, c);
    }

    public static void appendText(StringBuilder sb, Object value, String a, String b, String c) {
        appendAll(sb, value, a, b, c);
    }

    public static void appendFields(StringBuilder sb, Object value, String a, String b, String c) {
        appendAll(sb, value, a, b, c);
    }

    public static void appendStrings(StringBuilder sb, Object value, String a, String b, String c) {
        appendAll(sb, value, a, b, c);
    }

    /**
     * The builder keeps the appended text, so it can still be extended after the string is
     * returned.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return appendAndBuild(sb, a, b);
    }

    public static String endBuilder(StringBuilder sb, String a, String b) {
        return appendAndBuild(sb, a, b);
    }

    public static StringBuilder create(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder newBuilder(String first) {
        return create(first);
    }

    /**
     * A char gets its own overload because new StringBuilder(char) would treat the char as an int
     * capacity.
     */
    public static StringBuilder newBuilder(char first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderOf(String first) {
        return create(first);
    }

    public static StringBuilder startBuilder(String first) {
        return create(first);
    }

    /**
     * For example, a builder holding "Model(id=" with value 7 and ')' returns "Model(id=7)".
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char last) {
        return sb.append(value).append(last).toString();
    }

    /** (end - start) * fraction + offset: the outlined interpolation step. */
    public static float lerp(float end, float start, float fraction, float offset) {
        // With end 10, start 2, fraction 0.5 and offset 2, the result is 8 × 0.5 + 2 = 6, the
        // midpoint.
        return (end - start) * fraction + offset;
    }
}
