package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.NumberPicker;

import java.util.List;

public final class ValuePickerConsumer implements ThrowingConsumer2 {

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
        ViewBinding binding = languagePickerDialogFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LanguageSelectionBinding) binding).pickerTitle.setVisibility(0);
        ViewBinding binding2 = languagePickerDialogFragment.binding;
        Intrinsics.checkNotNull(binding2);
        NumberPicker numberPicker = ((LanguageSelectionBinding) binding2).picker;
        numberPicker.setVisibility(0);
        numberPicker.setFormatter(new PickerFormatter(languagePickerDialogFragment, options));
        numberPicker.setMaxValue(CollectionUtils.lastIndex(options));
        numberPicker.setValue(selected);
        Intrinsics.checkNotNullExpressionValue(numberPicker, "picker");
        ViewUtilsKt.resetNumberPicker(numberPicker);
        ViewBinding binding3 = languagePickerDialogFragment.binding;
        Intrinsics.checkNotNull(binding3);
        ((LanguageSelectionBinding) binding3).confirmButton.setOnClickListener(new ConfirmClickListener(languagePickerDialogFragment, selected, options));
    }
}
