package unnamed;

/**
 * Abstract base that leaves onError handling to each subclass.
 */
public abstract class ErrorObserver implements rb4, cb3 {

    public abstract void onError(Throwable e);
}
