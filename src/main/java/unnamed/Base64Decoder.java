package unnamed;

import android.util.Base64;

public final class Base64Decoder implements ux2 {
    public static final Base64Decoder INSTANCE;
    
    static {
        INSTANCE = new Base64Decoder();
    }
    
    @Override
    public final Object d(final Object o) {
        // Decodes the string in j with Base64.DEFAULT; malformed input throws
        // IllegalArgumentException.
        return Base64.decode((String)((n83)o).j, 0);
    }
}
