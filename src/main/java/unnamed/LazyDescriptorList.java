/*
 * Lazy annotation list backed by a computation held by the storage manager. Its isEmpty always
 * answers false without running that computation, so an emptiness check never forces it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class LazyDescriptorList extends LazyAnnotations {
    public LazyDescriptorList(StorageManager storageManager, final Function0<? extends List<? extends ClassMetadata>> compute) {
        super(storageManager, compute);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
