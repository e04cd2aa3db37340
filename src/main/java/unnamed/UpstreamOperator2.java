package unnamed;

import java.util.Objects;

public abstract class UpstreamOperator2<T, R> extends DataStream<R> {
    public final DataStream<T> source;

    public UpstreamOperator2(DataStream<T> upstream) {
        // A null upstream fails here, at construction.
        Objects.requireNonNull(upstream, "source is null");
        this.source = upstream;
    }
}
