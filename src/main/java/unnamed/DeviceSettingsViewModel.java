/*
 * Drives a device settings screen with RxJava streams that are all wired in the constructor.
 * Bluetooth mode choices pushed into bluetoothModeSubject pass through two switchMap stages into
 * one shared, replayed ChangeSettingsDetails stream, and two filters split it into a Unit signal
 * and a save stream. A hardware trigger resolves the first device, runs SerialRequestFunction and
 * shares the resulting Optional triples of address, serial and version; these are split into a
 * details stream and an empty-response signal. SerialNextCommandCallback and SerialFailureCallback
 * complete an emitter of that same Optional-triple type, and both hold the view model only weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class DeviceSettingsViewModel extends BaseViewModel {
   public final TokenStoreFacade tokenStoreFacade;
   public final BluetoothModeTranslator bluetoothModeTranslator;
   public final HwStoreFacade hwStoreFacade;
   public final DriveRecordFactory commandFactory;
   public final HwStore hwStore;
   public final Logger logger;
   public final CommandDispatcher sequenceCommandExecutor;
   public final SettingsServiceFacade settingsServiceFacade;
   public final SettingsRepository settingsStoreFacade;
   /**
    * The three subjects are inputs. Every Observable field is derived in the constructor from one
    * of those subjects or from the settings store's observable.
    */
   public final PublishSubject<Unit> hwAttributesTriggerSubject;
   public final Observable<HwAttributesDetails> hwAttributesDetailsObservable;
   public final Observable<Optional<Triple<String, Serial, Version>>> hwAttributesResponseObservable;
   public final Observable<ChangeSettingsDetails> bluetoothModePropagatedObservable;
   public final Observable<Unit> loggedInUnpropagatedObservable;
   public final Observable<Integer> saveBluetoothModeObservable;
   public final PublishSubject<Integer> bluetoothModeSubject;
   public final PublishSubject<Unit> disconnectSelectedDeviceSubject;
   public final Observable<Unit> hwAttributesEmptyObservable;
   public final Observable<Unit> disconnectObservable;
   public final Observable<SettingsModel> initialSettingsObservable;
   public final Observable<Integer> bluetoothModeObservable;
   public CommandDispatcher.Cancelable sequenceHandle;

   /**
    * Only wires operators; each chain runs when something subscribes, and the replay(1).refCount()
    * chains connect on their first subscriber.
    */
   public DeviceSettingsViewModel(BluetoothModeTranslator mBluetoothModeTranslator, DriveRecordFactory mCommandFactory, HwStore mHwStore, HwStoreFacade mHwStoreFacade, Logger mLogger, CommandDispatcher mSequenceCommandExecutor, SettingsServiceFacade mSettingsServiceFacade, SettingsRepository mSettingsStoreFacade, TokenStoreFacade mTokenStoreFacade) {
      // Each dependency is checked up front, and a null one throws with the parameter name in the
      // message.
      Intrinsics.checkNotNullParameter(mBluetoothModeTranslator, "mBluetoothModeTranslator");
      Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
      Intrinsics.checkNotNullParameter(mHwStore, "mHwStore");
      Intrinsics.checkNotNullParameter(mHwStoreFacade, "mHwStoreFacade");
      Intrinsics.checkNotNullParameter(mLogger, "mLogger");
      Intrinsics.checkNotNullParameter(mSequenceCommandExecutor, "mSequenceCommandExecutor");
      Intrinsics.checkNotNullParameter(mSettingsServiceFacade, "mSettingsServiceFacade");
      Intrinsics.checkNotNullParameter(mSettingsStoreFacade, "mSettingsStoreFacade");
      Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
      this.bluetoothModeTranslator = mBluetoothModeTranslator;
      this.commandFactory = mCommandFactory;
      this.hwStore = mHwStore;
      this.hwStoreFacade = mHwStoreFacade;
      this.logger = mLogger;
      this.sequenceCommandExecutor = mSequenceCommandExecutor;
      this.settingsServiceFacade = mSettingsServiceFacade;
      this.settingsStoreFacade = mSettingsStoreFacade;
      this.tokenStoreFacade = mTokenStoreFacade;
      // PublishSubjects are hot, so values pushed before anything subscribes to the derived
      // streams are lost.
      this.bluetoothModeSubject = PublishSubject.create();
      this.disconnectSelectedDeviceSubject = PublishSubject.create();
      this.hwAttributesTriggerSubject = PublishSubject.create();
      this.initialSettingsObservable = mSettingsStoreFacade.getObservable();
      // Mirrors every settings emission, including ones where the mode is unchanged, because there
      // is no distinctUntilChanged.
      Observable bluetoothMode = this.initialSettingsObservable.map(SettingsModel::getBluetoothMode);
      Intrinsics.checkNotNullExpressionValue(bluetoothMode, "mInitialSettingsObservable.map { settings ->\n        settings.bluetoothMode\n    }");
      this.bluetoothModeObservable = bluetoothMode;
      // With switchMap, a new mode drops the inner stream of the previous one, so only the latest
      // choice reaches the second stage; replay(1) keeps the last ChangeSettingsDetails for late
      // subscribers.
      ConnectableObservable changeSettingsReplay = this.bluetoothModeSubject.switchMap(new UpdateSettingsFunction(this)).switchMap(new ChangeSettingsDetailsFunction(this)).replay(1);
      // refCount lets both filtered branches below share one upstream run, so one mode choice runs
      // the update stages once rather than once per branch; upstream disconnects when the last
      // subscriber leaves.
      Observable changeSettingsShared = changeSettingsReplay.refCount();
      Intrinsics.checkNotNullExpressionValue(changeSettingsShared, "mChangeBluetoothModeSubject.switchMap { bluetoothMode ->\n                val settingsModel = SettingsBodyModel(\n                        generalBluetoothMode = mBluetoothModeTranslator.translate(bluetoothMode)\n                )\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(\n                                    optionalTokenModel.isPresent,\n                                    propagatedToService,\n                                    settingsModel\n                            )\n                        }\n            }.replay(1)\n                    .refCount()");
      this.bluetoothModePropagatedObservable = changeSettingsShared;
      // Details passing NotPropagatedFilter become a bare Unit signal, and their payload is
      // dropped.
      Observable<ChangeSettingsDetails> notPropagated = this.bluetoothModePropagatedObservable.filter(NotPropagatedFilter.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(notPropagated, "mBluetoothModePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");
      this.loggedInUnpropagatedObservable = notPropagated.map(details -> Unit.INSTANCE);
      // Details passing PropagatedFilter are switched into SaveBluetoothModeFunction, and a newer
      // detail cancels a save that is still in flight.
      Observable saveBluetoothMode = this.bluetoothModePropagatedObservable.filter(PropagatedFilter.INSTANCE).switchMap(new SaveBluetoothModeFunction(this));
      Intrinsics.checkNotNullExpressionValue(saveBluetoothMode, "mBluetoothModePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                mSettingsStoreFacade.saveBluetoothModeObservable(mBluetoothModeTranslator.translate(settingsModel.generalBluetoothMode!!))\n            }");
      this.saveBluetoothModeObservable = saveBluetoothMode;
      // Empty Optionals from FirstDeviceFunction are dropped, so SerialRequestFunction only ever
      // sees a present device.
      Observable serialRequests = this.hwAttributesTriggerSubject.switchMap(new FirstDeviceFunction(this)).filter(Optional::isPresent).switchMap(new SerialRequestFunction(this));
      CancelSequenceConsumer cancelSequence = new CancelSequenceConsumer(this);
      // doOnEach hands CancelSequenceConsumer every outer notification: once per response, and
      // again on error or completion of the merged stream.
      ConnectableObservable hwAttributesReplay = serialRequests.doOnEach(cancelSequence).replay(1);
      // Shared so the details and empty branches below trigger one request per trigger, not one
      // each.
      Observable hwAttributesShared = hwAttributesReplay.refCount();
      Intrinsics.checkNotNullExpressionValue(hwAttributesShared, "mHwAttributesTriggerSubject.switchMap {\n                mHwStoreFacade.getFirstObservable()\n            }.filter { optionalPrioritizedDevice ->\n                optionalPrioritizedDevice.isPresent\n            }.switchMap { device ->\n                Observable.create { emitter: ObservableEmitter<Optional<Triple<String, SerialModel, VersionModel>>> ->\n                    mLastSequenceCommandExecutorHandle = mSequenceCommandExecutor.perform(\n                            device.get().address,\n                            SerialNextCommandCallback(this, device.get().address, emitter),\n                            SerialFailureCallback(this, emitter))\n                }\n            }.doOnEach {\n                mLastSequenceCommandExecutorHandle?.cancel()\n                mLastSequenceCommandExecutorHandle = null\n            }.replay(1)\n                    .refCount()");
      this.hwAttributesResponseObservable = hwAttributesShared;
      // Present responses are unwrapped and switched into HwAttributesDetailsFunction, and a new
      // response replaces the previous inner stream.
      Observable hwAttributesDetails = this.hwAttributesResponseObservable.filter(Optional::isPresent).map(Optional::get).switchMap(new HwAttributesDetailsFunction(this));
      Intrinsics.checkNotNullExpressionValue(hwAttributesDetails, "mOnHwAttributesGotResponseObservable\n            .filter { optionalResponse ->\n                optionalResponse.isPresent\n            }.map { optionalResponse ->\n                optionalResponse.get()\n            }.switchMap { (hwAddress, serial, version) ->\n                mSettingsStoreFacade.getObservable()\n                        .map { settingsModel ->\n                            HwAttributesDetails(hwAddress, settingsModel.advancedFeaturesEnabled, serial, version)\n                        }\n            }");
      this.hwAttributesDetailsObservable = hwAttributesDetails;
      // Empty Optionals become a Unit signal, kept separate from the details stream.
      Observable<Optional<Triple<String, Serial, Version>>> emptyResponses = this.hwAttributesResponseObservable.filter(Optional::isEmpty);
      Intrinsics.checkNotNullExpressionValue(emptyResponses, "mOnHwAttributesGotResponseObservable\n            .filter { optionalResponse ->\n                optionalResponse.isEmpty\n            }");
      this.hwAttributesEmptyObservable = emptyResponses.map(response -> Unit.INSTANCE);
      // A second disconnect request arriving before the first inner stream finishes cancels that
      // stream, because this is a switchMap.
      Observable disconnect = this.disconnectSelectedDeviceSubject.switchMap(new DisconnectDeviceFunction(this));
      Intrinsics.checkNotNullExpressionValue(disconnect, "mDisconnectSelectedDeviceSubject.switchMap {\n        mHwStoreFacade.getFirstObservable()\n                .map { optionalPrioritizedDevice ->\n                    if (optionalPrioritizedDevice.isPresent) {\n                        mHwStore.delete(optionalPrioritizedDevice.get().name, optionalPrioritizedDevice.get().address)\n                    }\n                }\n    }");
      this.disconnectObservable = disconnect;
   }

   /**
    * Step callback for a command sequence. It receives a serial and a version, either of which may
    * be null, plus a function that issues the next command.
    */
   public static final class SerialNextCommandCallback implements Function3<Serial, Version, Function1<? super PacketCommand<Serial>, Unit>, Unit> {
      /**
       * Weak, so a pending sequence does not keep the view model alive.
       */
      public final WeakReference<DeviceSettingsViewModel> parentRef;
      public final String hwAddress;
      public final ObservableEmitter<Optional<Triple<String, Serial, Version>>> emitter;

      @Override
      public Unit invoke(Serial first, Version second, Function1<? super PacketCommand<Serial>, Unit> third) {
         Serial serial = first;
         Version version = second;
         Function1<? super PacketCommand<Serial>, Unit> nextCommand = third;
         Intrinsics.checkNotNullParameter(nextCommand, "nextCommand");
         // Both values are needed. For example, a call with a serial but a null version emits
         // nothing and sends an EmptyCommand so the sequence goes on.
         if (serial != null && version != null) {
            Triple attributes = new Triple(this.hwAddress, serial, version);
            Optional response = Optional.of(attributes);
            ObservableEmitter createEmitter = this.emitter;
            createEmitter.onNext(response);
            // Completing right after the single value ends the Observable, and RxJava ignores any
            // later onNext on this emitter.
            createEmitter.onComplete();
         } else {
            // If the view model was collected, no next command is sent and the emitter is never
            // completed.
            DeviceSettingsViewModel parent = this.parentRef.get();
            if (parent != null) {
               // Only a null check on the factory; the command itself is built directly as an
               // EmptyCommand.
               Objects.requireNonNull(parent.commandFactory);
               nextCommand.invoke(new EmptyCommand());
            }
         }

         return Unit.INSTANCE;
      }

      public SerialNextCommandCallback(DeviceSettingsViewModel parent, String mHwAddress, ObservableEmitter<Optional<Triple<String, Serial, Version>>> mEmitter) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(mHwAddress, "mHwAddress");
         Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
         this.hwAddress = mHwAddress;
         this.emitter = mEmitter;
         this.parentRef = new WeakReference<>(parent);
      }
   }

   /**
    * Value object of two flags and a SettingsBodyModel; equals, hashCode and toString use all
    * three fields.
    */
   public static final class ChangeSettingsDetails {
      public final boolean propagatedToService;
      public final SettingsBodyModel userValue;
      public final boolean isLoggedIn;

      public ChangeSettingsDetails(boolean isLoggedIn, boolean propagatedToService, SettingsBodyModel userValue) {
         Intrinsics.checkNotNullParameter(userValue, "userValue");
         this.isLoggedIn = isLoggedIn;
         this.propagatedToService = propagatedToService;
         this.userValue = userValue;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChangeSettingsDetails)) {
            return false;
         } else {
            ChangeSettingsDetails other = (ChangeSettingsDetails)o;
            if (this.isLoggedIn != other.isLoggedIn) {
               return false;
            } else if (this.propagatedToService != other.propagatedToService) {
               return false;
            } else if (!Intrinsics.areEqual(this.userValue, other.userValue)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int loggedIn = this.isLoggedIn ? 1 : 0;
         // Each flag adds 0 or 1. For example, isLoggedIn true and propagatedToService false give
         // (1*31 + 0)*31 = 961, plus userValue.hashCode().
         int result = (loggedIn != 0 ? 1 : loggedIn) * 31;
         int propagated = this.propagatedToService ? 1 : 0;
         result = (result + (propagated == 0 ? propagated : 1)) * 31;
         return this.userValue.hashCode() + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ChangeSettingsDetails(isLoggedIn=");
         builder.append(this.isLoggedIn).append(", propagatedToService=");
         builder.append(this.propagatedToService).append(", userValue=");
         builder.append(this.userValue);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Value object of an address, a flag, a Serial and a Version, all four of which take part in
    * equality.
    */
   public static final class HwAttributesDetails {
      public final String address;
      public final boolean advancedFeaturesEnabled;
      public final Serial serialNumber;
      public final Version version;

      public HwAttributesDetails(String address, boolean advancedFeaturesEnabled, Serial serialNumber, Version version) {
         Intrinsics.checkNotNullParameter(address, "address");
         Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
         Intrinsics.checkNotNullParameter(version, "version");
         this.address = address;
         this.advancedFeaturesEnabled = advancedFeaturesEnabled;
         this.serialNumber = serialNumber;
         this.version = version;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof HwAttributesDetails)) {
            return false;
         } else {
            HwAttributesDetails other = (HwAttributesDetails)o;
            if (!Intrinsics.areEqual(this.address, other.address)) {
               return false;
            } else if (this.advancedFeaturesEnabled != other.advancedFeaturesEnabled) {
               return false;
            } else if (!Intrinsics.areEqual(this.serialNumber, other.serialNumber)) {
               return false;
            } else if (!Intrinsics.areEqual(this.version, other.version)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // Multiplier-31 fold: ((address*31 + flag)*31 + serial)*31 + version, with the flag as 0
         // or 1; int overflow simply wraps.
         int result = this.address.hashCode() * 31;
         int advanced = this.advancedFeaturesEnabled ? 1 : 0;
         result = (result + (advanced != 0 ? 1 : advanced)) * 31;
         result = (this.serialNumber.hashCode() + result) * 31;
         return this.version.hashCode() + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("HwAttributesDetails(address=");
         builder.append(this.address).append(", advancedFeaturesEnabled=");
         builder.append(this.advancedFeaturesEnabled).append(", serialNumber=");
         builder.append(this.serialNumber).append(", version=");
         builder.append(this.version);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Failure callback for the same emitter type. It logs the cause and ends the emitter with an
    * empty Optional.
    */
   public static final class SerialFailureCallback implements Function1<String, Unit> {
      public final ObservableEmitter<Optional<Triple<String, Serial, Version>>> emitter;
      public final WeakReference<DeviceSettingsViewModel> parentRef;

      @Override
      public Unit invoke(String o) {
         String cause = o;
         Intrinsics.checkNotNullParameter(cause, "cause");
         DeviceSettingsViewModel parent = this.parentRef.get();
         // Logging and emission both need the view model; if it was collected, the emitter is left
         // open.
         if (parent != null) {
            parent.logger.logNonProd("DeviceSettingsViewModel", Intrinsics.stringPlus("settings_serial command failure:", cause));
            ObservableEmitter currentEmitter = this.emitter;
            Optional empty = Optional.empty();
            ObservableEmitter createEmitter = currentEmitter;
            // An empty Optional instead of onError means a switchMap consuming this emitter is not
            // terminated and can serve later triggers.
            createEmitter.onNext(empty);
            createEmitter.onComplete();
         }

         return Unit.INSTANCE;
      }

      public SerialFailureCallback(DeviceSettingsViewModel parent, ObservableEmitter<Optional<Triple<String, Serial, Version>>> mEmitter) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
         this.emitter = mEmitter;
         this.parentRef = new WeakReference<>(parent);
      }
   }
}
