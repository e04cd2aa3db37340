package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;

/** A downloaded firmware and its version as the newer firmware's details; no firmware as a failure. */
public final class FwGetResultMapper implements Function<Pair<Optional<String>, Optional<Version>>, PreconfiguredFwDataProvider.FwGetResult> {
    public static final FwGetResultMapper INSTANCE = new FwGetResultMapper();

    @Override
    public PreconfiguredFwDataProvider.FwGetResult apply(Pair<Optional<String>, Optional<Version>> pair) {
        if (pair.getFirst().isPresent()) {
            return new PreconfiguredFwDataProvider.FwGetResult.NewerFwDetails(pair.getFirst().get(), pair.getSecond().get());
        }
        return PreconfiguredFwDataProvider.FwGetResult.Failure.INSTANCE;
    }
}
