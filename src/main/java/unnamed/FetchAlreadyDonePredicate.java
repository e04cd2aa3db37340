package unnamed;

public final class FetchAlreadyDonePredicate implements Predicate3 {
    public final FetchState fetchState;

    @Override
    public final boolean test(Object obj) {
        FetchState fetchState = this.fetchState;
        Intrinsics.checkNotNullParameter(fetchState, "$fwDetailsAlreadyFetched");
        // Passes only while fetchState.value is false; once it is set, later items are filtered
        // out.
        return !fetchState.value;
    }

    public FetchAlreadyDonePredicate(FetchState fetchState) {
        this.fetchState = fetchState;
    }
}
