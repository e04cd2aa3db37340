/*
 * Final class whose only constructor takes a KeyManager argument.
 */
package unnamed;

import com.google.crypto.tink.KeyManager;

public final class ConfigHolder2 {
    public ConfigHolder2(KeyManager keyManager) {
    }
}
