package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import java.util.List;

/**
 * On models load
 */
public final class ModelsLoadedCallback implements ValueConsumer {
    public final SaveVehicleDataFragment fragment;

    /**
     * @param model list of loaded models
     */
    @Override
    public final void accept(Object model) {
        SaveVehicleDataFragment currentF = this.fragment;
        // The loaded value must be a List of models, or the cast throws.
        List it = (List) model;
        int ZERO = SaveVehicleDataFragment.ZERO;

        LayoutBinding binding = currentF.binding;
        // Throws if the binding is already gone, for example when the view has been destroyed
        // before loading ended.
        NullChecks.checkNotNull(binding);
        AutoCompleteTextView modelInput = ((SaveVehicleDataBinding) binding).modelInput;
        Context context = currentF.requireContext();

        ModelListAdapter modelsListAdapter = new ModelListAdapter(context, it);

        // update adapter
        modelsListAdapter.notifyDataSetChanged();
        modelInput.setAdapter(modelsListAdapter);
        // Opens the suggestions as soon as they arrive, then hides the loading view.
        modelInput.showDropDown();

        LayoutBinding binding2 = currentF.binding;
        NullChecks.checkNotNull(binding2);

        ((SaveVehicleDataBinding) binding2).loadingView.hide();
    }

    public ModelsLoadedCallback(SaveVehicleDataFragment saveVehicleDataFragment) {
        super();
        this.fragment = saveVehicleDataFragment;
    }
}
