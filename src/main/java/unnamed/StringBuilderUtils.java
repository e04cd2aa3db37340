package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/** Log-line building of the older calibration loop (CalibrationWaitAction). */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /** Ends [builder] with [value] and [end] and logs the line under [tag] (not in production). */
    public static void appendAndLog(StringBuilder builder, int value, String end, Logger logger, String tag) {
        builder.append(value).append(end);
        logger.logNonProd(tag, builder.toString());
    }
}
