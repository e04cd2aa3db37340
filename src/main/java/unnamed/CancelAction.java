/*
 * Cancel handler that cancels one request through its executor; the key serves only to label the
 * action in its text form.
 */
package unnamed;

public class CancelAction implements CancelHandler
{
    public final CommandExecutor executor;
    public final ChildPath key;
    public final SyncSource request;

    @Override
    public String toString()
    {
        // The key's own text followed by the ":CANCEL" suffix.
        return key + ":CANCEL";
    }

    public CancelAction(CommandExecutor executor, SyncSource request, ChildPath key)
    {
        this.executor = executor;
        this.key = key;
        this.request = request;
    }

    @Override
    public void cancel()
    {
        executor.cancel(request);
    }
}
