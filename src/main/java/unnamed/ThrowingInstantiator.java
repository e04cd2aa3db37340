/*
 * A Gson UnsafeAllocator whose newInstance always throws UnsupportedOperationException naming the
 * requested class, so no allocation through it succeeds.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

public final class ThrowingInstantiator extends UnsafeAllocator {
  public ThrowingInstantiator() {
    super();
  }
  
  @Override
  public  <T> T newInstance(Class<T> unsafeClass) {
    throw new UnsupportedOperationException("Cannot allocate " + unsafeClass);
  }
}
