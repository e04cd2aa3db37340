package unnamed;

import android.content.Context;

public final class StorageFactory implements Provider2 {

    public final Provider2<Context> contextProvider;

    public final Provider2<TimeSource> timeSourceProvider;

    public final Provider2<TimeSource> otherTimeSourceProvider;

    public StorageFactory(Provider2<Context> contextProvider, Provider2<TimeSource> timeSourceProvider, Provider2<TimeSource> otherTimeSourceProvider) {
        this.contextProvider = contextProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.otherTimeSourceProvider = otherTimeSourceProvider;
    }

    /**
     * Each call fetches new values from all three providers and builds a new TimedContextFactory.
     * The two time sources are passed in field order.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        TimeSource timeSource = this.timeSourceProvider.get();
        TimeSource otherTimeSource = this.otherTimeSourceProvider.get();
        return new TimedContextFactory(context, timeSource, otherTimeSource);
    }
}
