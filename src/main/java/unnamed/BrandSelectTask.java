package unnamed;

import android.content.Context;
import android.text.Editable;
import android.widget.AutoCompleteTextView;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/**
 * Applies a chosen brand to the vehicle form. It fills the brand field, loads the logo, clears
 * dependent inputs and resets model and engine selection in the view model.
 */
public final class BrandSelectTask extends zb3 implements ra3 {
    public final SaveVehicleDataFragment owner;
    public final VehicleBrandModel brand;

    @Override
    public Object b() {
        SaveVehicleDataFragment saveVehicleDataFragment = owner;
        VehicleBrandModel vehicleBrandModel = brand;
        int zero = SaveVehicleDataFragment.ZERO;
        // binding is read again and null-checked before each step, so each step is skipped on its
        // own when binding is null.
        SaveVehicleDataBinding binding = (SaveVehicleDataBinding) saveVehicleDataFragment.binding;
        if (binding != null) {
            AutoCompleteTextView vehicleBrand = binding.vehicleBrand;
            if (vehicleBrand != null) {
                vehicleBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The brand watcher is detached while the name is set programmatically, so setting
                // the text does not fire it. It is reattached afterwards.
                TextWatcherAdapter textWatcherAdapter2 = saveVehicleDataFragment.brandWatcher;
                xb3.c(textWatcherAdapter2);
                vehicleBrand.removeTextChangedListener(textWatcherAdapter2);
                vehicleBrand.setText(vehicleBrandModel.getName());
                TextWatcherAdapter textWatcherAdapter3 = saveVehicleDataFragment.brandWatcher;
                xb3.c(textWatcherAdapter3);
                vehicleBrand.addTextChangedListener(textWatcherAdapter3);
            }
        }
        SaveVehicleDataBinding binding2 = (SaveVehicleDataBinding) saveVehicleDataFragment.binding;
        if (binding2 != null) {
            AutoCompleteTextView autoCompleteTextView = binding2.vehicleBrand;
            if (autoCompleteTextView != null) {
                // Hides any suggestion list still open after the selection.
                autoCompleteTextView.dismissDropDown();
            }
        }
        // The logo loads only when the brand has a logo URL and the fragment still has a context.
        // Otherwise this step is skipped.
        String logoUrl = vehicleBrandModel.getLogoUrl();
        if (logoUrl != null) {
            Context context = saveVehicleDataFragment.A0();
            if (context != null) {
                ur requestBuilder = dj.e(context).m().C(logoUrl).a(new zr().j(saveVehicleDataFragment.O0().getDimensionPixelSize(com.magicmotorsport.dynoroad.R.dimen.dr_space_xlarge), Integer.MIN_VALUE));
                Objects.requireNonNull(requestBuilder);
                ur requestBuilder2 = requestBuilder.q(wo.a, new bp());
                requestBuilder2.G = true;
                jj typedRequest = (jj) requestBuilder2;
                typedRequest.z(new SaveVehicleDataFragment.BitmapTarget(saveVehicleDataFragment), null, typedRequest, ys.a);
            }
        }
        SaveVehicleDataBinding binding3 = (SaveVehicleDataBinding) saveVehicleDataFragment.binding;
        if (binding3 != null) {
            // The search input and the model field are both emptied, since a model typed for the
            // previous brand no longer applies.
            AutoCompleteTextView inputBrand = binding3.inputBrand;
            if (inputBrand != null) {
                inputBrand.requestFocus();
                Editable text = inputBrand.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }
        SaveVehicleDataBinding binding4 = (SaveVehicleDataBinding) saveVehicleDataFragment.binding;
        if (binding4 != null) {
            AutoCompleteTextView vehicleModel = binding4.vehicleModel;
            if (vehicleModel != null) {
                Editable text2 = vehicleModel.getText();
                if (text2 != null) {
                    text2.clear();
                }
            }
        }
        // The new brand is published first. Only then are the model input and selection cleared
        // and the engine selection reset.
        SaveVehicleDataViewModel mainViewModel = saveVehicleDataFragment.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        xb3.e(vehicleBrandModel, "brand");
        mainViewModel.brandSelectionSubject.h(new Optional<>(vehicleBrandModel));
        SaveVehicleDataViewModel mainViewModel2 = saveVehicleDataFragment.getMainViewModel();
        mainViewModel2.modelInputSubject.h("");
        mainViewModel2.modelSelectionSubject.h(Optional.EMPTY);
        saveVehicleDataFragment.getMainViewModel().resetEngineSelection();
        return v83.a;
    }

    public BrandSelectTask(SaveVehicleDataFragment saveVehicleDataFragment, VehicleBrandModel vehicleBrandModel) {
        super(0);
        this.owner = saveVehicleDataFragment;
        this.brand = vehicleBrandModel;
    }


}
