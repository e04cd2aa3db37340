/*
 * Hands work to the dependencies' executor, which then has the settings run a replay task built
 * from the same dependencies.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final ServiceDependencies dependencies;

    public DispatchTask(ServiceDependencies serviceDependencies) {
        this.dependencies = serviceDependencies;
    }

    @Override
    public void run() {
        ServiceDependencies serviceDependencies = this.dependencies;
        serviceDependencies.executor.execute(() -> serviceDependencies.settings.runAction(new ItemReplayTask(serviceDependencies)));
    }
}
