/*
 * Holds a cache that maps MultiClassKey to Glide LoadPath, a single atomic slot for a key, and one
 * shared placeholder LoadPath.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DescriptorRegistry {

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> descriptorCache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
    /**
     * Built with Object for all three classes and null pools. It has one DecodePath that lists no
     * decoders and uses a UnitTranscoder.
     */
    public static final LoadPath<?, ?, ?> defaultDescriptor = new LoadPath(Object.class, Object.class, Object.class, Collections.<DecodePath<?, ?, ?>>singletonList(new DecodePath(Object.class, Object.class, Object.class, (List) Collections.emptyList(), new UnitTranscoder(), (Pools.Pool)null)), (Pools.Pool)null);
}
