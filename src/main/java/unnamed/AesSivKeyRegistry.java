/*
 * Sets TYPE_URL to the Tink AesSivKey type URL and passes new gf0 and cf0 instances to pd0 when
 * the class loads.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesSivKeyRegistry {
    public static final String TYPE_URL;

    static {
        new cf0();
        TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
        cl0.s();
        cl0.s();

        try {
            pd0.b(new gf0());
            pd0.a(new cf0(), true);
        } catch (GeneralSecurityException e) {
            // A registration failure makes the class fail to load instead of being ignored.
            throw new ExceptionInInitializerError(e);
        }
    }
}
