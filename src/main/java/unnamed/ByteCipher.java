/*
 * Transforms an input byte array using a second byte array, and may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    byte[] transform(byte[] input, byte[] parameter) throws GeneralSecurityException;
}
