/*
 * Log event of a crash report holding only its content text. Equality is by content against any
 * Log, and the hash mixes the content's hash with a constant.
 */
package unnamed;

public final class LogContent extends CrashReportModel.Session.Event.Log {
    public final String content;

    public LogContent(String content, LogBuildMarker marker) {
        // content must not be null, because equals, hashCode and toString all dereference it.
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReportModel.Session.Event.Log) {
            CrashReportModel.Session.Event.Log other = (CrashReportModel.Session.Event.Log) o;
            // Compares through getContent, so a LogContent equals any other Log implementation
            // with equal content.
            return content.equals(other.getContent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return content.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return CommonHelpers.finishBuilder(CommonHelpers.startBuilder("Log{content="), content, "}");
    }
}
