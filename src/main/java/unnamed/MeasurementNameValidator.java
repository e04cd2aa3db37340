package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementNameValidator implements ValidationFunction {
    public static final MeasurementNameValidator INSTANCE = new MeasurementNameValidator();

    @Override // unnamed.ValidationFunction
    public final Object validate(Object pairArg, Object changesArg, Object connectedArg, Object internetArg, Object nameArg) {
        Pair pair = (Pair) pairArg;
        MeasurementsViewModel.InputChanges changes = (MeasurementsViewModel.InputChanges) changesArg;
        Boolean connected = (Boolean) connectedArg;
        Boolean internetAvailable = (Boolean) internetArg;
        String name = (String) nameArg;
        Pair result;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        boolean hasName = true;
        // An empty name counts as no name, so it never triggers the internet warning.
        if (name.length() <= 0) {
            hasName = false;
        }
        boolean nameChanged = !Intrinsics.areEqual(((MeasurementResultModel) pair.second).getName(), name);
        // This check runs first, so its module-connection message wins over the internet message
        // when both apply.
        if (changes.changed && changes.connected && (!connected.booleanValue() || !internetAvailable.booleanValue())) {
            result = new Pair<>(0, OptionalValue.of(R.string.connect_with_dynoroad_module_to_proceed));
        } else if (!changes.changed || !nameChanged || !hasName || internetAvailable.booleanValue()) {
            result = new Pair<>(8, OptionalValue.EMPTY);
        } else {
            result = new Pair<>(0, OptionalValue.of(R.string.you_have_to_establish_internet_connection_to_save_changes));
        }
        return result;
    }
}
