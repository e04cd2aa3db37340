/*
 * A javax.inject Provider whose constructor overload fixes a kind code that chooses what get()
 * builds. Kinds 0 and 1 give a single-thread executor with different thread factories, and the
 * others give a new component object. The array arguments only select the overload; their contents
 * are ignored.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class ExecutorProvider implements Provider {

    // Chosen by the constructor overload; selects what get() creates
    public final int kind;

    @Override
    public final Object get() {
        int i = this.kind;
        // Kind 2 gives AlternateComponent, and 3 or any other value gives DefaultComponent. Every
        // call creates a new object.
        if (i != 0) {
            if (i == 1) {
                ExecutorService result = Executors.newSingleThreadExecutor(NamedThreadFactory.BACKGROUND_FACTORY);
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            } else if (i != 2) {
                return new DefaultComponent();
            } else {
                return new AlternateComponent();
            }
        } else {
            ExecutorService result = Executors.newSingleThreadExecutor(NamedThreadFactory.UPDATE_FACTORY);
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
            return result;
        }
    }

    public ExecutorProvider() {
        this.kind = 0;
    }

    public ExecutorProvider(byte[] b) {
        this.kind = 1;
    }

    public ExecutorProvider(char[] c) {
        this.kind = 2;
    }

    public ExecutorProvider(short[] s) {
        this.kind = 3;
    }
}
