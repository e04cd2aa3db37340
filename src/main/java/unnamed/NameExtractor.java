/*
 * A singleton function that maps a NamedEntry to the result of its c() and rejects null input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NameExtractor extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final NameExtractor INSTANCE = new NameExtractor();

    public NameExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NamedEntry entry = (NamedEntry) obj;
        // A null entry fails here before c() is called.
        Intrinsics.checkNotNullParameter(entry, "");
        return entry.c();
    }
}
