/*
 * Kotlin no-argument lambda that applies a chosen engine to the vehicle edit form. It writes the
 * engine's full name into the second dropdown, moves focus to the next input, closes the dropdown
 * and publishes the engine on the view model's engine selection subject. Each view step reads the
 * fragment's binding again and is skipped when the binding or the view is null. The final publish
 * is not skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Optional;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleEngineModel;

public final class EngineBinder extends Lambda implements Function0 {
    public final ChangeVehicleDataFragment fragment;
    public final VehicleEngineModel engine;

    @Override
    public Object invoke() {
        final ChangeVehicleDataFragment fragment = this.fragment;
        final VehicleEngineModel engine = this.engine;
        final int defaultFlag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        final FormBinding formBinding = fragment.getViewBinding();
        if (formBinding != null) {
            final AutoCompleteTextView secondDropdown = formBinding.secondDropdown;
            if (secondDropdown != null) {
                // Clearing all four compound drawables removes any icon drawn around the field
                // before the engine name is filled in.
                secondDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The watcher is detached while the text is set so the change is not handled as user input
                final TextWatcherAdapter engineWatcher = fragment.engineWatcher;
                // checkNotNull throws if engineWatcher is null, so the watcher must be set before
                // this lambda runs.
                Intrinsics.checkNotNull(engineWatcher);
                secondDropdown.removeTextChangedListener(engineWatcher);
                secondDropdown.setText(engine.getFullName());
                final TextWatcherAdapter engineWatcher2 = fragment.engineWatcher;
                Intrinsics.checkNotNull(engineWatcher2);
                secondDropdown.addTextChangedListener(engineWatcher2);
            }
        }
        final FormBinding formBinding2 = fragment.getViewBinding();
        if (formBinding2 != null) {
            final EditText inputTwo = formBinding2.inputTwo;
            if (inputTwo != null) {
                // Focus moves to the next input once the engine is filled in.
                inputTwo.requestFocus();
            }
        }
        final FormBinding formBinding3 = fragment.getViewBinding();
        if (formBinding3 != null) {
            final AutoCompleteTextView secondDropdown3 = formBinding3.secondDropdown;
            if (secondDropdown3 != null) {
                // The suggestion list is closed so it does not stay open over the chosen value.
                secondDropdown3.dismissDropDown();
            }
        }
        final CarEditViewModel vm = fragment.getCarEditViewModel();
        // requireNonNull throws when the fragment has no view model, so this step, unlike the view
        // steps, is never silently skipped.
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(engine, "engine");
        // Optional.of requires a non-null engine. Subscribers receive the selection only after the
        // dropdown text has already been set above.
        vm.mEngineSelectionSubject.onNext(Optional.of(engine));
        return Unit.INSTANCE;
    }

    public EngineBinder(final ChangeVehicleDataFragment fragment, final VehicleEngineModel engine) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.engine = engine;
    }
}
