/*
 * Supplies one process-wide analytics holder to a component container. The first call creates it
 * under double-checked locking on the holder class, and every later call returns that same
 * instance. The app, context and subscriber are read from the container and null-checked on every
 * call, even after the holder exists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsComponentFactory implements ResultMapper4 {
    public static final ResultMapper4 INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentProvider2 container) {
        // The cast requires the container to be a ComponentContainerImpl; any other implementation
        // throws ClassCastException here.
        ComponentContainerImpl containerImpl = (ComponentContainerImpl)container;
        FirebaseApp firebaseApp = containerImpl.get2(FirebaseApp.class);
        Context context = containerImpl.get2(Context.class);
        Subscriber subscriber = containerImpl.get2(Subscriber.class);
        Objects.requireNonNull(firebaseApp, "null reference");
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(subscriber, "null reference");
        Objects.requireNonNull(context.getApplicationContext(), "null reference");
        if (FirebaseAnalyticsHolder.INSTANCE == null) {
            synchronized (FirebaseAnalyticsHolder.class) {
                if (FirebaseAnalyticsHolder.INSTANCE == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Only the default app registers the data-collection listener, with an
                        // executor that runs each event inline on the posting thread, and passes
                        // its default collection flag in the bundle.
                        subscriber.register(DataCollectionListener.class, runnable -> runnable.run(), DataCollectionEventHandler.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    FirebaseAnalyticsHolder.INSTANCE = new FirebaseAnalyticsHolder(AnalyticsClient.createAnalytics(context, null, null, null, bundle).analytics);
                }
            }
        }
        return FirebaseAnalyticsHolder.INSTANCE;
    }
}
