/*
 * Holds one exception entry of a crash report: its type, reason, stack frames, cause and overflow
 * count, all in final fields set once by the constructor. The single-letter accessors return those
 * fields. equals and hashCode work through the same accessors and accept any instance of the
 * parent Exception type, so an instance can equal another implementation that carries the same
 * values. Only reason and causedBy are null-checked; type and frames are dereferenced directly.
 */
package unnamed;

public final class CrashFrame extends CrashlyticsReport.Session.Event.Application.Execution.Exception {
        public final String type;
        public final String reason;
        public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> frames;
        public final CrashlyticsReport.Session.Event.Application.Execution.Exception causedBy;
        public final int overflowCount;

        public CrashFrame(String type, String reason,
                           ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> frames,
                           CrashlyticsReport.Session.Event.Application.Execution.Exception causedBy,
                           int overflowCount) {
            this.type = type;
            this.reason = reason;
            this.frames = frames;
            this.causedBy = causedBy;
            this.overflowCount = overflowCount;
        }

        @Override
        public String e() {
            return type;
        }

        @Override
        public String d() {
            return reason;
        }

        @Override
        public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> b() {
            return frames;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.Exception a() {
            return causedBy;
        }

        @Override
        public int c() {
            return overflowCount;
        }

        @Override
        public String toString() {
            return "Exception{" +
                    "type=" + type +
                    ", reason=" + reason +
                    ", frames=" + frames +
                    ", causedBy=" + causedBy +
                    ", overflowCount=" + overflowCount +
                    "}";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Matching on the parent type rather than CrashFrame lets equality hold across
            // implementations; a null type or frames here throws NullPointerException instead of
            // returning false.
            if (o instanceof CrashlyticsReport.Session.Event.Application.Execution.Exception) {
                CrashlyticsReport.Session.Event.Application.Execution.Exception that = (CrashlyticsReport.Session.Event.Application.Execution.Exception) o;
                return (this.type.equals(that.e()))
                        && ((this.reason == null) ? (that.d() == null) : this.reason.equals(that.d()))
                        && (this.frames.equals(that.b()))
                        && ((this.causedBy == null) ? (that.a() == null) : this.causedBy.equals(that.a()))
                        && (this.overflowCount == that.c());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // in declaration order, with a null reason or causedBy contributing 0; int overflow
            // wraps silently, and reordering fields changes every hash.
            int h = 1;
            h *= 1000003;
            h ^= this.type.hashCode();
            h *= 1000003;
            h ^= (this.reason == null) ? 0 : this.reason.hashCode();
            h *= 1000003;
            h ^= this.frames.hashCode();
            h *= 1000003;
            h ^= (this.causedBy == null) ? 0 : this.causedBy.hashCode();
            h *= 1000003;
            h ^= this.overflowCount;
            return h;
        }
    }
