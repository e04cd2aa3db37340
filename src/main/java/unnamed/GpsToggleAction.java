/*
 * No-argument action that pushes a captured GPS-enabled flag into the GPS toggle on the settings
 * screen. It reads the host fragment's view binding at call time and returns Unit without touching
 * anything when the binding, the GPS entry or its toggle is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.view.Toggle;

public final class GpsToggleAction extends Lambda implements Function0 {

    public final ToggleFragment host;

    public final Boolean gpsEnabled;

    @Override
    public Object invoke() {
        int index = ToggleFragment.DEFAULT_INDEX;
        BaseHomeFragment baseHomeFragment = this.host;
        // The binding is fetched on every invocation rather than captured, so the view current at
        // call time is the one updated.
        FragmentSettingsBinding binding = (FragmentSettingsBinding)(baseHomeFragment.getViewBinding());

        if (binding != null) {
            SettingsToggleEntryBinding entryBinding = binding.clGps;
            if (entryBinding != null) {
                Toggle toggle = entryBinding.tValue;
                if (toggle != null) {
                    Boolean gpsEnabled = this.gpsEnabled;
                    // A null flag throws here, before the toggle is changed.
                    Intrinsics.checkNotNullExpressionValue(gpsEnabled, "gpsEnabled");
                    ViewUtilsKt.setState(toggle, gpsEnabled);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public GpsToggleAction(ToggleFragment fragment, Boolean observablePredicate) {
        super(0);
        this.host = fragment;
        this.gpsEnabled = observablePredicate;
    }
}
