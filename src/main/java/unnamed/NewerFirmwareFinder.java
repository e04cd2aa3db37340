/*
 * Builds an RxJava stream that requests the firmware list for one serial number, maps each
 * response using the current firmware version, runs a side effect per item, switches each item to
 * a further stream keyed by the serial number, and maps the final items to FwGetResult. The helper
 * objects receive this finder, so they can reach its validator, its logger and the list of already
 * reported serial and version pairs, which lives as long as the instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class NewerFirmwareFinder implements PreconfiguredFwDataProvider {
    public final FirmwareRepository mFirmwareServiceFacade;
    public final Logger mLogger;
    /**
     * Pairs of serial and firmware version, held in one ArrayList created per instance and shared
     * by every stream this finder builds.
     */
    public final List<Pair<Serial, Version>> mReportedDetailsForMissingNewerFirmwares;
    public final ValueValidator<Version> mVersionValidator;

    public NewerFirmwareFinder(FirmwareRepository mFirmwareServiceFacade, Logger mLogger, ValueValidator<Version> mVersionValidator) {
        Intrinsics.checkNotNullParameter(mFirmwareServiceFacade, "mFirmwareServiceFacade");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mVersionValidator, "mVersionValidator");
        this.mFirmwareServiceFacade = mFirmwareServiceFacade;
        this.mLogger = mLogger;
        this.mVersionValidator = mVersionValidator;
        this.mReportedDetailsForMissingNewerFirmwares = new ArrayList<>();
    }

    @Override
    public Observable<PreconfiguredFwDataProvider.FwGetResult> getNewerFirmware(final Serial serialNumber, final Version currentFirmware) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(currentFirmware, "currentFirmware");
        FirmwareRepository facade = this.mFirmwareServiceFacade;
        // The repository's fetcher takes the raw serial string, so it is null-checked apart from
        // the Serial wrapper.
        String serial = serialNumber.serialNumber;
        Objects.requireNonNull(facade);
        Intrinsics.checkNotNullParameter(serial, "serialNumber");
        // The request goes through the relogin-aware call with an empty-list model and a
        // FirmwareListFetcher for this serial; LatestVersionMapper then turns each list response
        // into a value using the current firmware.
        Observable stream = facade.performAndReloginIfRequired2(new GetFirmwareSerialNumberModel(CollectionsKt.emptyList()), new FirmwareListFetcher(facade, serial)).map(new LatestVersionMapper(this, currentFirmware));
        MissingFirmwareReporter reporter = new MissingFirmwareReporter(this, serialNumber, currentFirmware);
        // Functions.emptyConsumer and EMPTY_ACTION do nothing, so the three do-hooks add no
        // behaviour and an error still flows on to the subscriber.
        Consumer<Object> onError = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;
        // switchMap disposes the inner stream of an earlier item as soon as the next item arrives,
        // so only the latest item's result reaches FwGetResultMapper; the reporter sees every item
        // before that switch.
        Observable result = stream.doOnNext(reporter).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onComplete).switchMap(new FirmwareDownloadMapper(this, serialNumber)).map(FwGetResultMapper.INSTANCE);
        // The message only labels the value if it were null; chained RxJava operators never return
        // null.
        Intrinsics.checkNotNullExpressionValue(result, "mFirmwareServiceFacade.getListObservable(serialNumber.serialNumber)\n            .map { getFirmwareSerialNumberModel ->\n                Optional.ofNullable(getFirmwareSerialNumberModel.data.mapNotNull { serialNumberFirmwareModel ->\n                    Version.fromString(serialNumberFirmwareModel.version)\n                }.filter { version ->\n                    mVersionValidator.isValid(version)\n                }.filter { version ->\n                    version != currentFirmware\n                }.maxByOrNull { version ->\n                    version\n                })\n            }.doOnNext { optionalVersion ->\n                if (optionalVersion.isEmpty && !mReportedDetailsForMissingNewerFirmwares.contains(serialNumber to currentFirmware)) {\n                    mReportedDetailsForMissingNewerFirmwares.add(serialNumber to currentFirmware)\n\n                    mLogger.logRelease(LOG_TAG, \"update not found for SN:$serialNumber and current FW:$currentFirmware\")\n                }\n            }.switchMap { optionalVersion ->\n                if (optionalVersion.isPresent) {\n                    mFirmwareServiceFacade.downloadObservable(serialNumber.serialNumber, optionalVersion.get()!!)\n                            .map { optionalFirmware ->\n                                optionalFirmware to optionalVersion\n                            }\n                } else {\n                    Observable.just(Optional.empty<String>() to optionalVersion)\n                }\n            }.map { (optionalFirmware, optionalVersion) ->\n                if (optionalFirmware.isPresent) {\n                    PreconfiguredFwDataProvider.FwGetResult.NewerFwDetails(optionalFirmware.get(), optionalVersion.get()!!)\n                } else {\n                    PreconfiguredFwDataProvider.FwGetResult.Failure\n                }\n            }");
        return result;
    }
}
