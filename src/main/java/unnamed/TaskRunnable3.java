package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final Function0 function;

    public TaskRunnable3(final Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        final Function0 function = this.function;
        final int stateFlag = TaskHost.STATE_FLAG;
        Intrinsics.e(function, "$tmp0");
        function.b();
    }
}
