/*
 * Starts a chain of packet commands for a device address. It runs the precondition check, creates
 * a new cancel handle, and keeps a weak reference to it as the latest handle. It then calls the
 * next-command callback with a null result and a null version to get the first command. That
 * callback also receives a CommandSequenceInvoker, which carries the dispatcher, address, both
 * callbacks and the weak handle so the sequence can continue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class CommandDispatcher {
	public CommandDispatcher(CommandExecutorProvider2 commandExecutorProvider, DataSource preconditions) {
		this.executorProvider = commandExecutorProvider;
		this.preconditions = preconditions;
	}

	
	public final <T> Cancelable startCommand(String address, Function3<? super T, ? super Version, ? super Function1<? super PacketCommand<T>, Unit>, Unit> nextCommandCallback, Function1<? super String, Unit> failureCallback) {
		Intrinsics.checkNotNullParameter(address, "address");
		Intrinsics.checkNotNullParameter(nextCommandCallback, "nextCommandCallback");
		Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
		this.preconditions.check();
		CancelHandle handle = new CancelHandle(false, 1);
		// Only a weak reference is kept, so the handle stays reachable only while something else,
		// such as the caller holding the returned value, refers to it.
		this.lastHandle = new WeakReference<>(handle);
		nextCommandCallback.invoke(null, null, (Function1<? super PacketCommand<T>, Unit>) new CommandSequenceInvoker(this, address, nextCommandCallback, failureCallback, this.lastHandle));
		return handle;
	}

	
	
	public WeakReference<Cancelable> lastHandle;
	
	public final DataSource preconditions;
	
	public final CommandExecutorProvider2 executorProvider;

	public static final class CancelHandle implements Cancelable  {
		public CancelHandle(boolean cancelled, int mask) {
			// bit 0 of the mask selects the default (not cancelled)
			boolean initial = (mask & 1) != 0 ? false : cancelled;
			this.cancelled = initial;
		}

		/**
		 * Cancellation only goes one way: cancel() never sets the flag back to false.
		 */
		public void cancel() {
			if (!this.cancelled) {
				this.cancelled = true;
			}

		}

		public boolean isCancelled() {
			return this.cancelled;
		}

		
		public boolean cancelled;
	}

	public interface Cancelable {

		void cancel();

		boolean isCancelled();
	}
}
