/*
 * A consumer that runs when a Unit signal arrives on the calibration measurement fragment and
 * wires the screen's two buttons. The name view becomes a confirm button and the buttons label
 * becomes a repeat-measurement button, each with its own click listener. A new measurement state
 * listener is then installed on the fragment. Each view step fetches the binding again and walks
 * it null-safely, so a missing binding skips that step without error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

public final class ButtonsBinder implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment owner = this.owner;
        // The emitted Unit carries no data; only its arrival triggers the wiring.
        Unit unit = (Unit) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // getViewBinding may return null, and so may each nested binding. A null at any level
        // leaves the target view null, and only that text or listener assignment is skipped.
        CalibrationBinding binding = (CalibrationBinding) owner.getViewBinding();
        // textView starts as null, so it stays null when the buttons binding is absent and the
        // label text is not set.
        TextView textView = null;
        ContentBinding contentBinding = binding != null ? binding.content : null;
        NameBackgroundBinding nameBackgroundBinding = contentBinding != null ? contentBinding.nameBackground : null;
        TextView textView2 = nameBackgroundBinding != null ? nameBackgroundBinding.nameView : null;
        if (textView2 != null) {
            textView2.setText(owner.getString(R.string.confirm));
        }
        CalibrationBinding binding2 = (CalibrationBinding) owner.getViewBinding();
        ContentBinding contentBinding2 = binding2 != null ? binding2.content : null;
        NameBackgroundBinding nameBackgroundBinding2 = contentBinding2 != null ? contentBinding2.nameBackground : null;
        TextView textView3 = nameBackgroundBinding2 != null ? nameBackgroundBinding2.nameView : null;
        if (textView3 != null) {
            textView3.setOnClickListener(new CalibrationMeasurementFragment.ConfirmClickListener(owner));
        }
        CalibrationBinding binding3 = (CalibrationBinding) owner.getViewBinding();
        ContentBinding contentBinding3 = binding3 != null ? binding3.content : null;
        ButtonBinding buttonBinding = contentBinding3 != null ? contentBinding3.buttons : null;
        if (buttonBinding != null) {
            textView = buttonBinding.label;
        }
        if (textView != null) {
            textView.setText(owner.getString(R.string.repeat_measurement));
        }
        CalibrationBinding binding4 = (CalibrationBinding) owner.getViewBinding();
        ContentBinding contentBinding4 = binding4 != null ? binding4.content : null;
        ButtonBinding buttonBinding2 = contentBinding4 != null ? contentBinding4.buttons : null;
        TextView textView4 = buttonBinding2 != null ? buttonBinding2.label : null;
        if (textView4 != null) {
            textView4.setOnClickListener(new CalibrationMeasurementFragment.RepeatCalibrationClickListener(owner));
        }
        // This assignment runs whether or not any view was found, and it replaces whatever
        // listener the fragment held before.
        owner.measurementStateListener = new MeasurementStateListener(owner);
    }

    public ButtonsBinder(CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
