package unnamed;

import java.util.List;

public final class LazyDescriptorList extends LazyAnnotations {
    public LazyDescriptorList(StorageManager storageManager, final Function0<? extends List<? extends ClassMetadata>> compute) {
        super(storageManager, compute);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
