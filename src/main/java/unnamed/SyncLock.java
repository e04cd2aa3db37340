/*
 * Shared static state: one monitor object, an initialized flag and a counter.
 */
package unnamed;

public final class SyncLock {


    public static Object lock = new Object();

    public static boolean initialized;

    public static int counter;
}
