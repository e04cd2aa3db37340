/*
 * A coroutine Job that also reports its cancellation exception through getCancellationException2.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {
    CancellationException getCancellationException2();
}
