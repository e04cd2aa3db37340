package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

@SuppressWarnings({"NullableProblems", "unchecked"})
public final class BtCommandExecutor implements CommandExecutor {
    public final DriveRecordFactory commandFactory;

    public final Context context;

    public final Logger logger;

    public final DataSource preconditions;

    public final yw2 uiScheduler;

    public BluetoothSerial connection;

    public ConnectionListener<?> connectionListener;

    public Version currentStatus;

    // FIFO queue; tasks are always taken from the head.
    public LinkedList<BtCommandExecutor.CommandTask<?>> taskQueue;

    // Switches between opening a new connection per task and reusing the open one (see moveOn3).
    public cb3<? super BtCommandExecutor.CommandTask<?>, v83> nextTaskHandler;

    public BtCommandExecutor(final DriveRecordFactory command,
                             final Context context,
                             final Logger logger,
                             final DataSource unit,
                             final yw2 scheduler2) {
        xb3.e(command, "mCommandFactory");
        xb3.e(context, "mContext");
        xb3.e(logger, "mLogger");
        xb3.e(unit, "mPreconditions");
        xb3.e(scheduler2, "mUiScheduler");
        commandFactory = command;
        this.context = context;
        this.logger = logger;
        preconditions = unit;
        uiScheduler = scheduler2;
        // No connection exists yet, so the first task must open one.
        nextTaskHandler = new nextTaskHandlerCallback(this);
        taskQueue = new LinkedList<>();
    }

    // Starts a task only while no connection is open. Otherwise the running task's listener drains
    // the queue through moveOn3.
    public final void processNextTask() {
        if (connection == null) {
            final BtCommandExecutor.CommandTask<?> task = taskQueue.poll();
            if (task != null) {
                nextTaskHandler.invoke(task);
            }
        }
    }

