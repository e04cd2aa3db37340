/*
 * Runnable that reports a module's id and name to its status service with the fixed status code 4.
 */
package unnamed;

import java.util.Objects;

public final class ModuleCompletedNotifier implements Runnable {
    public final ModuleStatusService target;
    public final int moduleId;
    public final String moduleName;

    public ModuleCompletedNotifier(ModuleStatusService target, int moduleId, String moduleName) {
        this.target = target;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        ModuleStatusService service = this.target;
        int id = this.moduleId;
        String name = this.moduleName;
        Objects.requireNonNull(service);
        // Only ModuleStatusException is caught, and it is logged with the exception as argument
        // before the task ends normally. Other exceptions propagate to whatever runs the task.
        try {
            service.notifyModuleStatus(id, name, 4);
        } catch (ModuleStatusException e) {
            ModuleStatusService.LOGGER.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}
