package unnamed;

/**
 * The outcome a report download is paired with; ResultExtractor keeps it and drops the rest. Callers
 * name only the type.
 */
public final class Results {
    private Results() {
    }

    public static final class Result {
    }
}
