/*
 * Applies a chosen vehicle model to the save-vehicle form. It writes the model name into the model
 * input without firing its text watcher, closes that input's dropdown, and moves focus to the
 * engine input and empties it. It then publishes the model to the view model and resets the engine
 * selection. The binding is re-read for each UI step, and each UI step is skipped when the binding
 * or its view is null. The view-model steps run regardless.
 */
package unnamed;

import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleModelModel;

public final class ModelSelectedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final SaveVehicleDataFragment fragment;
    public final VehicleModelModel model;

    @Override
    public Unit invoke() {
        SaveVehicleDataFragment this$0 = this.fragment;
        VehicleModelModel model = this.model;
        int i = SaveVehicleDataFragment.ZERO;
        SaveVehicleDataBinding binding = this$0.getSaveVehicleDataBinding();
        if (binding != null) {
            AutoCompleteTextView it = binding.actvModelInput;
            if (it != null) {
                // Removes any drawable on all four sides of the model field.
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextWatcherAdapter textWatcherAdapter = this$0.getModelWatcher();
                Intrinsics.checkNotNull(textWatcherAdapter);
                // The watcher is detached during setText so this programmatic change is not
                // handled as typing, then it is reattached; both lookups must return non-null.
                it.removeTextChangedListener(textWatcherAdapter);
                it.setText(model.getName());
                TextWatcherAdapter textWatcherAdapter2 = this$0.getModelWatcher();
                Intrinsics.checkNotNull(textWatcherAdapter2);
                it.addTextChangedListener(textWatcherAdapter2);
            }
        }
        SaveVehicleDataBinding binding2 = this$0.getSaveVehicleDataBinding();
        if (binding2 != null) {
            AutoCompleteTextView it = binding2.actvModelInput;
            if (it != null) {
                it.dismissDropDown();
            }
        }
        SaveVehicleDataBinding binding3 = this$0.getSaveVehicleDataBinding();
        if (binding3 != null) {
            AutoCompleteTextView it2 = binding3.actvEngineInput;
            if (it2 != null) {
                it2.requestFocus();
                Editable text = it2.getText();
                if (text != null) {
                    // Emptying the engine text matches resetEngineSelection below, so both the
                    // form and the view model hold no engine.
                    text.clear();
                }
            }
        }
        SaveVehicleDataViewModel mainViewModel = this$0.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        Intrinsics.checkNotNullParameter(model, "model");
        // Emits Optional.of(model) on the selected-model stream; a null model throws here.
        mainViewModel.getSelectedModel().onNext(Optional.of(model));
        this$0.getMainViewModel().resetEngineSelection();
        return Unit.INSTANCE;
    }

    public ModelSelectedCallback(SaveVehicleDataFragment fragment, VehicleModelModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
}
