package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
    @Override
    public int nextInt2() {
        // Casts this to RandomHolderOwner (the ThreadLocalRandomSource); any other subclass fails with ClassCastException.
        Object obj = ((RandomHolderOwner) this).random.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return ((Random)obj).nextInt();
    }
}
