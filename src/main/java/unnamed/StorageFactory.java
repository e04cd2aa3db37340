/*
 * A Provider that, on every get, fetches a Context and two TimeSource values from its injected
 * providers and builds a new TimedContextFactory from them. Both time sources have the same type,
 * so only their position in the constructor call tells them apart.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class StorageFactory implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<TimeSource> timeSourceProvider;

    public final Provider<TimeSource> otherTimeSourceProvider;

    public StorageFactory(Provider<Context> contextProvider, Provider<TimeSource> timeSourceProvider, Provider<TimeSource> otherTimeSourceProvider) {
        this.contextProvider = contextProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.otherTimeSourceProvider = otherTimeSourceProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        TimeSource timeSource = this.timeSourceProvider.get();
        TimeSource otherTimeSource = this.otherTimeSourceProvider.get();
        // A new TimedContextFactory is created on each call; nothing is cached here.
        return new TimedContextFactory(context, timeSource, otherTimeSource);
    }
}
