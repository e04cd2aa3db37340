package unnamed;

public final class SetTextConsumer implements ThrowingConsumer2 {
    public final MeasurementCardLeftFragment owner;

    @Override
    public final void accept(Object it) {
        BaseHomeFragment owner = this.owner;
        // The value must be a String or null, or the cast throws.
        String text = (String) it;
        int index = MeasurementCardLeftFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBinding binding = owner.viewBinding;
        // Throws if the fragment's viewBinding is null.
        Intrinsics.checkNotNull(binding);
        ((MeasurementCardBinding) binding).textView.setText(text);
    }

    public SetTextConsumer(MeasurementCardLeftFragment owner) {
        this.owner = owner;
    }
}
