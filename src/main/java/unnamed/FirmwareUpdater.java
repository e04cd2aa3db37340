/*
 * Tracks one selected hardware device's connection and firmware-check state and sends changes to
 * weakly held callbacks. onAddressChanged records the address, moves DESELECTED to SELECTED and
 * starts a polling chain that fires at once and then on a timer, sending each tick through
 * ConnectMapper; onAddressSelected and clearSubscription stop that chain and return to DESELECTED.
 * addListener replays the current state, and in connected states the stats stored by updateCache2,
 * to a new listener before registering it. connectionState, the cached stats and the listener list
 * are the shared state, and every callback is posted through uiScheduler instead of being run on
 * the caller's thread.
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

public abstract class FirmwareUpdater implements HwStatusPresenter.Listener {
    /**
     * Reset to zero each time a first address moves the state out of DESELECTED.
     */
    public int retryCount;
    /**
     * These fields hold the last stats written by updateCache2 and stay null until then;
     * addListener posts stats only when distanceFromStart, distanceToEnd, gear, targetSpeed and
     * connected are all set.
     */
    public Integer gear;
    public String selectedAddress;
    public FirmwareDetails fwDetails;
    public Boolean connected;
    public Integer batteryLevel;
    public Float distanceFromStart;
    public Integer averageSpeedLimit;
    public Float distanceToEnd;
    public Float targetSpeed;
    public boolean isActive;
    /**
     * The running polling chain, or null; holding it lets a new address or clearSubscription
     * dispose the old chain.
     */
    public Disposable subscription;
    public final CommandExecutorProvider2 commandExecutorProvider;
    public final DriveRecordFactory commandFactory;
    public final HwFwUpdateFlow fwUpdateFetchFlow;
    public final HwStatusPresenter hwStatsRepository;
    public final Logger logger;
    public final Scheduler uiScheduler;
    public final Validator<Version> versionValidator;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at DESELECTED; this class's own methods move it only between DESELECTED and SELECTED,
     * and addListener replays whichever value it holds.
     */
    public ConnectionState connectionState = ConnectionState.DESELECTED;
    /**
     * Polling period in milliseconds for the chain built in onAddressChanged; because the chain
     * switchMaps on it, a new value restarts the timer with that period instead of adding a second
     * timer.
     */
    public final BehaviorSubject<Long> retryInterval = BehaviorSubject.createDefault(1000L);
    /**
     * Listeners are held weakly, so a caller must keep its own reference or the listener silently
     * stops receiving callbacks; cleared references are skipped but stay in the list.
     */
    public final List<WeakReference<FirmwareUpdateCallback>> listeners = new ArrayList<>();
    /**
     * Held weakly so the Context can still be collected; once it has been, onAddressChanged stops
     * before starting a chain.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Exposes the fetch flow's preconfigured firmware fetch failure stream as it is.
     */
    public final Observable<Unit> fwUpdateState;

    public FirmwareUpdater(final CommandExecutorProvider2 mCommandExecutorProvider, final DriveRecordFactory mCommandFactory, final Context context, final HwFwUpdateFlow mHwFwUpdateFetchFlow, final HwStatusPresenter mHwStatsRepository, final Logger mLogger, final Scheduler mUiScheduler, final Validator<Version> mVersionValidator) {
        super();
        Intrinsics.checkNotNullParameter(mCommandExecutorProvider, "mCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mHwFwUpdateFetchFlow, "mHwFwUpdateFetchFlow");
        Intrinsics.checkNotNullParameter(mHwStatsRepository, "mHwStatsRepository");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        Intrinsics.checkNotNullParameter(mVersionValidator, "mVersionValidator");
        this.commandExecutorProvider = mCommandExecutorProvider;
        this.commandFactory = mCommandFactory;
        this.fwUpdateFetchFlow = mHwFwUpdateFetchFlow;
        this.hwStatsRepository = mHwStatsRepository;
        this.logger = mLogger;
        this.uiScheduler = mUiScheduler;
        this.versionValidator = mVersionValidator;
        this.contextRef = new WeakReference<>(context);
        this.fwUpdateState = mHwFwUpdateFetchFlow.preconfiguredFwDataFetchFailure;
    }

    public void onAddressChanged(final String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.logger.logNonProd("HwStats", "onDeviceSelected(" + address + ')');
        this.selectedAddress = address;
        // Only the first address after a deselect changes the state and notifies listeners; a
        // later address while already selected just replaces the chain below.
        if (this.connectionState == ConnectionState.DESELECTED) {
            this.connectionState = ConnectionState.SELECTED;
            this.retryCount = 0;
            this.notifyListeners(DisconnectListenerNotifier.INSTANCE);
        }
        // With the Context gone no chain is started, but the address and the state change above
        // have already been applied.
        if (this.contextRef.get() == null) {
            return;
        }
        this.logger.logNonProd("HwStats", "onDeviceSelected(" + address + "): starting subscription");
        final Unit instance = Unit.INSTANCE;
        // One tick goes out at subscription, then one every retryInterval milliseconds on
        // uiScheduler; with the default of 1000 the ticks come at 0 ms, 1000 ms, 2000 ms and so
        // on.
        final Observable mergeArray = Observable.merge(Observable.just(instance), this.retryInterval.switchMap(intervalMs -> Observable.interval(intervalMs, TimeUnit.MILLISECONDS, this.uiScheduler)));
        final ConnectMapper connectMapper = new ConnectMapper(this, address);
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        // An error from the chain resubscribes it up to four times, each time restarting the ticks
        // from the immediate one; a fifth error reaches the observer, whose error handler is the
        // RxJava placeholder for a missing one.
        final Observable flatMapObservable = mergeArray.flatMapMaybe(connectMapper).retry(4);
        final Consumer onNextConsumer = Functions.emptyConsumer();
        final Consumer onErrorConsumer = Functions.ON_ERROR_MISSING;
        final Action onCompleteAction = Functions.EMPTY_ACTION;
        final LambdaObserver callbackSubscriber = new LambdaObserver<>(onNextConsumer, onErrorConsumer, onCompleteAction, Functions.emptyConsumer());
        // The previous chain is disposed before the new one subscribes, so only one polling chain
        // runs per updater.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        flatMapObservable.subscribe(callbackSubscriber);
        this.subscription = callbackSubscriber;
    }

    /**
     * Any address argument stops polling; the value is only logged.
     */
    public void onAddressSelected(final String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.logger.logNonProd("HwStats", "onDeviceDeselected(" + address + ')');
        this.clearSubscription();
    }

    public final void addListener(final FirmwareUpdateCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Posts the cached stats to the listener once all required values are known
        final class StatsNotifier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FirmwareUpdater updater = FirmwareUpdater.this;
                Float distanceFromStart = updater.distanceFromStart;
                // averageSpeedLimit and batteryLevel may stay null and are passed through as they
                // are; if any of the other five is null, nothing is posted.
                if (distanceFromStart != null && updater.distanceToEnd != null && updater.gear != null && updater.targetSpeed != null && updater.connected != null) {
                    Intrinsics.checkNotNull(distanceFromStart);
                    float distanceFromStartValue = distanceFromStart;
                    Float distanceToEnd = updater.distanceToEnd;
                    Intrinsics.checkNotNull(distanceToEnd);
                    float distanceToEndValue = distanceToEnd;
                    Integer averageSpeedLimit = updater.averageSpeedLimit;
                    Integer gear = updater.gear;
                    Intrinsics.checkNotNull(gear);
                    int gearValue = gear;
                    Float targetSpeed = updater.targetSpeed;
                    Intrinsics.checkNotNull(targetSpeed);
                    float targetSpeedValue = targetSpeed;
                    Boolean connected = updater.connected;
                    Intrinsics.checkNotNull(connected);
                    boolean connectedValue = connected;
                    Integer batteryLevel = updater.batteryLevel;
                    // The values are read into locals before scheduling, so the listener receives
                    // the cache as it was at registration even if updateCache2 runs before the
                    // task does.
                    updater.uiScheduler.scheduleDirect(new ListenerRunnable(listener, distanceFromStartValue, distanceToEndValue, averageSpeedLimit, gearValue, targetSpeedValue, connectedValue, batteryLevel));
                }
                return Unit.INSTANCE;
            }

            public StatsNotifier() {
                super(0);
            }
        }
        final StatsNotifier statsNotifier = new StatsNotifier();
        // Each state is replayed as the callback that announces it, posted to uiScheduler; the
        // four connected states also post the cached stats when complete, and the other states
        // post only their own callback.
        switch (connectionState) {
            case DESELECTED:
                this.uiScheduler.scheduleDirect(() -> listener.onDeviceReady());
                break;
            case SELECTED:
                this.uiScheduler.scheduleDirect(() -> listener.onFwCheckFinished());
                break;
            case CHECKING_FW:
                this.uiScheduler.scheduleDirect(() -> listener.onFwCheckStarted(this.selectedAddress));
                break;
            case CONNECTED:
                this.uiScheduler.scheduleDirect(new NotifyListenerTask(listener, this));
                statsNotifier.invoke();
                break;
            case MANDATORY_FW_UPDATE_REQUIRED:
                // The required-update state is replayed as a finished check followed by the update
                // requirement, in that order within one task.
                this.uiScheduler.scheduleDirect(() -> { listener.onFwCheckFinished(); listener.onFwUpdateRequired(this.selectedAddress); });
                statsNotifier.invoke();
                break;
            case MANDATORY_FW_UPDATE_AVAILABLE:
                this.uiScheduler.scheduleDirect(new FwUpdateAvailableRunnable(listener, this));
                statsNotifier.invoke();
                break;
            case OPTIONAL_FW_UPDATE_AVAILABLE:
                this.uiScheduler.scheduleDirect(new ListenerRunnable2(listener, this));
                statsNotifier.invoke();
                break;
            case DISCONNECTED_WITH_THRESHOLD_0:
                this.uiScheduler.scheduleDirect(() -> listener.onDisconnectedWithThreshold0());
                break;
            case DISCONNECTED_WITH_THRESHOLD_1:
                this.uiScheduler.scheduleDirect(() -> listener.onDisconnectedWithThreshold1());
                break;
            case DISCONNECTED_WITH_THRESHOLD_2:
                this.uiScheduler.scheduleDirect(() -> listener.onDisconnectedWithThreshold2());
                break;
            default:
                break;
        }
        // Registration comes after the replay is scheduled, and the same listener added twice is
        // held twice and notified twice.
        this.listeners.add(new WeakReference(listener));
    }

    public final void clearSubscription() {
        this.logger.logNonProd("HwStats", "clearSubscription");
        // The composite is cleared, not disposed, so it can keep taking new disposables after this
        // call.
        this.disposables.clear();
        final Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
        // Listeners hear about the drop only on an actual state change, so a second call in a row
        // notifies nobody.
        if (this.connectionState != ConnectionState.DESELECTED) {
            this.connectionState = ConnectionState.DESELECTED;
            this.notifyListeners(ClearedListenerNotifier.INSTANCE);
        }
    }

    public final boolean isConnected() {
        // True for CONNECTED and the three firmware-update states; false for DESELECTED, SELECTED,
        // CHECKING_FW and the disconnected states.
        return kotlin.collections.ArraysKt.contains(new ConnectionState[] { ConnectionState.CONNECTED, ConnectionState.MANDATORY_FW_UPDATE_REQUIRED, ConnectionState.MANDATORY_FW_UPDATE_AVAILABLE, ConnectionState.OPTIONAL_FW_UPDATE_AVAILABLE }, this.connectionState);
    }

    public final void notifyListeners(final Function1<? super FirmwareUpdateCallback, Unit> callback) {
        for (final WeakReference<FirmwareUpdateCallback> weakReference : this.listeners) {
            final FirmwareUpdateCallback listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            // Each live listener gets its own task on uiScheduler instead of being called on the
            // caller's thread.
            this.uiScheduler.scheduleDirect(() -> callback.invoke(listener));
        }
    }

    public final void removeListener(final FirmwareUpdateCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        final Iterator iterator = this.listeners.iterator();
        Object next;
        while (true) {
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            next = iterator.next();
            // The search compares the referent with equals and stops at the first match, so only
            // one entry is removed per call; cleared references and absent listeners leave the
            // list unchanged.
            if (Intrinsics.areEqual(((WeakReference<Object>)next).get(), (Object)listener)) {
                break;
            }
        }
        final WeakReference<Object> weakReference = (WeakReference<Object>)next;
        if (weakReference != null) {
            this.listeners.remove(weakReference);
        }
    }

    /**
     * Stores all seven values as given, nulls included, without notifying anyone; only listeners
     * added afterwards receive them, through addListener.
     */
    public final void updateCache2(final Float distanceFromStart, final Float distanceToEnd, final Integer averageSpeedLimit, final Integer gear, final Float targetSpeed, final Boolean connected, final Integer batteryLevel) {
        this.logger.logNonProd("HwStats", "updateCache(" + distanceFromStart + ", " + distanceToEnd + ", " + averageSpeedLimit + ", " + gear + ", " + targetSpeed + ", " + connected + ", " + batteryLevel + ')');
        this.distanceFromStart = distanceFromStart;
        this.distanceToEnd = distanceToEnd;
        this.averageSpeedLimit = averageSpeedLimit;
        this.gear = gear;
        this.batteryLevel = batteryLevel;
        this.targetSpeed = targetSpeed;
        this.connected = connected;
    }

    /**
     * A firmware payload paired with its version, compared by value on both fields.
     */
    public static final class FirmwareDetails
    {
        public final String fwData;
        public final Version fwVersion;
        
        public FirmwareDetails(final String fwData, final Version fwVersion) {
            Intrinsics.checkNotNullParameter((Object)fwData, "fwData");
            Intrinsics.checkNotNullParameter((Object)fwVersion, "fwVersion");
            this.fwData = fwData;
            this.fwVersion = fwVersion;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FirmwareDetails)) {
                return false;
            }
            final FirmwareDetails hwFwDetails = (FirmwareDetails)o;
            return Intrinsics.areEqual((Object)this.fwData, (Object)hwFwDetails.fwData) && Intrinsics.areEqual((Object)this.fwVersion, (Object)hwFwDetails.fwVersion);
        }
        
        @Override
        public int hashCode() {
            // A standard two-field hash: with an fwData hash of 2 and a version hash of 5, the
            // result is 2 * 31 + 5 = 67.
            return this.fwData.hashCode() * 31 + this.fwVersion.hashCode();
        }
        
        public Version getVersion() {
            return fwVersion;
        }

        public String getFwAsset() {
            return fwData;
        }

        @Override
        public String toString() {
            return "FirmwareDetails(fwData=" + this.fwData + ", fwVersion=" + this.fwVersion + ')';
        }
    }

    /**
     * The callbacks a listener receives; FirmwareUpdater posts each of them through its
     * uiScheduler.
     */
    public interface FirmwareUpdateCallback
    {
        void onDisconnectedWithThreshold2();

        void onStatsUpdated(final float distanceFromStart, final float distanceToEnd, final Integer averageSpeedLimit, final int gear, final float targetSpeed, final boolean connected, final Integer batteryLevel);

        void onFwCheckStarted(final String address);

        void onFwCheckFinished();

        void onDisconnectedWithThreshold1();

        void onFwUpdateStarted(final String address);

        void onDisconnectedWithThreshold0();

        void onFwUpdateRequired(final String address);

        void onFwUpdateAvailable(final String address, final FirmwareDetails details);

        void onDeviceReady();

        void onFwUpdateOptional(final String address, final FirmwareDetails details);
    }

    /**
     * What the screens listen to: the firmware updater's callbacks and the connection's own.
     */
    public interface Listener extends FirmwareUpdateCallback {
        void onConnecting();

        void onConnected(final String address);

        void onDisconnected();

        void onStarted();
    }

    /**
     * isConnected treats the four states from CONNECTED through OPTIONAL_FW_UPDATE_AVAILABLE as
     * connected; addListener replays each value as its own callback.
     */
    public enum ConnectionState
    {
        DESELECTED,
        SELECTED,
        CHECKING_FW,
        CONNECTED,
        MANDATORY_FW_UPDATE_REQUIRED,
        MANDATORY_FW_UPDATE_AVAILABLE,
        OPTIONAL_FW_UPDATE_AVAILABLE,
        DISCONNECTED_WITH_THRESHOLD_0,
        DISCONNECTED_WITH_THRESHOLD_1,
        DISCONNECTED_WITH_THRESHOLD_2
    }
}
