/*
 * Hashes an installed package's signing certificate with SHA-1, and looks up message digests by
 * algorithm name.
 */
package unnamed;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatureUtils {
    @Deprecated
    @RecentlyNullable
    public static byte[] getSha1Signature(@RecentlyNonNull Context context, @RecentlyNonNull String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. An unknown
        // package name throws NameNotFoundException to the caller.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null) {
            // Only a package with exactly one signature is hashed; no signatures, or several, give
            // null.
            if (signatureArr.length == 1) {
                MessageDigest messageDigest = getMessageDigest("SHA1");
                if (messageDigest != null) {
                    return messageDigest.digest(packageInfo.signatures[0].toByteArray());
                }
                return null;
            }
        }
        return null;
    }

    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull String str) {
        // getInstance is tried twice. If both attempts fail with NoSuchAlgorithmException, the
        // method returns null instead of throwing.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }
}
