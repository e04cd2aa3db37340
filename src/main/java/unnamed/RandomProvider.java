package unnamed;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
    @Override
    public int nextInt2() {
        // Casts this to ThreadLocalRandomSource; any other subclass fails with ClassCastException.
        Object obj = ((ThreadLocalRandomSource) this).implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return ((Random)obj).nextInt();
    }
}
