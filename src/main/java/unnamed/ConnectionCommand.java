/*
 * Polls a module's status through a command executor until a caller-supplied condition holds.
 * execute checks preconditions, creates a CancelToken that is held here only through a
 * WeakReference, and starts the first poll. Each reply is tested against the previous status, and
 * while the condition is false another poll is scheduled 200 ms later on the UI scheduler.
 * Callbacks fire only while that token is reachable and not cancelled, so the caller has to keep
 * the returned token to keep the polling going.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Lambda;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Command polling the module status until a condition is met.
 *
 */
public class ConnectionCommand {

    public final CommandExecutorProvider2 commandExecutorProvider;

    public final DriveRecordFactory commandFactory;

    public final DataSource preconditions;

    public final Scheduler uiScheduler;

    /**
     * Weak only, so the token returned to the caller decides whether a run stays live. Each
     * execute replaces this reference.
     */
    public WeakReference<CancelToken> cancelTokenRef;

    /**
     * State from the previous handled reply, passed to conditionBreak as its first argument. It is
     * null before the first reply, and execute does not reset it between runs.
     */
    public StatusPacket.Kind lastStatus;

    /**
     * Constructor.
     *
     * @param commandExecutorProvider command executor provider
     * @param commandFactory          command factory instance
     * @param preconditions           preconditions checked before execution
     * @param uiScheduler             ui thread scheduler
     */
    public ConnectionCommand(
            CommandExecutorProvider2 commandExecutorProvider, DriveRecordFactory commandFactory,
            DataSource preconditions, Scheduler uiScheduler
    ) {
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "mCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(preconditions, "mPreconditions");
        Intrinsics.checkNotNullParameter(uiScheduler, "mUiScheduler");
        this.commandExecutorProvider = commandExecutorProvider;
        this.commandFactory = commandFactory;
        this.preconditions = preconditions;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Method runs command executor instance to fetch new status.
     */
    public final void runConditionalCommand(
            Function2<? super StatusPacket.Kind, ? super StatusPacket, Boolean> conditionBreak,
            String address,
            Function1<? super StatusPacket.Kind, Unit> successCallback,
            Function1<? super String, Unit> communicationFailureCallback
    ) {
        // The current cancelTokenRef is read once here. Rescheduled polls keep that captured
        // reference, so a later execute does not change which token governs an ongoing run.
        runConditionalCommand(conditionBreak, address, successCallback, communicationFailureCallback, cancelTokenRef);
    }

    private void runConditionalCommand(
            Function2<? super StatusPacket.Kind, ? super StatusPacket, Boolean> conditionBreak,
            String address,
            Function1<? super StatusPacket.Kind, Unit> successCallback,
            Function1<? super String, Unit> communicationFailureCallback,
            WeakReference<CancelToken> tokenRef
    ) {
        // The executor is taken from the provider again on every poll, including rescheduled ones.
        CommandSource executor = commandExecutorProvider.get();
        Objects.requireNonNull(commandFactory);

        // Reply handler. The Version argument must be non-null but is otherwise unused, and the
        // third argument is not read.
        class ConditionalStatusListener extends Lambda implements Function3 {
            public ConditionalStatusListener() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                StatusPacket status = (StatusPacket)o;
                Version response = (Version)o2;
                Integer integer = (Integer)o3;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(response, "$noName_1");

                // The run's token is checked when the reply arrives, not when the poll starts. Cancelling
                // between polls therefore suppresses callbacks and stops rescheduling.
                final WeakReference<CancelToken> weakReference = tokenRef;
                boolean active = false;
                // A null reference, a collected token or a cancelled token all leave active false.
                if (weakReference != null) {
                    final CancelToken cancelToken = (CancelToken)weakReference.get();
                    if (cancelToken != null) {
                        active = !cancelToken.cancelled;
                    }
                }
                if (active) {
                    // The condition receives the previous state, then the new packet. On the first
                    // reply of a fresh instance the previous state is null.
                    if ((boolean)conditionBreak.invoke(lastStatus, status)) {
                        // Success ends the loop, because no further poll is scheduled on this
                        // branch.
                        successCallback.invoke(status.state);
                    } else {
                        // condition not met yet, poll again
                        uiScheduler.scheduleDirect(
                                () -> runConditionalCommand(
                                        conditionBreak, address, successCallback, communicationFailureCallback, tokenRef
                                ),
                                200L,
                                TimeUnit.MILLISECONDS
                        );
                    }
                    // Recorded after the decision, so the next reply's condition sees this state
                    // as the previous one. Replies that arrive after cancellation do not update
                    // it.
                    lastStatus = status.state;
                }
                return Unit.INSTANCE;
            }
        }

        // Failure handler: it forwards the cause only while the token is active and never
        // reschedules, so a communication failure ends the run.
        class CommunicationFailureListener extends Lambda implements Function1 {
            public CommunicationFailureListener() {

                super(1);
            }


            @Override
            public Object invoke(Object o) {
                String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "cause");
                final WeakReference<CancelToken> weakReference = tokenRef;
                boolean active = false;
                if (weakReference != null) {
                    final CancelToken cancelToken = (CancelToken)weakReference.get();
                    if (cancelToken != null) {
                        active = !cancelToken.cancelled;
                    }
                }
                if (active) {
                    communicationFailureCallback.invoke(s);
                }
                return Unit.INSTANCE;
            }
        }


        // Sends a single status request tagged "conditional_status". The handlers above decide
        // whether another request follows.
        executor.execute(
                address,
                new StatusPacketParser(),
                new ConditionalStatusListener(),
                new CommunicationFailureListener(),
                "conditional_status", null
        );
    }

    /**
     * Method executes the command.
     *
     * @param conditionBreak              condition checked against the previous and the current status
     * @param address                     module address
     * @param successCallback             callback listener invoked on command success complete
     * @param communicationFailureCallback callback listener invoked on command update operation failed
     * @return {@link CancelToken} instance
     */
    public final CancelToken execute(
            Function2<? super StatusPacket.Kind, ? super StatusPacket, Boolean> conditionBreak,
            String address,
            Function1<? super StatusPacket.Kind, Unit> successCallback,
            Function1<? super String, Unit> communicationFailureCallback) {

        Intrinsics.checkNotNullParameter(conditionBreak, "conditionBreak");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(communicationFailureCallback, "communicationFailureCallback");
        // Runs before a token exists, so an exception here leaves cancelTokenRef unchanged and
        // sends no request.
        preconditions.check();
        // Mask bit 1 marks cancelled as defaulted, so the token starts uncancelled.
        final CancelToken cancelToken = new CancelToken(false, 1);
        // Only the reference is replaced, so an earlier run keeps its own token and keeps polling.
        // Two concurrent runs then share lastStatus.
        cancelTokenRef = new WeakReference<>(cancelToken);
        runConditionalCommand(conditionBreak, address, successCallback, communicationFailureCallback);

        // Calling cancel suppresses callbacks and rescheduling from the next reply onward. It does
        // not stop a request that has already been sent.
        return cancelToken;
    }

    /**
     * One-way cancel flag, read by both reply handlers. Nothing here resets it to false.
     */
    public static final class CancelToken implements CommandDispatcher.Cancelable {

        public boolean cancelled;

        /**
         * Constructor.
         */
        public CancelToken() {
            this.cancelled = false;
        }

        /**
         * Constructor.
         *
         * @param cancelled initial state of the cancel token
         * @param checked   mask of the parameters that take their default value
         */
        public CancelToken(boolean cancelled, int checked) {
            // Example: (true, 1) yields false, while (true, 0) yields true.
            this.cancelled = (checked & 1) != 0 ? false : cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
