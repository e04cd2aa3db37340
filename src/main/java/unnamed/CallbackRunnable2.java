package unnamed;

public final class CallbackRunnable2 implements Runnable {

	public CallbackRunnable2(OneArgCallback cb, FwDataProvider owner) {
		this.failureCallback = cb;
		this.owner = owner;
	}

	/**
	 * Reads the owner's failureMessage when the runnable runs, not when it is built. A null
	 * message fails the check before the callback runs.
	 */
	public final void run() {
		OneArgCallback failureCallback = this.failureCallback;
		FwDataProvider owner = this.owner;
		Intrinsics.checkNotNullParameter(failureCallback, "$failureCallback");
		Intrinsics.checkNotNullParameter(owner, "this$0");
		String failureMessage = owner.failureMessage;
		Intrinsics.checkNotNull(failureMessage);
		failureCallback.invoke(failureMessage);
	}

	
	public final OneArgCallback failureCallback;
	public final FwDataProvider owner;
}