    @Override
    public <T> void execute3(final String addr, final PacketCommand<T> packetCommand,
                            final hb3<? super T, ? super Version, ? super Integer,
                                    v83> successCallback,
                            final cb3<? super String, v83> failureCallback, final String tag,
                            final ra3<v83> function0) {
        xb3.e(addr, "address");
        xb3.e(packetCommand, "command");
        xb3.e(successCallback, "successCallback");
        xb3.e(failureCallback, "failureCallback");
        xb3.e(tag, "tag");
        // Checked before anything is queued or deduplicated.
        preconditions.check();
        final BtCommandExecutor.CommandTask cTask;
        // Deduplication applies only when function0 is given. A queued task with an equal tag
        // makes this call a no-op apart from posting function0 to the UI scheduler. The task
        // already taken from the queue and running is not compared.
        if (function0 != null) {
            Iterator<CommandTask<?>> iterator2 = taskQueue.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    cTask = null;
                    break;
                }
                Object next = iterator2.next();
                if (xb3.a((Object) ((BtCommandExecutor.CommandTask) next).tag, (Object) tag)) {
                    cTask = (BtCommandExecutor.CommandTask) next;
                    break;
                }
            }
            if (cTask != null) {
                logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): task ignored");
                uiScheduler.b(() -> {
                    function0.b();
                });
                return;
            }
        }
        logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): scheduling task");
        // Adds currentStatus as the Version argument. It must be set by the time any command
        // succeeds.
        final class ExecutionSuccess extends zb3 implements gb3 {
            @Override
            public Object g(Object response, Object extra) {
                Integer integer = (Integer) extra;
                BtCommandExecutor.this.logger.logNonProd("BtCommandExecutor", "execute(_," + packetCommand + ",_,_," + tag + "): got success: (" + response + ", " + integer + ')');
                Version status = BtCommandExecutor.this.currentStatus;
                xb3.c(status);
                successCallback.f((T) response, status, integer);
                return v83.a;
            }

            ExecutionSuccess() {
                super(2);
            }
        }
        taskQueue.add(new BtCommandExecutor.CommandTask(addr, packetCommand, failureCallback,
                new ExecutionSuccess(),
                tag));
        // Does nothing if a connection is already busy; the task then waits in the queue.
        processNextTask();
    }

    // Value class; equals and hashCode use all five fields. Only tag may be null, as with the
    // status task built in startTask.
    public static final class CommandTask<T> {

        public final String address;

        public final PacketCommand<T> cmd;

        public final cb3<String, v83> failureCallback;

        public final gb3<T, Integer, v83> succCde;

        public final String tag;

        public CommandTask(final String address, final PacketCommand<T> cmd,
                           final cb3<? super String, v83> failure,
                           final gb3<? super T, ? super Integer, v83> success,
                           final String tag) {
            xb3.e(address, "address");
            xb3.e(cmd, "command");
            xb3.e(failure, "failureCallback");
            xb3.e(success, "successCallback");
            // tag is not checked and may be null; hashCode counts a null tag as 0.
            this.tag = tag;
            this.address = address;
            this.cmd = cmd;
            this.failureCallback = (cb3<String, v83>) failure;
            this.succCde = (gb3<T, Integer, v83>) success;
        }

        @Override
        public boolean equals(final Object obj) {
            if (!(this == obj)) {
                if (!(obj instanceof CommandTask)) return false;
                if (!xb3.a(this.address, ((CommandTask<?>) obj).address)) return false;
                if (!xb3.a(this.cmd, ((CommandTask<?>) obj).cmd)) return false;
                if (!xb3.a(this.failureCallback, ((CommandTask<?>) obj).failureCallback)) return false;
                if (!xb3.a(this.succCde, ((CommandTask<?>) obj).succCde)) return false;
                if (!xb3.a(this.tag, ((CommandTask<?>) obj).tag)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((((address.hashCode() * 31 + cmd.hashCode()) * 31 + failureCallback.hashCode()) * 31 + succCde
                    .hashCode()) * 31) + (tag != null ? tag.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CommandTask(address=" + address + ", command=" + cmd + ", failureCallback=" + failureCallback + ", successCallback=" + this.succCde + ", tag=" + tag + ')';
        }
    }

    private class nextTaskHandlerCallback
            extends wb3 implements cb3 {

        public nextTaskHandlerCallback(BtCommandExecutor executor) {
            super(1, executor,
                    BtCommandExecutor.class, "nextWithoutBluetoothSerial",
                    "nextWithoutBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BtCommandExecutor$CommandTask;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            CommandTask<?> task = (CommandTask<?>) obj;
            xb3.e(task, "p0");
            BtCommandExecutor.startTask((BtCommandExecutor) this.k_3, task);
            return v83.a;
        }
    }

    // Holds the executor weakly. Callbacks arriving after it has been collected are dropped, and
    // all others are posted to the UI scheduler.
    public static final class ConnectionListener<T> extends BluetoothSerialListenerAdapter {
        public final CommandTask<T> commandTask;
        public final WeakReference<BtCommandExecutor> executorRef;

        public Long lastTimestamp;

        @Override
        public void onBluetoothDeviceConnected(String s) {
            // Time is taken on the callback thread, before posting, so scheduling delay is not
            // included.
            final long epochTime = System.currentTimeMillis();
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.b(new DeviceConnectedRunnable(this, epochTime));
            }

        }

        @Override
        public void onPacketReceived(String s, String s2) {
            xb3.e(s2, "packet");
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.b(new PacketReceivedRunnable(this, s2));
            }
        }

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
            xb3.e(address, "address");
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.uiScheduler.b(new DeviceDisconnectedRunnable(executor, this));
            }
        }

        public ConnectionListener(BtCommandExecutor parent, CommandTask<T> mCommandTask) {
            super();
            xb3.e(parent, "parent");
            xb3.e(mCommandTask, "mCommandTask");
            commandTask = mCommandTask;
            executorRef = new WeakReference<>(parent);
        }

        @Override
        public void onBluetoothDeviceConnectionFailed() {
            onCommandFailed3("ConnectionListener::onBluetoothDeviceConnectionFailed");
        }

        public final void onCommandFailed3(final String message) {
            final BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.logger.logNonProd("BtCommandExecutor", "ConnectionListener::onCommandFailed(" + message + ")");
                executor.uiScheduler.b(new CommandFailureRunnable(this, message, executor));
            }
        }

        /**
         * Detaches this listener, then either reuses the connection for the next task or drops it.
         * Reuse requires a queued task, an open socket and a known currentStatus.
         */
        public final void moveOn3(boolean socketClosed) {
            BtCommandExecutor executor = executorRef.get();
            if (executor != null) {
                executor.logger.logNonProd("BtCommandExecutor", "ConnectionListener::moveOn(" + socketClosed + ')');
                BluetoothSerial connection = executor.connection;
                if (connection != null) {
                    BtCommandExecutor.ConnectionListener connectionListener = executor.connectionListener;
                    xb3.c(connectionListener);
                    // Listener removal is done under the connection's monitor.
                    synchronized (connection) {
                        ArrayList<BluetoothSerialListener> listeners = connection.listeners;
                        if (listeners != null) {
                            listeners.remove(connectionListener);
                        }
                    }
                    executor.connectionListener = null;
                    if (!executor.taskQueue.isEmpty() && !socketClosed && executor.currentStatus != null) {
                        // Reuse path: the next task goes straight to the open connection and
                        // connection stays set.
                        executor.nextTaskHandler = new NextWithValidBluetoothSerialRef(executor);
                        BtCommandExecutor.CommandTask<?> pollFirst = executor.taskQueue.poll();
                        if (pollFirst != null) {
                            executor.nextTaskHandler.invoke(pollFirst);
                        }
                    } else {
                        // Clearing connection is what lets processNextTask start another task. It
                        // runs 5 ms later on the UI scheduler, using the handler that opens a
                        // fresh connection.
                        executor.connection = null;
                        executor.nextTaskHandler = new NextWithoutBluetoothSerialRef(executor);
                        executor.uiScheduler.c(() -> executor.processNextTask(), 5L, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    // Does not send cTask directly. A StatusCommand task with a null tag goes first, and its
    // success and failure handlers carry cTask.
    public static final void startTask(final BtCommandExecutor executor, final BtCommandExecutor.CommandTask<?> cTask) {
        String address = cTask.address;
        StatusCommand statusCommand = new StatusCommand();
        CommandFailureHandler failureHandler = new CommandFailureHandler(executor, cTask);
        VersionUpdateHandler versionHandler = new VersionUpdateHandler(executor, cTask);
        BtCommandExecutor.CommandTask statusTask = new CommandTask(address, statusCommand, failureHandler, versionHandler, null);
        BluetoothSerial newConnection = new BluetoothSerial(executor.context);
        executor.connection = newConnection;
        xb3.c(newConnection);
        // The listener is registered before connect, so no connection callback can be missed.
        newConnection.addListener(executor.connectionListener = new ConnectionListener(executor, statusTask));
        BluetoothSerial currentConnection = executor.connection;
        xb3.c(currentConnection);
        currentConnection.connect(cTask.address);
    }
}
