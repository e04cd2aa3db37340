/*
 * Thread factory that gives every thread it makes one fixed name, chosen by which of the two
 * shared instances made it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory BACKGROUND_FACTORY = new NamedThreadFactory(null);
    public static final ThreadFactory UPDATE_FACTORY = new NamedThreadFactory();
    // 0 names threads for update listeners, anything else for asset pack background work
    public final int kind;

    public NamedThreadFactory() {
        kind = 0;
    }

    /**
     * The array is ignored. The parameter only selects this overload, which sets kind to 1.
     */
    public NamedThreadFactory(byte[] marker) {
        kind = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        String str = "UpdateListenerExecutor";

        if (kind != 0) {
            str = "AssetPackBackgroundExecutor";
        }

        return new Thread(runnable, str);
    }
}
