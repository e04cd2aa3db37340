package unnamed;

public final class CommandViewModel extends GearRatioCalibration {
    /**
     * Java requires the super call first, so arguments reach the superclass before the xb3.e calls
     * run on them.
     */
    public CommandViewModel(CommandExecutorProvider commandExecutorProvider, DriveRecordFactory commandFactory, yw2 scheduler) {
        super(commandExecutorProvider, commandFactory, scheduler);
        xb3.e(commandExecutorProvider, "commandExecutorProvider");
        xb3.e(commandFactory, "commandFactory");
        xb3.e(scheduler, "uiScheduler");
    }
}
