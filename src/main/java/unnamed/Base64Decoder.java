/*
 * Stateless RxJava mapper that decodes the Base64 string in a Pair's second slot into a byte
 * array.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import android.util.Base64;

public final class Base64Decoder implements Function {
    public static final Base64Decoder INSTANCE;
    
    static {
        INSTANCE = new Base64Decoder();
    }
    
    @Override
    public final Object apply(final Object o) {
        // Flag 0 is Base64.DEFAULT.
        return Base64.decode((String)((Pair)o).getSecond(), 0);
    }
}
