/*
 * View model that turns report requests pushed into generateSubject into a downloadable file or a
 * logged failure. Each request first runs generateObservable for every measurement id, then asks
 * the repository for a JPG or PDF comparison at the chosen smoothness. The outcome is shared
 * through replay(1).refCount(), so the download and failure streams reuse one upstream run. A
 * response whose optional holds a model becomes a DownloadManager request plus file extension; a
 * response accepted by FailureFilter is logged and emitted as Unit.
 */
package unnamed;

import android.app.DownloadManager;

import java.util.Arrays;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsModel;
import pl.zalroto.dynoroad.utils.Logger;




public final class ReportGenerator extends BaseViewModel {
    /**
     * Emits one request and extension for each response that carries a model.
     */
    public final Observable<DownloadRequestWithFileExtension> downloadRequestObservable;
    public final Observable<Unit> failureLogObservable;
    public final Observable<Unit> failureLogSource;
    /**
     * Entry point: each pushed params object starts a generation, and a newer push cancels the
     * unfinished work of an older one.
     */
    public final PublishSubject<ReportGenerationInputParams> generateSubject;
    /**
     * Shared, replaying result stream; each pair holds the requested file type and an optional
     * comparison model.
     */
    public final Observable<Pair<FileChartUrlType, Optional<CompareMeasurementsModel>>> generateResponseObservable;
    public final Logger logger;

    public static final class DownloadRequestWithFileExtension {
        public final DownloadManager.Request downloadRequest;
        public final String fileExtension;

