package unnamed;

/**
 * The listener an OuterPresenter puts on its delegate; it keeps the presenter it reports to.
 */
public final class OuterListener {
    public final OuterPresenter outer;

    public OuterListener(OuterPresenter outer) {
        this.outer = outer;
    }
}
