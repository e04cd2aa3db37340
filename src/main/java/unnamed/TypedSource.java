package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;
import org.reactivestreams.Subscription;

/**
 * Combines FuseableQueue and hi4 and declares no members of its own.
 */
public interface TypedSource<T> extends QueueFuseable<T>, Subscription {
}
