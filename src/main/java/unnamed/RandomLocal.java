/*
 * ThreadLocal that creates a fresh Random on each thread's first get.
 */
package unnamed;

import java.util.Random;

public final class RandomLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        return new Random();
    }
}
