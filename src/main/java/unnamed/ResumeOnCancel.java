/*
 * JobNode for a Job that forwards the cause it receives, through either invoke or q, to the stored
 * handler; invoke then returns Unit.a.
 */
package unnamed;

public final class ResumeOnCancel extends JobNode<Job> {
    public final OneArgCallback<Throwable, Unit> handler;

    @Override
    public Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.handler.invoke(cause);
        return Unit.a;
    }

    @Override
    public void q(Throwable cause) {
        this.handler.invoke(cause);
    }

    public ResumeOnCancel(Job job, OneArgCallback<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (OneArgCallback<Throwable, Unit>) handler;
    }
}
