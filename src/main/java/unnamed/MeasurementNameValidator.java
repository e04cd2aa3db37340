/*
 * Combines five inputs into one pair: the measurement pair being edited, the pending input
 * changes, the device connection flag, the internet flag and the typed name. The pair holds an int
 * code together with an optional string resource id for a warning. The code 0 always comes with a
 * message, and 8 always comes with an empty Optional.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function5;

import java.util.Optional;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementNameValidator implements Function5 {
    public static final MeasurementNameValidator INSTANCE = new MeasurementNameValidator();

    @Override // unnamed.ValidationFunction
    public final Object apply(Object pairArg, Object changesArg, Object connectedArg, Object internetArg, Object nameArg) {
        Pair pair = (Pair) pairArg;
        MeasurementsViewModel.InputChanges changes = (MeasurementsViewModel.InputChanges) changesArg;
        Boolean connected = (Boolean) connectedArg;
        Boolean internetAvailable = (Boolean) internetArg;
        String name = (String) nameArg;
        Pair result;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        boolean hasName = true;
        // Only an empty name counts as missing; a name made of spaces still counts as present.
        if (name.length() <= 0) {
            hasName = false;
        }
        boolean nameChanged = !Intrinsics.areEqual(((MeasurementResultModel) pair.getSecond()).getName(), name);
        // A hardware-dependent change with valid input needs both the device and the internet. For
        // example, connected=true with internet=false gives the device-required message, which
        // takes priority over the internet one.
        if (changes.hwRequiredForChanges && changes.inputValidForHwChanges && (!connected.booleanValue() || !internetAvailable.booleanValue())) {
            result = new Pair<>(0, Optional.of(R.string.measurement_edit_device_required));
        } else if (!changes.hwRequiredForChanges || !nameChanged || !hasName || internetAvailable.booleanValue()) {
            result = new Pair<>(8, Optional.empty());
        } else {
            result = new Pair<>(0, Optional.of(R.string.measurement_edit_internet_required));
        }
        return result;
    }
}
