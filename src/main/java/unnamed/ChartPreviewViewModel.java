package unnamed;

import kotlin.Unit;

import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;

/**
 * Turns two kinds of preview trigger into one shared stream of service responses, then splits it
 * into decoded image bytes and a single error stream.
 */
public final class ChartPreviewViewModel extends BaseViewModel {

    public final ChartCurveTranslator mChartCurveTranslator;

    public final Scheduler2 mComputeScheduler;

    public final ProfileSettingsStoreFacade mProfileSettingsStoreFacade;

    public final ReportSettingsHolder mReportSettingsStoreFacade;

    public final ResultsOrderTranslator mResultsOrderTranslator;

    public final PublishSubject<SettingsChartPreviewModel> mTriggerChartPreviewWithFreshProfileInputsSubject;

    public final PublishSubject<Unit> mTriggerChartPreviewWithCachedProfileInputSubject;

    public final Scheduler2 mUiScheduler;

    public final Observable<Optional<SettingsChartPreviewResponseModel>> mGotServiceResponseObservable;

    public final Observable<Unit> mFailedToFetchChartPreviewObservable;

    public final Observable<String> mChartPreviewFetchedSuccessfullyObservable;

    public final Observable<Pair2<Boolean, String>> mChartPreviewDecodedObservable;

    public final Observable<byte[]> mChartPreviewBytesObservable;

    public final Observable<Unit> mFailedToDecodeChartPreviewObservable;

    public final Observable<Unit> mChartPreviewErrorObservable;

    public ChartPreviewViewModel(final ChartCurveTranslator mChartCurveTranslator, final Scheduler2 mComputeScheduler, final ProfileSettingsStoreFacade mProfileSettingsStoreFacade, final ReportSettingsHolder mReportSettingsStoreFacade, final ResultsOrderTranslator mResultsOrderTranslator, final SettingsServiceFacade settingsServiceFacade, final Scheduler2 mUiScheduler) {
        this.mChartCurveTranslator = mChartCurveTranslator;
        this.mComputeScheduler = mComputeScheduler;
        this.mProfileSettingsStoreFacade = mProfileSettingsStoreFacade;
        this.mReportSettingsStoreFacade = mReportSettingsStoreFacade;
        this.mResultsOrderTranslator = mResultsOrderTranslator;
        this.mUiScheduler = mUiScheduler;
        this.mTriggerChartPreviewWithFreshProfileInputsSubject = new PublishSubject<>();
        this.mTriggerChartPreviewWithCachedProfileInputSubject = new PublishSubject<>();
        // Fresh inputs go straight in; a cached-input trigger first loads profile settings,
        // encodes the logo on the compute scheduler and maps back on the UI scheduler. Each
        // switchMap drops an in-flight request when a newer trigger arrives. replay(1).refCount()
        // lets every derived stream share one upstream subscription and gives late subscribers the
        // last response.
        final Observable<Optional<SettingsChartPreviewResponseModel>> sharedChartPreview =
                Observable.merge(
                        mTriggerChartPreviewWithFreshProfileInputsSubject,
                        mTriggerChartPreviewWithCachedProfileInputSubject.switchMap(new ProfileSettingsSwitchFunction(this))
                        .observeOn(mComputeScheduler)
                        .map(ProfileLogoEncodingMapper.INSTANCE)
                        .observeOn(mUiScheduler)
                                .map(SettingsPreviewMapper.INSTANCE)
                )
                        .switchMap(new ReportSettingsSwitchFunction(this))
                        .switchMap(new ChartPreviewSettingsFunction(settingsServiceFacade, this))
                        .replay(1)
                        .refCount();
        mGotServiceResponseObservable = sharedChartPreview;
        // Each response passing this filter counts as a fetch failure and also feeds the merged
        // error stream.
        mFailedToFetchChartPreviewObservable = ObservableExtensions.mapToUnit(sharedChartPreview
                .filter(HeaderPresentFilter.INSTANCE));
        mChartPreviewFetchedSuccessfullyObservable = sharedChartPreview
                .filter(HasChartHeaderPredicate.INSTANCE)
                .map(ChartHeaderBase64Mapper.INSTANCE);
        // Shared and replayed, so the bytes and decode-failure branches run the decoding function
        // once per response, not once per subscriber.
        mChartPreviewDecodedObservable = mChartPreviewFetchedSuccessfullyObservable
                .map(new ChartPreviewDecodingFunction(this))
                .replay(1)
                .refCount();
        mChartPreviewBytesObservable = mChartPreviewDecodedObservable
                .filter(ValidBase64Predicate.INSTANCE)
                .map(Base64Decoder.INSTANCE);
        mFailedToDecodeChartPreviewObservable = ObservableExtensions.mapToUnit(mChartPreviewDecodedObservable
                .filter(InvalidBase64Predicate.INSTANCE));
        // Fires on either a fetch failure or a decode failure.
        mChartPreviewErrorObservable = Observable.merge(
                mFailedToFetchChartPreviewObservable,
                mFailedToDecodeChartPreviewObservable
        );
    }

}
