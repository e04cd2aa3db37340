/*
 * Provides a new ExecutorWrapper around a fresh single-thread executor on every get call;
 * InstanceHolder holds one shared factory.
 */
package unnamed;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider {

    @Override
    public Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();
    }
}
