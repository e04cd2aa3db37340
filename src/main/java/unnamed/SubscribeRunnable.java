/*
 * Runnable that, for its AssetPackManager, gets a ServiceTask from the service provider, attaches
 * an executor callback that runs UnusedFileCleaner over the file storage, and then registers
 * TaskListener.INSTANCE on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SubscribeRunnable implements Runnable {
    public final AssetPackManager owner;

    public SubscribeRunnable(AssetPackManager assetPackManager) {
        this.owner = assetPackManager;
    }

    @Override
    public final void run() {
        AssetPackManager assetPackManager = this.owner;
        ServiceTask task = assetPackManager.serviceProvider.a().e(assetPackManager.fileStorage.i());
        Executor executor = assetPackManager.executorProvider.a();
        FileStorage fileStorage = assetPackManager.fileStorage;
        // Throws NullPointerException early if fileStorage is null.
        fileStorage.getClass();
        task.b.a(new ExecutorCallback(executor, new UnusedFileCleaner(fileStorage)));
        task.d();
        task.b(assetPackManager.executorProvider.a(), TaskListener.INSTANCE);
    }
}
