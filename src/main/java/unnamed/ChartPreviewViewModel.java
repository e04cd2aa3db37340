/*
 * Fetches a chart preview through a reactive chain and exposes each outcome as a separate stream
 * for the view. A request starts from one of two triggers. A pushed SettingsChartPreviewModel is
 * used as it is. A Unit trigger reads the stored profile once, encodes its logo on the compute
 * scheduler and builds the inputs back on the UI scheduler. Each request is paired with the
 * current report settings and passed to ChartPreviewSettingsFunction. Its Optional response is
 * shared and then split into success, fetch-failure, decode-result, byte, decode-failure and
 * combined error streams.
 */
package unnamed;

import android.util.Base64;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

public final class ChartPreviewViewModel extends BaseViewModel {

    public final ChartCurveTranslator mChartCurveTranslator;

    public final Scheduler mComputeScheduler;

    public final ProfileSettingsStoreFacade mProfileSettingsStoreFacade;

    public final ReportSettingsStoreFacade mReportSettingsStoreFacade;

    public final ResultsOrderTranslator mResultsOrderTranslator;

    /**
     * Pushing a model here requests a preview with inputs the caller supplies, skipping the
     * profile lookup.
     */
    public final PublishSubject<SettingsChartPreviewModel> mTriggerChartPreviewWithFreshProfileInputsSubject;

    /**
     * Pushing Unit here requests a preview built from the stored profile's current values.
     */
    public final PublishSubject<Unit> mTriggerChartPreviewWithCachedProfileInputSubject;

    public final Scheduler mUiScheduler;

    public final Observable<Optional<SettingsChartPreviewResponseModel>> mGotServiceResponseObservable;

    public final Observable<Unit> mFailedToFetchChartPreviewObservable;

    public final Observable<String> mChartPreviewFetchedSuccessfullyObservable;

    public final Observable<Pair<Boolean, String>> mChartPreviewDecodedObservable;

    public final Observable<byte[]> mChartPreviewBytesObservable;

    public final Observable<Unit> mFailedToDecodeChartPreviewObservable;

    public final Observable<Unit> mChartPreviewErrorObservable;

    public ChartPreviewViewModel(final ChartCurveTranslator mChartCurveTranslator, final Scheduler mComputeScheduler, final ProfileSettingsStoreFacade mProfileSettingsStoreFacade, final ReportSettingsStoreFacade mReportSettingsStoreFacade, final ResultsOrderTranslator mResultsOrderTranslator, final SettingsServiceFacade settingsServiceFacade, final Scheduler mUiScheduler) {
        this.mChartCurveTranslator = mChartCurveTranslator;
        this.mComputeScheduler = mComputeScheduler;
        this.mProfileSettingsStoreFacade = mProfileSettingsStoreFacade;
        this.mReportSettingsStoreFacade = mReportSettingsStoreFacade;
        this.mResultsOrderTranslator = mResultsOrderTranslator;
        this.mUiScheduler = mUiScheduler;
        this.mTriggerChartPreviewWithFreshProfileInputsSubject = PublishSubject.create();
        this.mTriggerChartPreviewWithCachedProfileInputSubject = PublishSubject.create();
        // take(1) reads only the current profile and report settings, so later store changes do
        // not start a fetch by themselves. switchMap drops a request still in flight when a newer
        // trigger arrives. replay(1).refCount() shares one upstream subscription among all derived
        // streams, hands the latest response to late subscribers and disconnects when the last
        // subscriber leaves.
        final Observable<Optional<SettingsChartPreviewResponseModel>> sharedChartPreview =
                Observable.merge(
                        mTriggerChartPreviewWithFreshProfileInputsSubject,
                        mTriggerChartPreviewWithCachedProfileInputSubject.switchMap(it -> mProfileSettingsStoreFacade.getObservable().take(1))
                        .observeOn(mComputeScheduler)
                        .map(profile -> new Pair<>(profile, Optional.ofNullable(ChartPreviewInputs.encodeLogo(profile.getLogo()))))
                        .observeOn(mUiScheduler)
                                .map(pair -> ChartPreviewInputs.fromProfile(pair.getFirst(), pair.getSecond().orElse(null)))
                )
                        .switchMap(chartPreviewModel -> mReportSettingsStoreFacade.getObservable().take(1)
                                .map(reportSettings -> new Pair<>(reportSettings, chartPreviewModel)))
                        .switchMap(new ChartPreviewSettingsFunction(settingsServiceFacade, this))
                        .replay(1)
                        .refCount();
        mGotServiceResponseObservable = sharedChartPreview;
        // An empty Optional from the settings function counts as a failed fetch.
        mFailedToFetchChartPreviewObservable = ViewUtilsKt.mapToUnit(sharedChartPreview
                .filter(response -> !response.isPresent()));
        mChartPreviewFetchedSuccessfullyObservable = sharedChartPreview
                .filter(Optional::isPresent)
                .map(response -> response.get().getHeaderDataBase64());
        // Shared with replay(1) so the bytes stream and the decode-failure stream run decode once
        // per response rather than once each.
        mChartPreviewDecodedObservable = mChartPreviewFetchedSuccessfullyObservable
                .map(ChartPreviewViewModel::decode)
                .replay(1)
                .refCount();
        // Only pairs flagged valid reach here, so this second decode of the stripped data does not
        // hit the exception that decode caught.
        mChartPreviewBytesObservable = mChartPreviewDecodedObservable
                .filter(Pair::getFirst)
                .map(decoded -> Base64.decode(decoded.getSecond(), Base64.DEFAULT));
        mFailedToDecodeChartPreviewObservable = ViewUtilsKt.mapToUnit(mChartPreviewDecodedObservable
                .filter(decoded -> !decoded.getFirst()));
        // Either failure emits Unit, so the view can react to every error with one subscriber.
        mChartPreviewErrorObservable = Observable.merge(
                mFailedToFetchChartPreviewObservable,
                mFailedToDecodeChartPreviewObservable
        );
    }

    /**
     * Pairs the header with whether it is valid base64 (a "data:...;base64," prefix is dropped).
     */
    private static Pair<Boolean, String> decode(String headerDataBase64) {
        // indexOf returns -1 when there is no comma, so the whole string is kept;
        // "data:image/png;base64,QUJD" becomes "QUJD".
        String data = headerDataBase64.substring(headerDataBase64.indexOf(',') + 1);
        try {
            // The decoded bytes are discarded here; only whether Base64.decode throws decides the
            // flag.
            Base64.decode(data, Base64.DEFAULT);
            return new Pair<>(true, data);
        } catch (IllegalArgumentException e) {
            return new Pair<>(false, data);
        }
    }
}
