package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

/**
 * Brings the logos of the vehicle brands into the image cache before the brands are shown
 * (ListFlatMapper runs one BrandLogoMapper per brand).
 */
public final class VehicleBrandViewModel extends ViewModel {
    public final Context context;

    public VehicleBrandViewModel(Context context) {
        this.context = context;
    }
}
