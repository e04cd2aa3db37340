package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A car screen's view model: its car store, and the gear and wheel data asked to be written to a
 * car (CarModelMapper runs the update).
 */
public final class CarViewModel extends ViewModel {
    public final CarStore mCarStore;

    public CarViewModel(CarStore mCarStore) {
        this.mCarStore = mCarStore;
    }

    public static final class UpdateRequest {
        public final int remoteId;
        public final Integer gearNo;
        public final Float gearRatio;
        public final Integer massKg;
        public final Integer transmission;
        public final Integer wheelAspectRatio;
        public final Float wheelRimDiameterInches;
        public final Integer wheelWidthMm;

        public UpdateRequest(int remoteId, Integer gearNo, Float gearRatio, Integer massKg, Integer transmission,
                             Integer wheelAspectRatio, Float wheelRimDiameterInches, Integer wheelWidthMm) {
            this.remoteId = remoteId;
            this.gearNo = gearNo;
            this.gearRatio = gearRatio;
            this.massKg = massKg;
            this.transmission = transmission;
            this.wheelAspectRatio = wheelAspectRatio;
            this.wheelRimDiameterInches = wheelRimDiameterInches;
            this.wheelWidthMm = wheelWidthMm;
        }
    }
}
