/*
 * Decrypts data laid out as an IV prefix followed by the encrypted bytes, using an AES key checked
 * once at construction. A Cipher is taken from a per-thread holder, both to read its block size in
 * the constructor and to run each decryption. The constructor limits the IV size to the range the
 * block allows. decrypt splits off the IV, zero-pads it to a full block and decrypts the remaining
 * bytes in one doFinal call.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesIvCipher implements Aead {
   /**
    * Each thread gets its own Cipher, since a Cipher holds state between init and doFinal and must
    * not be shared across threads.
    */
   public static final ThreadLocal<Cipher> cipherHolder = new CipherFactory();
   public final SecretKeySpec keySpec;
   public final int ivSize;
   public final int blockSize;

   public AesIvCipher(final byte[] key, int ivSize) throws GeneralSecurityException {
      KeySizes.validate(key.length);
      keySpec = new SecretKeySpec(key, "AES");
      Cipher cipher = cipherHolder.get();
      blockSize = cipher.getBlockSize();
      // Accepts IV sizes from 12 up to one block: with a 16-byte block, 12 through 16 pass and 11
      // or 17 throw.
      if (ivSize < 12 || ivSize > blockSize) {
         throw new GeneralSecurityException("invalid IV size");
      }
      this.ivSize = ivSize;
   }

   @Override
   public final byte[] decrypt(final byte[] ciphertext) throws GeneralSecurityException {
      // For example, 40 input bytes with a 12-byte IV leave 28 bytes to decrypt; an input of
      // exactly ivSize bytes gives an empty result.
      int inputSize = ciphertext.length - ivSize;
      if (inputSize < 0) {
         throw new GeneralSecurityException("ciphertext too short");
      }
      byte[] iv = new byte[ivSize];
      System.arraycopy(ciphertext, 0, iv, 0, ivSize);
      byte[] output = new byte[inputSize];

      Cipher cipher = cipherHolder.get();
      // IV padded with zeros to the cipher's block size
      byte[] iv1 = new byte[blockSize];
      // The IV fills the start of the block, so a 12-byte IV takes bytes 0 to 11 of a 16-byte
      // block and bytes 12 to 15 stay zero.
      System.arraycopy(iv, 0, iv1, 0, ivSize);
      IvParameterSpec ivParams = new IvParameterSpec(iv1);
      cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParams);
      int outputSize = cipher.doFinal(ciphertext, ivSize, inputSize, output, 0);
      // The decrypted length must equal the encrypted length, or the call throws instead of
      // returning a partly filled array.
      if (outputSize != output.length) {
         throw new GeneralSecurityException("stored output's length does not match input's length");
      }
      return output;
   }
}
