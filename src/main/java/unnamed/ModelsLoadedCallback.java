/*
 * Receives a loaded list of models and builds a BrandListAdapter over it. It attaches the adapter
 * to the model input field, opens its dropdown, and hides the clpbModels progress indicator. The
 * view binding is fetched and null-checked twice, and checkNotNull throws if it is missing, such
 * as after the view has been destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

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
        // Any value that is not a List fails here with ClassCastException.
        List it = (List) model;
        int ZERO = SaveVehicleDataFragment.ZERO;

        ViewBinding binding = currentF.getSaveVehicleDataBinding();
        Intrinsics.checkNotNull(binding);
        AutoCompleteTextView modelInput = ((SaveVehicleDataBinding) binding).actvModelInput;
        Context context = currentF.requireContext();

        BrandListAdapter modelsListAdapter = new BrandListAdapter(context, it);

        // update adapter
        modelsListAdapter.notifyDataSetChanged();
        modelInput.setAdapter(modelsListAdapter);
        // The dropdown is opened after setAdapter, so it shows the new list.
        modelInput.showDropDown();

        // The binding is read again rather than reused, and must still be non-null.
        ViewBinding binding2 = currentF.getSaveVehicleDataBinding();
        Intrinsics.checkNotNull(binding2);

        ((SaveVehicleDataBinding) binding2).clpbModels.hide();
    }

    public ModelsLoadedCallback(SaveVehicleDataFragment saveVehicleDataFragment) {
        super();
        this.fragment = saveVehicleDataFragment;
    }
}
