package unnamed;

public final class FetchDetailsMapper implements ThrowingFunction {
    public final BooleanHolder fwDetailsAlreadyFetched;

    public FetchDetailsMapper(BooleanHolder fwDetailsAlreadyFetched) {
        this.fwDetailsAlreadyFetched = fwDetailsAlreadyFetched;
    }

    @Override
    public final Object apply(Object value) {
        BooleanHolder fwDetailsAlreadyFetched = this.fwDetailsAlreadyFetched;
        Optional optional = (Optional) value;
        Intrinsics.e(fwDetailsAlreadyFetched, "$fwDetailsAlreadyFetched");
        // The flag is set before the pair is read, so it stays true even if a later cast throws.
        fwDetailsAlreadyFetched.value = true;
        // The pair must hold a Serial first and a Version second, or a cast throws.
        return new HwFwUpdateFlow.FwDetails((Serial) ((Pair2) optional.a()).first, (Version) ((Pair2) optional.a()).second);
    }
}
