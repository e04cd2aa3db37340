package unnamed;

/**
 * Adapts an ra3 to Runnable; each run() calls its b() once.
 */
public final class FunctionRunnable2 implements Runnable
{
    public final ra3 function;
    
    @Override
    public final void run() {
        final ra3 tmp0 = this.function;
        xb3.e(tmp0, "$tmp0");
        tmp0.b();
    }
    
    public FunctionRunnable2(final ra3 function) {
        this.function = function;
    }
}
