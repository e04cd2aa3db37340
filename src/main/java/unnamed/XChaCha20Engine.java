/*
 * XChaCha20 variant of the ChaCha20 base cipher, using 24-byte nonces. Each initial block state is
 * built by first deriving a subkey from the key and the first four nonce words. The state is then
 * laid out as the constants, the subkey, the counter n, a zero word and the last two nonce words.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends ChaCha20Base {
    public XChaCha20Engine(final byte[] array, final int n) throws InvalidKeyException {
        super(array, n);
    }

    @Override
    public final int nonceSizeInBytes() {
        return 24;
    }

    @Override
    public final int[] createInitialState(final int[] src, final int n) {
        // The nonce arrives as six 32-bit words; any other length throws, for example four words
        // are reported as a 128-bit nonce.
        if (src.length == 6) {
            final int[] array = new int[16];
            final int[] key = this.key;
            // Derive a subkey from the key and the first 128 bits of the nonce
            final int[] array2 = new int[16];
            ChaCha20Base.setSigmaAndKey(array2, key);
            array2[12] = src[0];
            array2[13] = src[1];
            array2[14] = src[2];
            array2[15] = src[3];
            ChaCha20Base.shuffleState(array2);
            // The subkey is words 0 to 3 and 12 to 15 of the shuffled state; copying 12 to 15 into
            // 4 to 7 lets the first eight words serve as the new key.
            array2[4] = array2[12];
            array2[5] = array2[13];
            array2[6] = array2[14];
            array2[7] = array2[15];
            ChaCha20Base.setSigmaAndKey(array, Arrays.copyOf(array2, 8));
            array[12] = n;
            // Word 13 is zero, so only word 12 carries the block counter.
            array[13] = 0;
            array[14] = src[4];
            array[15] = src[5];
            return array;
        }
        throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", src.length * 32));
    }
}
