package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Optional;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwSelectedHandler implements Function {
    public final SettingsViewModel owner;

    @Override
    public final Object apply(Object obj) {
        SettingsViewModel settingsViewModel = this.owner;
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        // Expects a present Optional. Name and address are both read from the same selected
        // HwModel and removed together.
        settingsViewModel.mHwStore.delete(
                ((HwModel) optional.get()).getName(),
                ((HwModel) optional.get()).getAddress()
        );
        return Unit.INSTANCE;
    }

    public HwSelectedHandler(SettingsViewModel owner) {
        this.owner = owner;
    }
}
