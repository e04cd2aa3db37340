/*
 * Wraps a key together with an int version, so the same key at two different versions gives
 * different digests and compares unequal. equals and hashCode both use the key and the version.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class KeyWithVersion
        implements Key {
    public static final int DEFAULT_VERSION;
    public final int version;
    public final Key key;

    public KeyWithVersion(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The version is written after the wrapped key as 4 big-endian bytes; for example, version
        // 1 adds 00 00 00 01. Swapping the order would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof KeyWithVersion) {
            KeyWithVersion keyWithVersion = (KeyWithVersion)object;
            return this.version == keyWithVersion.version && this.key.equals(keyWithVersion.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses both fields, as equals does, so equal objects hash alike.
        return Util.hashCode(this.key, this.version);
    }

    static {
        DEFAULT_VERSION = 0;
    }
}
