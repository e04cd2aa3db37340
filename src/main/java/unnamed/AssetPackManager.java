/*
 * Keeps the storage, file-service provider, state registry and executor provider passed to the
 * constructor, and puts the registry and executor to work in setForeground. That method writes the
 * foreground flag into the registry. When the flag turns on and no receiver was registered
 * beforehand, it hands a SubscribeRunnable to the lazily provided executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AssetPackManager");
    public final AssetPackStorage fileStorage;
    public final LazyProvider<Executor> executorProvider;
    public final AssetPackStateRegistry stateStore;
    public final LazyProvider<FileService> serviceProvider;

    public AssetPackManager(AssetPackStorage storage, LazyProvider<FileService> fileServiceProvider, AssetPackStateRegistry stateRegistry, ExtractionCoordinator extractionCoordinator, SessionStateTracker sessionStateTracker, PackDownloadTracker packDownloadTracker, PackVerifier packVerifier, LazyProvider<Executor> executors, UpdateState updateState) {
        new Handler(Looper.getMainLooper());
        this.fileStorage = storage;
        this.serviceProvider = fileServiceProvider;
        this.stateStore = stateRegistry;
        this.executorProvider = executors;
    }

    /**
     * The receiver check runs in its own locked block before updateRegistration, so it sees the
     * state from before this call. With foreground true and no earlier receiver, the subscribe
     * task is queued; in every other case the method returns once the registry is updated.
     */
    public final void setForeground(boolean foreground) {
        boolean hasReceiver;
        StateUpdateListenerRegistry registry = this.stateStore;
        synchronized (registry) {
            hasReceiver = registry.receiver != null;
        }
        StateUpdateListenerRegistry registry2 = this.stateStore;
        synchronized (registry2) {
            registry2.foreground = foreground;
            registry2.updateRegistration();
        }
        if (!foreground || hasReceiver) {
            return;
        }
        this.executorProvider.get().execute(new SubscribeRunnable(this));
    }

}
