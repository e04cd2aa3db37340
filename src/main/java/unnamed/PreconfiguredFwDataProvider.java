package unnamed;

import io.reactivex.rxjava3.core.Observable;

/** Finds a firmware newer than a device's, for its serial number: its text and version, or a failure. */
public interface PreconfiguredFwDataProvider {
    Observable<FwGetResult> getNewerFirmware(Serial serialNumber, Version currentFirmware);

    abstract class FwGetResult {
        public static final class NewerFwDetails extends FwGetResult {
            public final String data;
            public final Version version;

            public NewerFwDetails(String data, Version version) {
                this.data = data;
                this.version = version;
            }
        }

        public static final class Failure extends FwGetResult {
            public static final Failure INSTANCE = new Failure();
        }
    }
}
