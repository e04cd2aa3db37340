package unnamed;

public final class TextUpdateCallback implements ThrowingConsumer2 {
    public final CalibrationCardLeftFragment owner;

    public TextUpdateCallback(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.owner = calibrationCardLeftFragment;
    }

    @Override
    public final void accept(Object obj) {
        BindingFragment fragment = this.owner;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBindingBase binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((CalibrationCardLeftBinding) binding).valueText.setText(text);
    }
}
