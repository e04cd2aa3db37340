/*
 * Holds a log tag string that is checked for null when the object is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }
}
