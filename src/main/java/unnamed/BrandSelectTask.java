/*
 * Handles the choice of a vehicle brand in the save-vehicle form. It writes the brand name into
 * the brand field without triggering the brand watcher and closes the drop-down. It starts a Glide
 * load of the brand logo, then focuses the model field and clears the model and engine fields.
 * Last, it pushes the brand to the view model and resets the model name, the selected model and
 * the engine selection. Each view step fetches the binding again and skips quietly when the
 * binding or field is null.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.text.Editable;
import android.widget.AutoCompleteTextView;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandSelectTask extends Lambda<Unit> implements Function0<Unit> {
    public final SaveVehicleDataFragment owner;
    public final VehicleBrandModel brand;

    @Override
    public Unit invoke() {
        SaveVehicleDataFragment saveVehicleDataFragment = owner;
        VehicleBrandModel vehicleBrandModel = brand;
        int zero = SaveVehicleDataFragment.ZERO;
        SaveVehicleDataBinding binding = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding != null) {
            AutoCompleteTextView vehicleBrand = binding.actvBrandInput;
            if (vehicleBrand != null) {
                // Removes all four compound drawables, so no earlier drawable stays in the field
                // while a new logo loads.
                vehicleBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextWatcherAdapter textWatcherAdapter2 = saveVehicleDataFragment.getBrandWatcher();
                Intrinsics.checkNotNull(textWatcherAdapter2);
                // The watcher is detached around setText so writing the chosen name is not seen as
                // user typing; checkNotNull throws if the fragment has no watcher.
                vehicleBrand.removeTextChangedListener(textWatcherAdapter2);
                vehicleBrand.setText(vehicleBrandModel.getName());
                TextWatcherAdapter textWatcherAdapter3 = saveVehicleDataFragment.getBrandWatcher();
                Intrinsics.checkNotNull(textWatcherAdapter3);
                vehicleBrand.addTextChangedListener(textWatcherAdapter3);
            }
        }
        SaveVehicleDataBinding binding2 = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding2 != null) {
            AutoCompleteTextView autoCompleteTextView = binding2.actvBrandInput;
            if (autoCompleteTextView != null) {
                // Closes the suggestion list, since a brand is now chosen.
                autoCompleteTextView.dismissDropDown();
            }
        }
        String logoUrl = vehicleBrandModel.getLogoUrl();
        // With no logo URL, or when getContext returns null because the fragment is detached, no
        // image is requested and the field stays without drawables.
        if (logoUrl != null) {
            Context context = saveVehicleDataFragment.getContext();
            if (context != null) {
                // The width is fixed to the dr_space_xlarge dimension in pixels, while
                // Target.SIZE_ORIGINAL leaves the height at the image's own size;
                // optionalFitCenter then scales within that box.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(logoUrl).apply(new RequestOptions().override(saveVehicleDataFragment.getResources().getDimensionPixelSize(com.magicmotorsport.dynoroad.R.dimen.dr_space_xlarge), Target.SIZE_ORIGINAL));
                Objects.requireNonNull(requestBuilder);
                RequestBuilder<Bitmap> requestBuilder2 = requestBuilder.optionalFitCenter();
                // The bitmap arrives later, asynchronously, at a BitmapTarget bound to this
                // fragment.
                requestBuilder2.into(new SaveVehicleDataFragment.BitmapTarget(saveVehicleDataFragment));
            }
        }
        SaveVehicleDataBinding binding3 = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding3 != null) {
            AutoCompleteTextView inputBrand = binding3.actvModelInput;
            if (inputBrand != null) {
                // The model field gets focus and loses its text, as does the engine field below,
                // because both were filled for the previous brand.
                inputBrand.requestFocus();
                Editable text = inputBrand.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }
        SaveVehicleDataBinding binding4 = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding4 != null) {
            AutoCompleteTextView vehicleModel = binding4.actvEngineInput;
            if (vehicleModel != null) {
                Editable text2 = vehicleModel.getText();
                if (text2 != null) {
                    text2.clear();
                }
            }
        }
        SaveVehicleDataViewModel mainViewModel = saveVehicleDataFragment.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        Intrinsics.checkNotNullParameter(vehicleBrandModel, "brand");
        // The brand is published before the model and engine state is reset, so subscribers
        // briefly see the new brand with the old model values.
        mainViewModel.getSelectedBrand().onNext(Optional.of(vehicleBrandModel));
        SaveVehicleDataViewModel mainViewModel2 = saveVehicleDataFragment.getMainViewModel();
        mainViewModel2.getModelName().onNext("");
        mainViewModel2.getSelectedModel().onNext(Optional.empty());
        saveVehicleDataFragment.getMainViewModel().resetEngineSelection();
        return Unit.INSTANCE;
    }

    public BrandSelectTask(SaveVehicleDataFragment saveVehicleDataFragment, VehicleBrandModel vehicleBrandModel) {
        super(0);
        this.owner = saveVehicleDataFragment;
        this.brand = vehicleBrandModel;
    }


}
