package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Descriptors are cached by MultiClassKey, and the current key is held in an AtomicReference.
 */
public class DescriptorRegistry {

    public final ArrayMap<MultiClassKey, Descriptor<?, ?, ?>> descriptorCache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
    /**
     * Shared fallback: Object for all three types, one entry with an empty list and an
     * EmptyFactory, and no pool.
     */
    public static final Descriptor<?, ?, ?> defaultDescriptor = new Descriptor(Object.class, Object.class, Object.class, Collections.<DescriptorEntry<?, ?, ?>>singletonList(new DescriptorEntry(Object.class, Object.class, Object.class, (List) Collections.emptyList(), new EmptyFactory(), (Pool2)null)), (Pool2)null);
}
