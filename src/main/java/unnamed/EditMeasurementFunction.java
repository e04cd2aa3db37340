/*
 * Bound callback that opens the edit form for one measurement in MeasurementsFragment. With a view
 * binding present, it moves the layout to show the edit container and fills in the name. It then
 * shows or fills the normalization, car mass and wheel sections only when raw data, a gear ratio
 * and a transmission are all known. Next it hides the selected-measurements or recalculation panel
 * and publishes the measurement and each known field to the view model's edit subjects. With no
 * binding it does nothing and just returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.view.CheckBox;

public final class EditMeasurementFunction extends TypedFieldHolder implements OneArgCallback {

    /**
     * Arity 1, the fragment as the bound receiver, and the name and JVM signature of the fragment
     * method this callable stands for.
     */
    public EditMeasurementFunction(MeasurementsFragment receiver) {
        super(1, receiver, MeasurementsFragment.class, "editMeasurement", "editMeasurement(Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        MeasurementResultModel p0 = (MeasurementResultModel) p1;
        // A null measurement fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");

        MeasurementsFragment receiver = (MeasurementsFragment) this.receiver;
        int ZERO_FLAG = MeasurementsFragment.ZERO_FLAG;
        FragmentMeasurementsBinding viewBinding = (FragmentMeasurementsBinding) receiver.getViewBinding();
        // A null binding skips all work, both the form filling and the view-model updates.
        if (viewBinding != null) {
            View clMeasurementsContainer = viewBinding.clMeasurementsContainer;
            Intrinsics.checkNotNullExpressionValue(clMeasurementsContainer, "viewBinding.clMeasurementsContainer");
            // The list container gets an end margin equal to the minimal-height dimension, while
            // the edit scroll view's end margin is set to zero.
            ViewUtilsKt.setConstraintEndMargin(clMeasurementsContainer, clMeasurementsContainer.getResources().getDimensionPixelSize(R.dimen.constraint_layout_minimal_height));
            ScrollView svEditMeasurementContainer = viewBinding.svEditMeasurementContainer;
            Intrinsics.checkNotNullExpressionValue(svEditMeasurementContainer, "viewBinding.svEditMeasurementContainer");
            ViewUtilsKt.setConstraintEndMargin(svEditMeasurementContainer, 0);
            viewBinding.measurementNameInput.setText(p0.getName());
            CarModel carModel = receiver.getCarModel();
            // The optional sections need all three conditions. Example: raw data and a gear ratio
            // of 3.2 but no transmission anywhere gives false, so the else branch hides all three
            // sections.
            boolean rawDataExists = p0.getRawData() != null;
            boolean gearRatioExists = !ViewUtilsKt.isFloatZero(p0.getGearRatio());
            // A transmission can come from either the car or the measurement. A null carModel
            // counts as no transmission from the car.
            boolean transmissionExists = (carModel == null ? null : carModel.getTransmission()) != null || p0.getTransmission() != null;
            boolean normalizationAvailable = rawDataExists && gearRatioExists && transmissionExists;
            if (normalizationAvailable) {
                // Visibility 0 is VISIBLE and 8 is GONE, so this section shows only when the
                // measurement has a saved normalization.
                viewBinding.normalizationContainer.setVisibility(p0.getNormalization() != null ? 0 : 8);
                // Resets all four option rows to unchecked with grey labels, so at most the saved
                // choice ends up highlighted below.
                Iterator<Pair> it = CollectionsKt.listOf(new Pair[]{new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType1.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType1.label), new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType2.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType2.label), new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType3.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType3.label), new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType0.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType0.label)}).iterator();
                while (it.hasNext()) {
                    Pair pair = it.next();

                    CheckBox checkBox = (CheckBox) pair.getFirst();
                    TextView label = (TextView) pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
                    Intrinsics.checkNotNullExpressionValue(label, "label");
                    checkBox.setChecked(false);
                    label.setTextColor(ContextCompat.getColor(receiver.requireContext(), R.color.grey_middle_3));

                }
                Pair<CheckBox, TextView> selection;
                Integer normalizationNumber = p0.getNormalization();
                // Normalization values 1, 2, 3 and 0 map to the four option rows. Null selects no
                // row, and any other value goes to abortHandler.
                if (normalizationNumber != null && normalizationNumber.intValue() == 1) {
                    selection = new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType1.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType1.label);
                } else if (normalizationNumber != null && normalizationNumber.intValue() == 2) {
                    selection = new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType2.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType2.label);
                } else if (normalizationNumber != null && normalizationNumber.intValue() == 3) {
                    selection = new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType3.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType3.label);
                } else if (normalizationNumber != null && normalizationNumber.intValue() == 0) {
                    selection = new Pair<CheckBox, TextView>(((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType0.checkBox, ((FragmentMeasurementsBinding) receiver.getViewBinding()).normalizationType0.label);
                } else if (normalizationNumber == null) {
                    selection = null;
                } else {
                    // The abort handler must be non-null. If abort returns, throw null raises a
                    // NullPointerException, so this branch never falls through.
                    AppAbortHandler abortHandler = receiver.getAbortHandler();
                    Intrinsics.checkNotNull(abortHandler);
                    abortHandler.abort(null);
                    throw null;
                }

                // The chosen pair is stored on the fragment before selectMeasurementCheckBox is
                // called. A null normalization leaves every row unchecked and the stored selection
                // unchanged.
                Pair<CheckBox, TextView> initialPairCheckBoxAndLabel = selection;
                if (initialPairCheckBoxAndLabel != null) {
                    CheckBox selectedCheckBox = (CheckBox) initialPairCheckBoxAndLabel.getFirst();
                    receiver.selectedCheckBox = selectedCheckBox;
                    receiver.selectedLabel = (TextView) initialPairCheckBoxAndLabel.getSecond();
                    Intrinsics.checkNotNull(selectedCheckBox);
                    TextView textView = receiver.selectedLabel;
                    Intrinsics.checkNotNull(textView);
                    receiver.selectMeasurementCheckBox(selectedCheckBox, textView);
                }
                // Mass is shown truncated to an int, so 1250.7 kg shows as 1250.
                viewBinding.carMassContainer.setVisibility(p0.getCarMassKg() != null ? 0 : 8);
                Number carMass = p0.getCarMassKg();
                if (carMass != null) {
                    int intValue = carMass.intValue();
                    viewBinding.carMassInput.setText(String.valueOf(intValue));
                }

                // Pressure and temperature are always filled, and both hidden weather views are
                // set to GONE.
                viewBinding.pressureInput.setText(String.valueOf(p0.getPressureHPa()));
                viewBinding.hiddenWeatherViewFirst.setVisibility(8);
                viewBinding.hiddenWeatherViewSecond.setVisibility(8);
                viewBinding.temperatureInput.setText(String.valueOf(p0.getTemperatureC()));
                // The wheel section shows only if width, aspect ratio and rim diameter are all
                // set. Each input below is still filled from whichever of those values exist.
                boolean wheelParametersAvailable = p0.getWheelWidthMm() != null && p0.getWheelAspectRatio() != null && p0.getWheelRimDiameterInches() != null;
                viewBinding.wheelContainer.setVisibility(wheelParametersAvailable ? 0 : 8);
                Number tireWidth = p0.getWheelWidthMm();
                if (tireWidth != null) {
                    int intValue = tireWidth.intValue();
                    viewBinding.wheelWidthInput.setText(String.valueOf(intValue));
                }

                Number tireAspectRatio = p0.getWheelAspectRatio();
                if (tireAspectRatio != null) {
                    int intValue = tireAspectRatio.intValue();
                    viewBinding.wheelAspectRatioInput.setText(String.valueOf(intValue));
                }
                Number rimDiameter = p0.getWheelRimDiameterInches();
                if (rimDiameter != null) {
                    // Rim diameter keeps its fraction, so 17.5 stays 17.5, while width and aspect
                    // ratio are truncated to ints.
                    float floatValue = rimDiameter.floatValue();
                    viewBinding.wheelRimDiameterInput.setText(String.valueOf(floatValue));
                }
            } else {
                // Without the three prerequisites, all optional sections are hidden and their
                // inputs are left untouched.
                viewBinding.normalizationContainer.setVisibility(8);
                viewBinding.carMassContainer.setVisibility(8);
                viewBinding.wheelContainer.setVisibility(8);
            }

            // True when at least one measurement is highlighted.
            Object anyMeasurementSelectedValue = !receiver.getMainViewModel().mHighlightedMeasurementsSubject.getValue().isEmpty();
            Intrinsics.checkNotNullExpressionValue(anyMeasurementSelectedValue, "mAnyMeasurementSelectedSubject.value");
            boolean anyMeasurementSelected = (Boolean) anyMeasurementSelectedValue;
            // Hides (8 = GONE) the selected-measurements panel when something is highlighted, and
            // the recalculation panel otherwise.
            if (anyMeasurementSelected) {
                receiver.getMainViewModel().mSelectedMeasurementsVisibilitySubject.onNext(8);
            } else {
                ((RecalculationViewModel) receiver.recalculationViewModel.getValue()).visibilitySubject.onNext(8);
            }

            MeasurementsViewModel mainViewModel = receiver.getMainViewModel();
            CarModel carModel1 = receiver.getCarModel();
            mainViewModel.getClass();
            Intrinsics.checkNotNullParameter(p0, "measurementResult");
            // The car, possibly null, and the measurement are published together as the item being
            // edited, followed by its current name.
            mainViewModel.mLastMeasurementPreparedToEditSubject.onNext(new Pair<CarModel, MeasurementResultModel>(carModel1, p0));
            mainViewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext(p0.getName());
            // Normalization, mass and the wheel values are emitted only when set. A null value
            // sends nothing to the matching subject.
            Number value = p0.getNormalization();
            if (value != null) {
                int intValue = value.intValue();
                mainViewModel.mMeasurementPreparedToEditCurrentNormalizationSubject.onNext(Optional.of(intValue));
            }

            Number carMass = p0.getCarMassKg();
            if (carMass != null) {
                int intValue = carMass.intValue();
                mainViewModel.mMeasurementPreparedToEditCurrentVehicleWeightSubject.onNext(Optional.of(String.valueOf(intValue)));
            }

            // Temperature and pressure are always emitted, as strings.
            mainViewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of(String.valueOf(p0.getTemperatureC())));
            mainViewModel.mMeasurementPreparedToEditCurrentPressureSubject.onNext(Optional.of(String.valueOf(p0.getPressureHPa())));
            value = p0.getWheelWidthMm();
            if (value != null) {
                int intValue = value.intValue();
                mainViewModel.mMeasurementPreparedToEditCurrentTireWidthSubject.onNext(Optional.of(String.valueOf(intValue)));
            }

            value = p0.getWheelAspectRatio();
            if (value != null) {
                int intValue = value.intValue();
                mainViewModel.mMeasurementPreparedToEditCurrentTireAspectRatioSubject.onNext(Optional.of(String.valueOf(intValue)));
            }

            value = p0.getWheelRimDiameterInches();
            if (value != null) {
                float floatValue = value.floatValue();
                // The rim diameter is emitted as a float string, while width and aspect ratio are
                // emitted as int strings, matching the text written into the form.
                mainViewModel.mMeasurementPreparedToEditCurrentRimDiameterSubject.onNext(Optional.of(String.valueOf(floatValue)));
            }
        }

        // Returns Unit whether or not a binding existed.
        return Unit.INSTANCE;
    }
}
