/*
 * Rx consumer that fills the language picker dialog when its initial values arrive. It shows the
 * title and the number picker, formats each picker position through the options list, limits the
 * range to the list's indexes and selects the given index. It then wires the confirm button with
 * the same selection and options, so one emission sets up the whole dialog.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.NumberPicker;

import java.util.List;

public final class ValuePickerConsumer implements Consumer {

    public final LanguagePickerDialogFragment fragment;

    public ValuePickerConsumer(LanguagePickerDialogFragment languagePickerDialogFragment) {
        this.fragment = languagePickerDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        LanguagePickerDialogFragment languagePickerDialogFragment = this.fragment;
        LanguageSelectionViewModel.InitValues initValues = (LanguageSelectionViewModel.InitValues) obj;
        int defaultIndex = LanguagePickerDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(languagePickerDialogFragment, "");
        int selected = initValues.selected;
        List<Integer> options = initValues.options;
        LanguageSelectionBinding binding = languagePickerDialogFragment.getMViewBinding();
        // The view binding is fetched again before each use and must be non-null, so this has to
        // run while the dialog's view exists.
        Intrinsics.checkNotNull(binding);
        // 0 is View.VISIBLE; the title and picker become visible only when values arrive.
        binding.pickerTitle.setVisibility(0);
        LanguageSelectionBinding binding2 = languagePickerDialogFragment.getMViewBinding();
        Intrinsics.checkNotNull(binding2);
        NumberPicker numberPicker = binding2.picker;
        numberPicker.setVisibility(0);
        // The formatter is set before the range so each position is shown through the options list
        // from the start.
        numberPicker.setFormatter(new PickerFormatter(languagePickerDialogFragment, options));
        // The maximum is the last index; three options give positions 0 to 2, and an empty list
        // gives -1, which makes setMaxValue throw IllegalArgumentException.
        numberPicker.setMaxValue(options.size() - 1);
        // The selected index must lie within 0 to size minus one; NumberPicker clamps or wraps
        // values outside that range instead of failing.
        numberPicker.setValue(selected);
        Intrinsics.checkNotNullExpressionValue(numberPicker, "picker");
        ViewUtilsKt.reset(numberPicker);
        LanguageSelectionBinding binding3 = languagePickerDialogFragment.getMViewBinding();
        Intrinsics.checkNotNull(binding3);
        binding3.confirmButton.setOnClickListener(new ConfirmClickListener(languagePickerDialogFragment, selected, options));
    }
}
