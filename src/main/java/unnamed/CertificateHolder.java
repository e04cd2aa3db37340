/*
 * Base for holders of a fixed-length certificate byte array whose equality is decided by content.
 * The constructor checks the array length and stores its array hash once. getCertificateHash and
 * hashCode both return that stored value. equals uses it as a quick filter against the other
 * object's hash, then fetches the other object's bytes through its wrapper and compares them
 * element by element with this holder's bytes.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHolder extends CertificateBase {
    public int cachedHash;

    public abstract byte[] getCertificateBytes();

    @Override
    public final IObjectWrapper getWrappedBytes() {
        byte[] toWrap = getCertificateBytes();
        return new ObjectWrapperImpl<>(toWrap);
    }

    @Override
    public final int getCertificateHash() {
        return this.cachedHash;
    }

    @Override
    public boolean equals(Object o) {
        IObjectWrapper wrappedObj;
        if (o == null || !(o instanceof CertificateInterface)) {
            return false;
        }
        try {
            CertificateInterface other = (CertificateInterface) o;
            // A hash mismatch or a null wrapper returns false before any bytes are unwrapped or
            // compared.
            if (other.getCertificateHash() != this.cachedHash || (wrappedObj = other.getWrappedBytes()) == null) {
                return false;
            }
            byte[] otherBytes = (byte[]) ObjectWrapperImpl.unwrap(wrappedObj);
            boolean readyForComparison = Arrays.equals(getCertificateBytes(), otherBytes);
            return readyForComparison;
        } catch (RemoteException e) {
            // A remote failure while reading the other side is logged and treated as not equal, so
            // equals itself never throws RemoteException.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }

    public CertificateHolder(byte[] certificateBytes) {
        // Any other length fails the precondition with IllegalArgumentException, and a null array
        // throws on the length read, both before any hash is stored.
        Preconditions.checkArgument(certificateBytes.length == 25);
        this.cachedHash = Arrays.hashCode(certificateBytes);
    }

    public static byte[] toIso88591Bytes(String str) {
        try {
            byte[] bytes = str.getBytes("ISO-8859-1");
            return bytes;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }
}
