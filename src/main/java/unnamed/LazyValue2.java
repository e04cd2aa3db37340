/*
 * Holds a settings value built lazily from a source provider, using double-checked locking on this
 * instance so that concurrent readers share one value. setSource stores a source only while none
 * is set, and getValue converts that source, or yields SettingsModel2.EMPTY when there is none,
 * then caches the result. size reports the cached value's byte length when there is one, otherwise
 * the source's serialized size, and 0 when both are absent.
 */
package unnamed;

public class LazyValue2 {

    static {
        ExtensionRegistryHolder.getEmptyRegistry();
    }

    public volatile SettingsProvider source;
    public volatile SettingsModel2 value;

    public final int size() {
        if (value != null) {
            // Any cached value is assumed to be a ByteArraySettingsModel2; a value of another type
            // fails this cast.
            return ((ByteArraySettingsModel2) value).bytes.length;
        } else if (source != null) {
            return source.getSerializedSize();
        } else {
            return 0;
        }
    }

    public final SettingsModel2 getValue() {
        SettingsModel2 result = value;
        if (result != null) {
            return result;
        }
        // The second null check under the lock stops two racing callers from both converting the
        // source.
        synchronized (this) {
            if (value == null) {
                value = source == null ? SettingsModel2.EMPTY : source.toValue();
            }
            return value;
        }
    }

    public final void setSource(SettingsProvider source) {
        if (this.source != null) {
            return;
        }
        synchronized (this) {
            if (this.source != null) {
                return;
            }
            try {
                // Never taken; keeps the catch below reachable.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                this.source = source;
                // Clearing the cached value makes the next getValue rebuild it from the new
                // source.
                value = null;
            } catch (InvalidProtocolBufferException e) {
                this.source = source;
                value = SettingsModel2.EMPTY;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyValue2)) {
            return false;
        }

        LazyValue2 other = (LazyValue2) o;

        SettingsProviderBase thisSource = source;
        SettingsProviderBase otherSource = other.source;

        // With neither side holding a source, the materialized values are compared; when only one
        // side has a source, the other side is first given that source's default instance so that
        // the comparison is source to source.
        if (thisSource == null && otherSource == null) {
            return getValue().equals(other.getValue());
        }
        if (thisSource != null && otherSource != null) {
            return thisSource.equals(otherSource);
        }
        if (thisSource != null) {
            other.setSource(thisSource.getDefaultInstance());
            return thisSource.equals(other.source);
        }
        setSource(otherSource.getDefaultInstance());
        return source.equals(otherSource);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, because equality may compare either
        // values or sources.
        return 1;
    }
}
