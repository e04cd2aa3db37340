/*
 * Consumer of tag strings for the save-vehicle-data fragment that reacts only to the tag
 * SaveVehicleDataFragment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class SaveVehicleDataListener implements ThrowingConsumer2 {
    public final SaveVehicleDataFragment fragment;

    public SaveVehicleDataListener(SaveVehicleDataFragment saveVehicleDataFragment) {
        this.fragment = saveVehicleDataFragment;
    }

    @Override
    public final void accept(Object obj) {
        SaveVehicleDataFragment saveVehicleDataFragment = this.fragment;
        String tag = (String) obj;
        int zero = SaveVehicleDataFragment.ZERO;
        Intrinsics.checkNotNullParameter(saveVehicleDataFragment, "this$0");
        // areEqual accepts null, so a null tag or any other tag is ignored. A match posts
        // SaveVehicleDataAction to the main looper, which runs it later on the main thread even
        // when accept is already on that thread.
        if (Intrinsics.areEqual(tag, "SaveVehicleDataFragment")) {
            new Handler(Looper.getMainLooper()).post(new SaveVehicleDataAction(saveVehicleDataFragment));
        }
    }
}
