/*
 * Helpers for pools that create objects on demand. createPool wraps a synchronized pool of the
 * given size in a FactoryPool, which builds a new object through the factory whenever the pool is
 * empty. For Poolable objects the pool sets their state holder's released flag to false on acquire
 * and to true on release. Other objects pass through unchanged.
 */
package unnamed;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;
import android.util.Log;

public final class ObjectPools {

    public static <T extends ObjectPools.Poolable> Pool<T> createPool(int maxSize, Factory<T> factory) {
        // The raw Resetter cast lets the one shared no-op resetter serve any element type.
        return new FactoryPool<>(new SynchronizedPool<T>(maxSize), factory, (Resetter) ObjectPools.noOpResetter);
    }

    public interface Poolable {

        ReleasableResource getStateHolder();
    }

    /**
     * Resetter that leaves objects unchanged; createPool uses it for every pool it builds.
     */
    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {}
            };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, which triggers creation through the factory.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The message is built only when verbose logging is enabled for the
                    // FactoryPools tag.
                    StringBuilderFactory.newBuilder("Created new ").append(result.getClass()).toString();
                }
            }

            // The cast expects every Poolable's state holder to be a DefaultReleasable; any other
            // holder type throws ClassCastException.
            if (result instanceof ObjectPools.Poolable) {
                ((ReleasableResource.DefaultReleasable) ((ObjectPools.Poolable) result)
                        .getStateHolder()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T resource) {
            if (resource instanceof ObjectPools.Poolable) {
                ((ReleasableResource.DefaultReleasable) ((ObjectPools.Poolable) resource)
                        .getStateHolder()).released = true;
            }
            // The object is marked released and reset before it goes back. The underlying pool
            // returns false when full and throws if the object is already in it.
            resetter.reset(resource);
            return pool.release(resource);
        }
    }
}
