/*
 * Runs BLE commands one at a time over a single live connection, using a FIFO queue. execute
 * queues a CommandTask and calls startOrNext, which polls the queue only while no BleDeviceManager
 * is held. For each polled task, nextTaskAction (first bound to nextWithoutBluetoothSerial) opens
 * a connection and runs a version command whose handlers carry the real task. A ConnectionListener
 * on that connection posts packets and failures to uiScheduler and calls cleanUp. cleanUp then
 * either runs the next task on the same link after 80 ms or disconnects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.ble.DisconnectRequest;
import pl.zalroto.dynoroad.utils.Logger;

public final class BleCommandExecutor implements CommandSource {
    /**
     * The one live device connection. Null means idle, and startOrNext only polls the queue in
     * that state. nextWithoutBluetoothSerial sets it, and clears it again if the device lookup
     * throws.
     */
    public BleDeviceManager connection;
    /**
     * Listener registered on connection for the current task. cleanUp requires it to be non-null
     * whenever connection is set.
     */
    public ConnectionListener<?> connectionListener;
    /**
     * Version passed to every caller success callback. ExecuteSuccessCallback throws if it is
     * still null, and cleanUp keeps the link open for queued tasks only when it is set.
     */
    public Version lastResult;
    public final DriveRecordFactory commandFactory;
    public final Context context;
    public final Logger logger;
    public final DataSource preconditions;
    public final Scheduler uiScheduler;
    /**
     * Action that next applies to the polled task. The constructor binds it to
     * nextWithoutBluetoothSerial, and cleanUp swaps in NextTaskFunction when it keeps the link
     * open.
     */
    public Function1<? super CommandTask<?>, Unit> nextTaskAction;
    /**
     * Pending tasks in FIFO order. next removes the head before running it, so the running task is
     * no longer in this queue.
     */
    public LinkedList<CommandTask<?>> taskQueue;

    // Detaches the listener, then either schedules the next queued task or disconnects.
    public static final Unit cleanUp(BleCommandExecutor bleCommandExecutor, boolean z) {
        BleDeviceManager bleDeviceManager = bleCommandExecutor.connection;
        Unit result;
        // With no connection there is nothing to detach, and null is returned instead of
        // Unit.INSTANCE.
        if (bleDeviceManager == null) {
            result = null;
        } else {
            ConnectionListener connectionListener2 = bleCommandExecutor.connectionListener;
            // Throws if connection is set without a listener. nextWithoutBluetoothSerial assigns
            // the two together.
            Intrinsics.checkNotNull(connectionListener2);
            Intrinsics.checkNotNullParameter(connectionListener2, "listener");
            bleDeviceManager.mGattListeners.remove(connectionListener2);
            // The link stays open only when all three hold: tasks are waiting, z (passed in
            // through moveOn) does not force a disconnect, and a version has been read.
            if (!bleCommandExecutor.taskQueue.isEmpty() && !z && bleCommandExecutor.lastResult != null) {
                bleCommandExecutor.logger.logNonProd("BleCommandExecutor", "cleanUpWithTaskQueueNonEmpty");
                bleCommandExecutor.nextTaskAction = new NextTaskFunction(bleCommandExecutor);
                // connection stays set in this branch, so startOrNext calls from execute do not
                // poll in the meantime. The delayed next runs the head task through
                // NextTaskFunction.
                bleCommandExecutor.uiScheduler.scheduleDirect(() -> bleCommandExecutor.next(), 80L, TimeUnit.MILLISECONDS);
            } else {
                bleCommandExecutor.logger.logNonProd("BleCommandExecutor", "cleanUpWithTaskQueueEmpty");
                BleDeviceManager bleDeviceManager2 = bleCommandExecutor.connection;
                Intrinsics.checkNotNull(bleDeviceManager2);
                // The same CleanUpCallback is wired to the done, invalid and fail outcomes, so
                // each way the disconnect request can end reaches it.
                CleanUpCallback cleanUpCallback = new CleanUpCallback(bleCommandExecutor);
                Intrinsics.checkNotNullParameter(cleanUpCallback, "callback");
                DisconnectRequest disconnectRequest = bleDeviceManager2.disconnect();
                disconnectRequest.done(new CallbackRunnable9(cleanUpCallback));
                disconnectRequest.invalid(new ScanCallback(cleanUpCallback));
                disconnectRequest.fail(new BluetoothDeviceCallback(cleanUpCallback));
                disconnectRequest.enqueue();
            }
            result = Unit.INSTANCE;
        }
        return result;
    }

    // Connects to the task's device with a version command before the task itself runs.
    public static final void nextWithoutBluetoothSerial(BleCommandExecutor bleCommandExecutor, CommandTask commandTask) {
        bleCommandExecutor.logger.logNonProd("BleCommandExecutor", "nextWithoutBluetoothSerial:(" + commandTask + ")");
        String str = commandTask.address;
        Objects.requireNonNull(bleCommandExecutor.commandFactory);
        VersionParser versionParser = new VersionParser();
        BleErrorHandler bleErrorHandler = new BleErrorHandler(bleCommandExecutor, commandTask);
        CommandSuccessHandler commandSuccessHandler = new CommandSuccessHandler(bleCommandExecutor, commandTask);
        // The init task targets the same address with a VersionParser command and a null tag. Its
        // error and success handlers hold the original task, so that task is resolved after the
        // version step.
        CommandTask commandTask2 = new CommandTask<>(str, versionParser, bleErrorHandler, commandSuccessHandler, null);
        // A new manager is created for each connection. It is stored before the device lookup, so
        // startOrNext treats the executor as busy from here on.
        BleDeviceManager bleDeviceManager = new BleDeviceManager(bleCommandExecutor.context, bleCommandExecutor.logger, bleCommandExecutor.uiScheduler);
        bleCommandExecutor.connection = bleDeviceManager;
        Intrinsics.checkNotNull(bleDeviceManager);
        // The listener reports on commandTask2, the version command, not on the caller's task.
        ConnectionListener connectionListener2 = new ConnectionListener<>(bleCommandExecutor, commandTask2);
        bleCommandExecutor.connectionListener = connectionListener2;
        Intrinsics.checkNotNullParameter(connectionListener2, "listener");
        bleDeviceManager.mGattListeners.add(connectionListener2);
        BleDeviceManager bleDeviceManager2 = bleCommandExecutor.connection;
        Intrinsics.checkNotNull(bleDeviceManager2);
        BluetoothDevice remoteDevice;
        // getRemoteDevice throws IllegalArgumentException for a malformed address. The catch
        // undoes the listener registration and clears both fields, so the executor is idle again.
        try {
            remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(commandTask2.address);
        } catch (RuntimeException e) {
            bleDeviceManager.mGattListeners.remove(connectionListener2);
            bleCommandExecutor.connection = null;
            bleCommandExecutor.connectionListener = null;
            // The original task's failure callback receives the exception text. startOrNext then
            // polls the next queued task, because connection is null again.
            bleCommandExecutor.uiScheduler.scheduleDirect(() -> {
                commandTask.failureCallback.invoke(String.valueOf(e));
                bleCommandExecutor.startOrNext();
            });
            return;
        }
        Intrinsics.checkNotNullExpressionValue(remoteDevice, "getDefaultAdapter().getRemoteDevice(initCommandTask.address)");
        String str2 = commandTask2.address;
        ConnectSuccessCallback connectSuccessCallback = new ConnectSuccessCallback(bleCommandExecutor, commandTask2);
        BleInitFailureHandler connectFailureCallback = new BleInitFailureHandler(commandTask, bleCommandExecutor);
        Intrinsics.checkNotNullParameter(remoteDevice, "bluetoothDevice");
        Intrinsics.checkNotNullParameter(str2, "deviceAddress");
        Intrinsics.checkNotNullParameter(connectSuccessCallback, "successCallback");
        Intrinsics.checkNotNullParameter(connectFailureCallback, "failureCallback");
        // The manager keeps the address and ConnectSuccessCallback, which carries the version
        // task, before the connect request is enqueued.
        bleDeviceManager2.mDeviceAddress = str2;
        bleDeviceManager2.mSuccessCallback = connectSuccessCallback;
        ConnectRequest connectRequest = bleDeviceManager2.connect(remoteDevice);
        // Direct connection without auto-connect, with a 2000 ms timeout and 3 retries 250 ms
        // apart.
        connectRequest.useAutoConnect(false);
        connectRequest.timeout(2000L);
        connectRequest.retry(3, 250);
        // A failed connect reaches the caller's task through BleInitFailureHandler. An invalid
        // request goes to InitConnectionFailure, which gets only the manager and the address.
        connectRequest.fail(new ConnectionFailureListener(bleDeviceManager2, str2, connectFailureCallback));
        connectRequest.invalid(new InitConnectionFailure(bleDeviceManager2, str2));
        connectRequest.enqueue();
    }

    /**
     * Queues a command for address, wrapping successCallback so it also receives lastResult.
     * preconditions.check() runs before anything is queued. When onIgnored is non-null, calls are
     * deduplicated by tag: if a queued task has an equal tag, onIgnored is posted to uiScheduler
     * and nothing is added. The running task has already left the queue, so it never counts as a
     * duplicate. When onIgnored is null, equal tags are queued again.
     */
    @Override
    public <T> void execute(String address, PacketCommand<T> command, Function3<? super T, ? super Version, ? super Integer, Unit> successCallback,
            Function1<? super String, Unit> failureCallback, String tag, Function0<Unit> onIgnored) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.preconditions.check();
        if (onIgnored != null) {
            // A task with the same tag is already queued: skip this one.
            Iterator iterator = this.taskQueue.iterator();
            Object queued;
            // The loop ends with queued null when the iterator runs out, or with the first task
            // whose tag equals tag.
            do {
                if (!iterator.hasNext()) {
                    queued = null;
                    break;
                }
                queued = iterator.next();
            } while (!Intrinsics.areEqual(((CommandTask) queued).tag, tag));
            if ((CommandTask) queued != null) {
                this.logger.logNonProd("BleCommandExecutor", "execute(_," + command + ",_,_," + tag + "): task ignored");
                this.uiScheduler.scheduleDirect(() -> onIgnored.invoke());
                return;
            }
        }
        this.logger.logNonProd("BleCommandExecutor", "execute(_," + command + ",_,_," + tag + "): scheduling task");
        // Adapts the two-argument task callback to the three-argument caller callback by inserting
        // lastResult as the middle argument. lastResult is read when the result arrives, not when
        // the task is queued.
        final class ExecuteSuccessCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                Integer integer = (Integer) o2;
                BleCommandExecutor.this.logger.logNonProd("BleCommandExecutor",
                        new StringBuilder("execute(_,").append(command).append(",_,_,").append(tag).append("): got success: (").append(o)
                        .append(", ").append(integer).append(')').toString());
                Function3<? super T, ? super Version, ? super Integer, Unit> callback = successCallback;
                Version version = BleCommandExecutor.this.lastResult;
                Intrinsics.checkNotNull(version);
                callback.invoke((T) o, version, integer);
                return Unit.INSTANCE;
            }

            public ExecuteSuccessCallback() {
                super(2);
            }
        }
        // startOrNext runs the task at once only when no connection is open. Otherwise the task
        // waits in the queue.
        this.taskQueue.add(new CommandTask(address, command, failureCallback, new ExecuteSuccessCallback(), tag));
        startOrNext();
    }

    /**
     * Starts idle, with no connection and an empty queue. nextTaskAction is bound to
     * nextWithoutBluetoothSerial, so the first polled task opens a new connection.
     */
    public BleCommandExecutor(DriveRecordFactory driveRecordFactory, Context context2, Logger logger2, DataSource dataSource, Scheduler scheduler2) {
        Intrinsics.checkNotNullParameter(driveRecordFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(context2, "mContext");
        Intrinsics.checkNotNullParameter(logger2, "mLogger");
        Intrinsics.checkNotNullParameter(dataSource, "mPreconditions");
        Intrinsics.checkNotNullParameter(scheduler2, "mUiScheduler");
        this.commandFactory = driveRecordFactory;
        this.context = context2;
        this.logger = logger2;
        this.preconditions = dataSource;
        this.uiScheduler = scheduler2;
        // Function reference bound to this executor, which is the receiver passed to the super
        // constructor. It forwards each polled task to nextWithoutBluetoothSerial.
        final class ExecuteCommandReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                BleCommandExecutor.CommandTask commandTask = (BleCommandExecutor.CommandTask) o;
                Intrinsics.checkNotNullParameter(commandTask, "p0");
                BleCommandExecutor.nextWithoutBluetoothSerial((BleCommandExecutor) receiver, commandTask);
                return Unit.INSTANCE;
            }

            public ExecuteCommandReference(BleCommandExecutor bleCommandExecutor) {
                super(1, bleCommandExecutor, BleCommandExecutor.class, "nextWithoutBluetoothSerial",
                        "nextWithoutBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BleCommandExecutor$CommandTask;)V", 0);
            }
        }
        this.nextTaskAction = new ExecuteCommandReference(this);
        this.taskQueue = new LinkedList<>();
    }

    /**
     * Removes the queue head and hands it to nextTaskAction. On an empty queue it only logs. It
     * does not check connection, which is why cleanUp can call it while the link is still open.
     */
    public final void next() {
        this.logger.logNonProd("BleCommandExecutor", new StringBuilder("next: tasks(").append(this.taskQueue.size()).append(')').toString());
        CommandTask poll = this.taskQueue.poll();
        if (poll != null) {
            ((Function1) this.nextTaskAction).invoke(poll);
        }
    }

    /**
     * Entry point for execute and the lookup-failure path. It does nothing while a connection is
     * held.
     */
    public final void startOrNext() {
        this.logger.logNonProd("BleCommandExecutor", "startOrNext");
        if (this.connection == null) {
            this.logger.logNonProd("BleCommandExecutor", "startOrNext: next");
            next();
        }
    }

    /**
     * Relays BLE events for one task back to the executor. It holds the executor through a
     * WeakReference, so each callback does nothing once the executor has been collected. Packets
     * and failures are posted to uiScheduler instead of being handled inside the callback.
     */
    public static final class ConnectionListener<T> extends BaseConnectionListener {
        /**
         * Time of the last onConnected in epoch milliseconds, or null until connected.
         */
        public Long connectedTime;
        public final CommandTask<T> task;
        public final WeakReference<BleCommandExecutor> executorRef;

        @Override
        public void onConnected(String str) {
            Intrinsics.checkNotNullParameter(str, "address");
            this.connectedTime = System.currentTimeMillis();
        }

        @Override
        public void onPacketReceived(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "address");
            Intrinsics.checkNotNullParameter(str2, "packet");
            BleCommandExecutor bleCommandExecutor = this.executorRef.get();
            if (bleCommandExecutor != null) {
                // PacketRunnable receives this listener and the raw packet string, and runs on
                // uiScheduler.
                bleCommandExecutor.uiScheduler.scheduleDirect(new PacketRunnable(this, str2));
            }
        }

        /**
         * Ends the current task. z true forces cleanUp to disconnect even when tasks are queued.
         */
        public final void moveOn(boolean z) {
            BleCommandExecutor bleCommandExecutor = this.executorRef.get();
            if (bleCommandExecutor != null) {
                bleCommandExecutor.logger.logNonProd("BleCommandExecutor", "ConnectionListener::moveOn(" + z + ")");
                BleCommandExecutor.cleanUp(bleCommandExecutor, z);
            }
        }

        /**
         * All three failure overrides below funnel here. CommandFailureNotifier is posted with the
         * message and the executor.
         */
        public final void onCommandFailed(String str) {
            BleCommandExecutor bleCommandExecutor = this.executorRef.get();
            if (bleCommandExecutor != null) {
                bleCommandExecutor.logger.logNonProd("BleCommandExecutor", "ConnectionListener::onCommandFailed(" + str + ")");
                bleCommandExecutor.uiScheduler.scheduleDirect(new CommandFailureNotifier(this, str, bleCommandExecutor));
            }
        }

        public ConnectionListener(BleCommandExecutor bleCommandExecutor, CommandTask<T> commandTask) {
            super();
            Intrinsics.checkNotNullParameter(bleCommandExecutor, "parent");
            Intrinsics.checkNotNullParameter(commandTask, "mCommandTask");
            this.task = commandTask;
            this.executorRef = new WeakReference<>(bleCommandExecutor);
        }

        @Override
        public void onPacketReadFailed() {
            onCommandFailed("ConnectionListener::onPacketReadFailed");
        }

        /**
         * A disconnect or a connection failure counts as a command failure, with the status code
         * in the message. For example, status 8 gives
         * ConnectionListener::onBluetoothDeviceDisconnected(8).
         */
        @Override
        public void onDisconnected(int i) {
            onCommandFailed("ConnectionListener::onBluetoothDeviceDisconnected(" + i + ")");
        }

        @Override
        public void onConnectionFailed(int i) {
            onCommandFailed("ConnectionListener::onBluetoothDeviceConnectionFailed(" + i + ")");
        }
    }

    /**
     * One queued command: target address, packet command, both callbacks and an optional tag that
     * execute uses for deduplication. equals and hashCode cover all five fields, and tag is the
     * only one allowed to be null.
     */
    public static final class CommandTask<T> {
        public final String address;
        public final PacketCommand<T> command;
        public final Function1<String, Unit> failureCallback;
        public final Function2<T, Integer, Unit> successCallback;
        public final String tag;

        public CommandTask(String str, PacketCommand<T> packetCommand, Function1<? super String, Unit> failureCallback,
                Function2<? super T, ? super Integer, Unit> successCallback, String str2) {
            Intrinsics.checkNotNullParameter(str, "address");
            Intrinsics.checkNotNullParameter(packetCommand, "command");
            Intrinsics.checkNotNullParameter(failureCallback, "failureCallback");
            Intrinsics.checkNotNullParameter(successCallback, "successCallback");
            this.address = str;
            this.command = packetCommand;
            // Unchecked casts narrow the wildcard parameter types to the stored field types.
            this.failureCallback = (Function1<String, Unit>) failureCallback;
            this.successCallback = (Function2<T, Integer, Unit>) successCallback;
            this.tag = str2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommandTask)) {
                return false;
            }
            CommandTask commandTask = (CommandTask) other;
            if (!Intrinsics.areEqual(this.address, commandTask.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.command, commandTask.command)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.failureCallback, commandTask.failureCallback)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.successCallback, commandTask.successCallback)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tag, commandTask.tag)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash with multiplier 31 over the fields in declaration order. A null tag adds 0, so
            // with tag null the result is the first four fields' combined hash times 31.
            int hashCode = ((((((this.address.hashCode() * 31) + this.command.hashCode()) * 31) + this.failureCallback.hashCode()) * 31) + this.successCallback.hashCode()) * 31;
            String str = this.tag;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("CommandTask(address=").append(this.address).append(", command=").append(this.command)
                    .append(", failureCallback=").append(this.failureCallback).append(", successCallback=").append(this.successCallback)
                    .append(", tag=").append((Object) this.tag).append(')').toString();
        }
    }
}
