/*
 * Runs packet commands against Bluetooth devices one at a time from a FIFO queue. execute checks
 * preconditions, may drop a request whose tag is already queued, wraps the success callback so it
 * also receives the current Version, enqueues the task and calls processNextTask. While connection
 * is null, processNextTask hands the next task to nextTaskHandler, which by default is startTask:
 * it opens a new BluetoothSerial and first runs a status task built around a VersionParser
 * command, whose failure and success handlers receive the real task. A ConnectionListener reposts
 * serial events onto uiScheduler, and moveOn3 either reuses the open connection for the next
 * queued task or disconnects and retries processNextTask after 5 ms.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import pl.zalroto.dynoroad.utils.Logger;

@SuppressWarnings({"NullableProblems", "unchecked"})
public final class BtCommandExecutor implements CommandSource {
    public final DriveRecordFactory commandFactory;

    public final Context context;

    public final Logger logger;

    public final DataSource preconditions;

    public final Scheduler uiScheduler;

    // Non-null from startTask until moveOn3 tears the link down; processNextTask treats it as a
    // busy flag and starts nothing while it is set.
    public BluetoothSerial connection;

    // Listener attached to connection; moveOn3 requires it to be non-null whenever connection is,
    // and detaches it before the next task runs.
    public ConnectionListener<?> connectionListener;

    // Version passed to each success callback; ExecutionSuccess throws if it is still null when a
    // response arrives, and moveOn3 reuses the connection only once it is set.
    public Version currentStatus;

    // Pending tasks in FIFO order; the task being run has already been polled out, so the tag
    // check in execute does not see it.
    public LinkedList<BtCommandExecutor.CommandTask<?>> taskQueue;

    // Strategy for starting the next task: nextTaskHandlerCallback opens a fresh connection
    // through startTask, while moveOn3 swaps in NextWithValidBluetoothSerialRef to reuse an open
    // one and restores the former when it disconnects.
    public Function1<? super BtCommandExecutor.CommandTask<?>, Unit> nextTaskHandler;

    public BtCommandExecutor(final DriveRecordFactory command,
                             final Context context,
                             final Logger logger,
                             final DataSource unit,
                             final Scheduler scheduler2) {
        Intrinsics.checkNotNullParameter(command, "mCommandFactory");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(logger, "mLogger");
        Intrinsics.checkNotNullParameter(unit, "mPreconditions");
        Intrinsics.checkNotNullParameter(scheduler2, "mUiScheduler");
        commandFactory = command;
        this.context = context;
        this.logger = logger;
        preconditions = unit;
        uiScheduler = scheduler2;
        // The executor begins with no connection, so the first task opens one.
        nextTaskHandler = new nextTaskHandlerCallback(this);
        taskQueue = new LinkedList<>();
    }

    // Does nothing while a connection is active; moveOn3 advances the queue in that case. An empty
    // queue leaves the executor idle.
    public final void processNextTask() {
        if (connection == null) {
            final BtCommandExecutor.CommandTask<?> task = taskQueue.poll();
            if (task != null) {
                nextTaskHandler.invoke(task);
            }
        }
    }

    @Override
    public <T> void execute(final String addr, final PacketCommand<T> packetCommand,
                            final Function3<? super T, ? super Version, ? super Integer,
                                    Unit> successCallback,
                            final Function1<? super String, Unit> failureCallback, final String tag,
                            final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(addr, "address");
        Intrinsics.checkNotNullParameter(packetCommand, "command");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Called on every request, including one that is then dropped as a duplicate.
        preconditions.check();
        final BtCommandExecutor.CommandTask cTask;
        // Deduplication applies only when function0 is given: a queued task with an equal tag
        // turns this request into a call of function0 on uiScheduler and nothing else. For
        // example, two calls with tag "x" before the first starts queue only one task; without
        // function0 both are queued.
        if (function0 != null) {
            Iterator<CommandTask<?>> iterator2 = taskQueue.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    cTask = null;
                    break;
                }
                Object next = iterator2.next();
                if (Intrinsics.areEqual((Object) ((BtCommandExecutor.CommandTask) next).tag, (Object) tag)) {
                    cTask = (BtCommandExecutor.CommandTask) next;
                    break;
                }
            }
            if (cTask != null) {
                logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): task ignored");
                uiScheduler.scheduleDirect(() -> {
                    function0.invoke();
                });
                return;
            }
        }
        logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): scheduling task");
        // Adapts the two-argument success of CommandTask to the caller's three-argument callback
        // by inserting currentStatus as the middle argument, read when the response arrives rather
        // than when execute runs.
        final class ExecutionSuccess extends Lambda implements Function2 {
            @Override
            public Object invoke(Object response, Object extra) {
                Integer integer = (Integer) extra;
                BtCommandExecutor.this.logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): got success: (" + response + ", " + integer + ')');
                Version status = BtCommandExecutor.this.currentStatus;
                Intrinsics.checkNotNull(status);
                successCallback.invoke((T) response, status, integer);
                return Unit.INSTANCE;
            }

            ExecutionSuccess() {
                super(2);
            }
        }
        taskQueue.add(new BtCommandExecutor.CommandTask(addr, packetCommand, failureCallback,
                new ExecutionSuccess(),
                tag));
        // Starts the task at once only if no connection is open; otherwise it waits for moveOn3.
        processNextTask();
    }

    // Immutable description of one request; equality and hashing cover all five fields, and tag
    // may be null (hashed as 0), as in the status task built by startTask.
    public static final class CommandTask<T> {

        public final String address;

        public final PacketCommand<T> command;

        public final Function1<String, Unit> failureCallback;

        public final Function2<T, Integer, Unit> successCallback;

        public final String tag;

        public CommandTask(final String address, final PacketCommand<T> command,
                           final Function1<? super String, Unit> failure,
                           final Function2<? super T, ? super Integer, Unit> success,
                           final String tag) {
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(command, "command");
            Intrinsics.checkNotNullParameter(failure, "failureCallback");
            Intrinsics.checkNotNullParameter(success, "successCallback");
            this.tag = tag;
            this.address = address;
            this.command = command;
            this.failureCallback = (Function1<String, Unit>) failure;
            this.successCallback = (Function2<T, Integer, Unit>) success;
        }

        @Override
        public boolean equals(final Object obj) {
            if (!(this == obj)) {
                if (!(obj instanceof CommandTask)) return false;
                if (!Intrinsics.areEqual(this.address, ((CommandTask<?>) obj).address)) return false;
                if (!Intrinsics.areEqual(this.command, ((CommandTask<?>) obj).command)) return false;
                if (!Intrinsics.areEqual(this.failureCallback, ((CommandTask<?>) obj).failureCallback)) return false;
                if (!Intrinsics.areEqual(this.successCallback, ((CommandTask<?>) obj).successCallback)) return false;
                if (!Intrinsics.areEqual(this.tag, ((CommandTask<?>) obj).tag)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((((address.hashCode() * 31 + command.hashCode()) * 31 + failureCallback.hashCode()) * 31 + successCallback
                    .hashCode()) * 31) + (tag != null ? tag.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CommandTask(address=" + address + ", command=" + command + ", failureCallback=" + failureCallback + ", successCallback=" + this.successCallback + ", tag=" + tag + ')';
        }
    }

    // Function reference bound to an executor that rejects a null task and forwards each task to
    // startTask.
    private class nextTaskHandlerCallback
            extends FunctionReferenceImpl implements Function1 {

        public nextTaskHandlerCallback(BtCommandExecutor executor) {
            super(1, executor,
                    BtCommandExecutor.class, "nextWithoutBluetoothSerial",
                    "nextWithoutBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BtCommandExecutor$CommandTask;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            CommandTask<?> task = (CommandTask<?>) obj;
            Intrinsics.checkNotNullParameter(task, "p0");
            BtCommandExecutor.startTask((BtCommandExecutor) this.receiver, task);
            return Unit.INSTANCE;
        }
    }

    // Receives serial events for one task and reposts them to the executor's uiScheduler. The
    // executor is held weakly, so once it has been collected every callback is ignored.
    public static final class ConnectionListener<T> extends BluetoothSerialListenerAdapter {
        public final CommandTask<T> commandTask;
        public final WeakReference<BtCommandExecutor> executorRef;

        public Long lastTimestamp;

        @Override
        public void onBluetoothDeviceConnected(String s) {
            // Captured here, before the hop to uiScheduler, and passed along with this listener.
            final long epochTime = System.currentTimeMillis();
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.scheduleDirect(new DeviceConnectedRunnable(this, epochTime));
            }

        }

        @Override
        public void onPacketReceived(String s, String s2) {
            Intrinsics.checkNotNullParameter(s2, "packet");
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.scheduleDirect(new PacketSendTask(this, s2));
            }
        }

        /**
         * Read, write and connection failures share one failure path and differ only in the
         * message logged.
         */
        @Override
        public void onPacketReadFailed() {
            onCommandFailed3("ConnectionListener::onPacketReadFailed");
        }

        @Override
        public void onPacketWriteFailed() {
            onCommandFailed3("ConnectionListener::onPacketWriteFailed");
        }

        @Override
        public void onBluetoothDeviceDisconnected(String s, String address) {
            Intrinsics.checkNotNullParameter(address, "address");
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.scheduleDirect(new DeviceDisconnectedRunnable(executor, this));
            }
        }

        public ConnectionListener(BtCommandExecutor parent, CommandTask<T> mCommandTask) {
            super();
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(mCommandTask, "mCommandTask");
            commandTask = mCommandTask;
            executorRef = new WeakReference<>(parent);
        }

        @Override
        public void onBluetoothDeviceConnectionFailed() {
            onCommandFailed3("ConnectionListener::onBluetoothDeviceConnectionFailed");
        }

        /**
         * Logs the cause and posts a CommandFailureRunnable to uiScheduler; nothing happens if the
         * executor is gone.
         */
        public final void onCommandFailed3(final String message) {
            final BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.logger.logNonProd("BtCommandExecutor", "ConnectionListener::onCommandFailed(" + message + ")");
                executor.uiScheduler.scheduleDirect(new CommandFailureRunnable(this, message, executor));
            }
        }

        /**
         * Ends the current task. With queue [A, B] popped to [B], socketClosed false and
         * currentStatus set, B runs on the same link; with socketClosed true the link is closed
         * and, 5 ms later, processNextTask finds connection null and opens a new one for B.
         */
        public final void moveOn3(boolean socketClosed) {
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.logger.logNonProd("BtCommandExecutor", "ConnectionListener::moveOn(" + socketClosed + ')');
                BluetoothSerial connection = executor.connection;
                if (connection != null) {
                    BtCommandExecutor.ConnectionListener connectionListener = executor.connectionListener;
                    Intrinsics.checkNotNull(connectionListener);
                    synchronized (connection) {
                        ArrayList<BluetoothSerialListener> listeners = connection.listeners;
                        if (listeners != null) {
                            listeners.remove(connectionListener);
                        }
                    }
                    // Cleared before the next task starts so the next handler can register its own
                    // listener.
                    executor.connectionListener = null;
                    if (!executor.taskQueue.isEmpty() && !socketClosed && executor.currentStatus != null) {
                        executor.nextTaskHandler = new NextWithValidBluetoothSerialRef(executor);
                        BtCommandExecutor.CommandTask<?> pollFirst = executor.taskQueue.poll();
                        if (pollFirst != null) {
                            executor.nextTaskHandler.invoke(pollFirst);
                        }
                    } else {
                        // connection must be null before the delayed processNextTask runs, since
                        // that method does nothing while a connection is set.
                        executor.connection = null;
                        connection.disconnect();
                        executor.nextTaskHandler = executor.new nextTaskHandlerCallback(executor);
                        // Deferred by 5 ms on uiScheduler, so the next connect happens in a later
                        // UI task rather than inside this callback.
                        executor.uiScheduler.scheduleDirect(() -> executor.processNextTask(), 5L, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    // Does not send cTask's command directly: it runs the status task on a brand-new connection,
    // with CommandFailureHandler and VersionUpdateHandler holding cTask for what follows.
    public static final void startTask(final BtCommandExecutor executor, final BtCommandExecutor.CommandTask<?> cTask) {
        String address = cTask.address;
        VersionParser statusCommand = new VersionParser();
        CommandFailureHandler failureHandler = new CommandFailureHandler(executor, cTask);
        VersionUpdateHandler versionHandler = new VersionUpdateHandler(executor, cTask);
        BtCommandExecutor.CommandTask statusTask = new CommandTask(address, statusCommand, failureHandler, versionHandler, null);
        BluetoothSerial newConnection = new BluetoothSerial(executor.context);
        // Assigned before connect so processNextTask already sees the executor as busy, and so
        // moveOn3 can find and detach the listener registered next.
        executor.connection = newConnection;
        Intrinsics.checkNotNull(newConnection);
        newConnection.addListener(executor.connectionListener = new ConnectionListener(executor, statusTask));
        BluetoothSerial currentConnection = executor.connection;
        Intrinsics.checkNotNull(currentConnection);
        currentConnection.connect(cTask.address);
    }
}
