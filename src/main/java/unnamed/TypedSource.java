package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;
import org.reactivestreams.Subscription;

/**
 * Combines QueueFuseable and Subscription and declares no members of its own.
 */
public interface TypedSource<T> extends QueueFuseable<T>, Subscription {
}