        /**
         * Both parts are required; a null argument throws NullPointerException naming it.
         */
        public DownloadRequestWithFileExtension(DownloadManager.Request request, String str) {
            Intrinsics.checkNotNullParameter(request, "downloadRequest");
            Intrinsics.checkNotNullParameter(str, "fileExtension");
            this.downloadRequest = request;
            this.fileExtension = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadRequestWithFileExtension)) {
                return false;
            }
            DownloadRequestWithFileExtension downloadRequestWithFileExtension = (DownloadRequestWithFileExtension) obj;
            if (!Intrinsics.areEqual(this.downloadRequest, downloadRequestWithFileExtension.downloadRequest)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileExtension, downloadRequestWithFileExtension.fileExtension);
        }

        @Override
        public int hashCode() {
            // 31-based combination, request hash × 31 + extension hash, built from the same two
            // fields equals compares.
            return this.fileExtension.hashCode() + (this.downloadRequest.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("DownloadRequestWithFileExtension(downloadRequest=");
            builder.append(this.downloadRequest);
            builder.append(", fileExtension=");
            return builder.append(this.fileExtension).append(')').toString();
        }
    }

    public enum FileChartUrlType {
        image,
        /**
         * Besides choosing the comparison call, the type also sets the download extension: image
         * gives jpg, pdf gives pdf.
         */
        pdf
    }

    public static final class ReportGenerationInputParams {
        public final FileChartUrlType fileType;
        public final int[] measurementIds;
        public final int smoothnessLevel;

        /**
         * The id array is stored by reference, so later writes to the caller's array show through;
         * smoothnessLevel is stored without any check.
         */
        public ReportGenerationInputParams(FileChartUrlType fileChartUrlType, int[] iArr, int i) {
            Intrinsics.checkNotNullParameter(fileChartUrlType, "fileType");
            Intrinsics.checkNotNullParameter(iArr, "measurementIds");
            this.fileType = fileChartUrlType;
            this.measurementIds = iArr;
            this.smoothnessLevel = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReportGenerationInputParams)) {
                return false;
            }
            ReportGenerationInputParams reportGenerationInputParams = (ReportGenerationInputParams) obj;
            if (this.fileType != reportGenerationInputParams.fileType) {
                return false;
            }
            // Arrays are compared by reference here, so two params built from separate arrays with
            // the same ids are not equal.
            if (!Intrinsics.areEqual(this.measurementIds, reportGenerationInputParams.measurementIds)) {
                return false;
            }
            return this.smoothnessLevel == reportGenerationInputParams.smoothnessLevel;
        }

        @Override
        public int hashCode() {
            // The array is hashed by content, e.g. ids {1, 2} hash to 31 × (31 × 1 + 1) + 2 = 994,
            // so with fileType hash h and level 3 the result is (994 + 31h) × 31 + 3.
            return ((Arrays.hashCode(this.measurementIds) + (this.fileType.hashCode() * 31)) * 31) + this.smoothnessLevel;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ReportGenerationInputParams(fileType=");
            builder.append(this.fileType);
            builder.append(", measurementIds=");
            builder.append(Arrays.toString(this.measurementIds));
            builder.append(", smoothnessLevel=");
            return builder.append(this.smoothnessLevel).append(')').toString();
        }
    }

    public ReportGenerator(Logger logger2, BaseMeasurementService measurementRepository) {
        Intrinsics.checkNotNullParameter(logger2, "mLogger");
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementServiceFacade");
        this.logger = logger2;
        // A PublishSubject keeps no history, so params pushed before anything subscribes to the
        // result streams are lost.
        this.generateSubject = PublishSubject.create();
        // Each request runs in two stages. First every measurement id goes into a
        // generateObservable call, all subscribed at once by flatMap; take stops after as many
        // items as there are ids and toList then re-emits the params, e.g. ids {4, 7} wait for two
        // items. take counts items, not ids, and with no ids take(0) completes at once so the
        // params pass straight on. Second, image asks for a JPG comparison and pdf for a PDF, both
        // at the given smoothness, and each response is paired with the file type. switchMap in
        // both stages drops unfinished work when a newer request arrives.
        ConnectableObservable<Pair<FileChartUrlType, Optional<CompareMeasurementsModel>>> replayed = this.generateSubject
                .switchMap(reportGenerationInputParams -> Observable.fromIterable(ArraysKt.toList(reportGenerationInputParams.measurementIds))
                        .flatMap(measurementRepository::generateObservable)
                        .take(reportGenerationInputParams.measurementIds.length)
                        .toList()
                        .toObservable()
                        .map(generated -> reportGenerationInputParams))
                .switchMap(reportGenerationInputParams -> (reportGenerationInputParams.fileType == FileChartUrlType.image
                        ? measurementRepository.compareAndGenerateJpgObservable(ArraysKt.toList(reportGenerationInputParams.measurementIds), reportGenerationInputParams.smoothnessLevel)
                        : measurementRepository.compareAndGeneratePdfObservable(ArraysKt.toList(reportGenerationInputParams.measurementIds), reportGenerationInputParams.smoothnessLevel))
                        .map(optionalMeasurementResponse -> new Pair<>(reportGenerationInputParams.fileType, optionalMeasurementResponse)))
                .replay(1);
        // refCount connects the replayed chain when the first subscriber arrives and disconnects
        // when the last one leaves; while connected, replay(1) hands the latest pair to each new
        // subscriber, so the download and failure streams share one generation run.
        Observable<Pair<FileChartUrlType, Optional<CompareMeasurementsModel>>> refCounted = replayed.refCount();
        Intrinsics.checkNotNullExpressionValue(refCounted, "mGenerateResultSubject.switchMap { reportGenerationInputParams ->\n                Observable.fromIterable(reportGenerationInputParams.measurementIds.toList())\n                        .flatMap { measurementId ->\n                            measurementServiceFacade.generateObservable(measurementId)\n                        }.take(reportGenerationInputParams.measurementIds.size.toLong())\n                        .toList()\n                        .toObservable()\n                        .map {\n                            reportGenerationInputParams\n                        }\n            }.switchMap { reportGenerationInputParams ->\n                when (reportGenerationInputParams.fileType) {\n                    FileChartUrlType.image -> measurementServiceFacade.compareAndGenerateJpgObservable(\n                            reportGenerationInputParams.measurementIds.toList(), reportGenerationInputParams.smoothnessLevel)\n                    else -> measurementServiceFacade.compareAndGeneratePdfObservable(\n                            reportGenerationInputParams.measurementIds.toList(), reportGenerationInputParams.smoothnessLevel)\n                }.map { optionalMeasurementResponse ->\n                    reportGenerationInputParams.fileType to optionalMeasurementResponse\n                }\n            }.replay(1)\n                    .refCount()");
        this.generateResponseObservable = refCounted;
        // Only pairs whose optional holds a model go on to download; switchMap drops a download
        // request still being built when a newer result comes in.
        Observable<DownloadRequestWithFileExtension> map = this.generateResponseObservable
                .filter(response -> response.getSecond().isPresent())
                .switchMap(response -> {
                    String url = response.getSecond().get().getChartUrl();
                    // The extension comes from the requested file type, not from the URL: image
                    // gives jpg, anything else pdf.
                    String extension = response.getFirst() == FileChartUrlType.image ? "jpg" : "pdf";
                    logger.logNonProd("ReportGenerator", "about to download measurement report: " + url);
                    // The repository builds the DownloadManager request from the URL, and each
                    // emitted request is paired with the extension chosen above.
                    return ResultsReportsKt.getDownloadManagerRequestForMeasurementFileObservable(measurementRepository, url)
                            .map(downloadRequest -> new DownloadRequestWithFileExtension(downloadRequest, extension));
                });
        Intrinsics.checkNotNullExpressionValue(map, "mGenerateMeasurementResponseObservable.filter { (_, optionalMeasurementResponse) ->\n                optionalMeasurementResponse.isPresent\n            }.switchMap { (fileType, optionalMeasurementResponse) ->\n                // TODO: improve me!\n                val (url, extension) = optionalMeasurementResponse.get().run {\n                    chartUrl to when (fileType) {\n                        FileChartUrlType.image -> \"jpg\"\n                        else -> \"pdf\"\n                    }\n                }\n\n                mLogger.logNonProd(LOG_TAG, \"about to download measurement report: $url\")\n\n                measurementServiceFacade.getDownloadManagerRequestForMeasurementFileObservable(url).map { downloadRequest ->\n                    DownloadRequestWithFileExtension(downloadRequest, extension)\n                }\n            }");
        this.downloadRequestObservable = map;
        // Each response FailureFilter accepts produces one log line and a Unit; map is not shared,
        // so each subscriber to this stream triggers its own log call.
        Observable<Unit> map2 = this.generateResponseObservable.filter(FailureFilter.INSTANCE).map(response -> {
            logger.logNonProd("ReportGenerator", "failedToGenerateMeasurementReportObservable");
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(map2, "mGenerateMeasurementResponseObservable.filter { (_, optionalMeasurementResponse) ->\n                optionalMeasurementResponse.isEmpty\n            }.map {\n                mLogger.logNonProd(LOG_TAG, \"failedToGenerateMeasurementReportObservable\")\n            }");
        this.failureLogObservable = map2;
        // Both failure fields refer to the same Observable instance.
        this.failureLogSource = map2;
    }
}
