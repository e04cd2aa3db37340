package unnamed;

public final class TitleTextConsumer implements ThrowingConsumer2 {
    public final CalibrationCardLeftFragment fragment;

    public TitleTextConsumer(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.fragment = calibrationCardLeftFragment;
    }

    /**
     * Writes each emitted string into the fragment's title. The binding must already be set and
     * must be a CalibrationCardLeftBinding.
     */
    @Override
    public final void accept(Object o) {
        CalibrationCardLeftFragment fragment = this.fragment;
        String text = (String) o;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        ScreenBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        ((CalibrationCardLeftBinding) binding).titleText.setText(text);
    }
}
