package unnamed;

public final class ResetConsumer implements ThrowingConsumer2 {
    public final PerformanceTargetsSource owner;

    public ResetConsumer(PerformanceTargetsSource performanceTargetsSource) {
        this.owner = performanceTargetsSource;
    }

    /**
     * The emitted Optional is ignored; any emission just clears lastHandle.
     */
    @Override
    public final void accept(Object obj) {
        PerformanceTargetsSource owner = this.owner;
        Optional value = (Optional) obj;
        owner.lastHandle = null;
    }
}
