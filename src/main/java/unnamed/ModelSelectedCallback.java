package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleModelModel;

/**
 * Runs after a model is picked: shows its name in the model field, closes the dropdown, clears the
 * registration field and publishes the selection. If the binding is null, the view steps are
 * skipped but the selection is still published.
 */
public final class ModelSelectedCallback extends LambdaBase implements Function0 {
    public final SaveVehicleDataFragment fragment;
    public final VehicleModelModel model;

    @Override
    public Object invoke() {
        SaveVehicleDataFragment this$0 = this.fragment;
        VehicleModelModel model = this.model;
        int i = SaveVehicleDataFragment.ZERO;
        VehicleModelBinding binding = (VehicleModelBinding) this$0.binding;
        if (binding != null) {
            AutoCompleteTextView it = binding.modelInput;
            if (it != null) {
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The model watcher is detached while setText runs so the programmatic text is not
                // handled as typing, then reattached. The watcher must exist whenever the binding
                // does.
                TextWatcherAdapter textWatcherAdapter = this$0.modelWatcher;
                Intrinsics.checkNotNull(textWatcherAdapter);
                it.removeTextChangedListener(textWatcherAdapter);
                it.setText(model.getName());
                TextWatcherAdapter textWatcherAdapter2 = this$0.modelWatcher;
                Intrinsics.checkNotNull(textWatcherAdapter2);
                it.addTextChangedListener(textWatcherAdapter2);
            }
        }
        VehicleModelBinding binding2 = (VehicleModelBinding) this$0.binding;
        if (binding2 != null) {
            AutoCompleteTextView it = binding2.modelInput;
            if (it != null) {
                it.dismissDropDown();
            }
        }
        VehicleModelBinding binding3 = (VehicleModelBinding) this$0.binding;
        if (binding3 != null) {
            AutoCompleteTextView it2 = binding3.registrationInput;
            if (it2 != null) {
                it2.requestFocus();
                Editable text = it2.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }
        MainViewModel mainViewModel = this$0.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        Intrinsics.checkNotNullParameter(model, "model");
        // The model is published before the engine selection is reset, so no engine from the
        // previous model stays selected.
        mainViewModel.selectedModel.publish(new OptionalValue<>(model));
        this$0.getMainViewModel().resetEngineSelection();
        return Unit.INSTANCE;
    }

    public ModelSelectedCallback(SaveVehicleDataFragment fragment, VehicleModelModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
}
