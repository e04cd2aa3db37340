package unnamed;

public final class EntryBinder extends zb3 implements cb3 {

    public final String name;
    public final FirmwareUpdater owner;

    @Override
    public Object invoke(Object obj) {
        FirmwareUpdater.FirmwareUpdateCallback firmwareUpdateCallback = (FirmwareUpdater.FirmwareUpdateCallback) obj;
        xb3.e(firmwareUpdateCallback, "it");
        String str = this.name;
        // fwUpdateListener must be set before invoke runs. Every callback receives the same name
        // and details.
        FirmwareDetails details = this.owner.fwUpdateListener;
        xb3.c(details);
        firmwareUpdateCallback.onFwUpdateOptional(str, details);
        return v83.a;
    }

    public EntryBinder(String str, FirmwareUpdater owner) {
        super(1);
        this.name = str;
        this.owner = owner;
    }
}
