package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job that can report the exception behind its cancellation.
 */
public interface CancellableJob extends gb4 {
    CancellationException getCancellationException2();
}
