package unnamed;

public final class ResultTypeConsumer implements ThrowingConsumer2 {
    public final FirmwareUpdateDialog dialog;

    public ResultTypeConsumer(FirmwareUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object var) {
        FirmwareUpdateDialog dialog = this.dialog;
        CommandRunner.CommandHandle handle = (CommandRunner.CommandHandle) var;
        int marker = FirmwareUpdateDialog.classInitMarker;
        Intrinsics.e(dialog, "");
        dialog.commandHandle = handle;
    }
}
