package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * Writes the device's serial number onto its stored record, inside the Realm transaction it is
 * run in.
 */
public final class SerialNumberUpdate implements Realm.Transaction {
    public final HwModel hw;
    public final String serialNumber;

    public SerialNumberUpdate(HwModel hw, String serialNumber) {
        this.hw = hw;
        this.serialNumber = serialNumber;
    }

    @Override
    public final void execute(Realm realm) {
        hw.setSerialNumber(serialNumber);
    }
}
