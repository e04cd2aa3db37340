package unnamed;

/**
 * Exception details with equality based on their values. type and frames must be non-null, because
 * equals and hashCode dereference them. reason and causedBy may be null.
 */
public final class CrashFrame extends zc2.d.d_2.a_2.b.b_2 {
        public final String type;
        public final String reason;
        public final ImmutableList<zc2.d.d_2.a_2.b.d_3.a_3> frames;
        public final zc2.d.d_2.a_2.b.b_2 causedBy;
        public final int overflowCount;

        public CrashFrame(String type, String reason,
                           ImmutableList<zc2.d.d_2.a_2.b.d_3.a_3> frames,
                           zc2.d.d_2.a_2.b.b_2 causedBy,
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
        public ImmutableList<zc2.d.d_2.a_2.b.d_3.a_3> b() {
            return frames;
        }

        @Override
        public zc2.d.d_2.a_2.b.b_2 a() {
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
            // Any implementation of the same type compares through its accessors, so equal fields
            // mean equal objects whatever the concrete class.
            if (o instanceof zc2.d.d_2.a_2.b.b_2) {
                zc2.d.d_2.a_2.b.b_2 that = (zc2.d.d_2.a_2.b.b_2) o;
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
            // Each field is mixed in by multiplying by 1000003 and then XORing its hash, so field
            // order matters. Null fields contribute 0. overflowCount contributes its raw int
            // value.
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
