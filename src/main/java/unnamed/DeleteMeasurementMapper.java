/*
 * Maps a fresh access token to an Observable that deletes one measurement. invoke sends the token
 * and the stored id to the owner's measurement service and checks the reply with
 * NotFoundErrorResume.failUnlessSuccessful. Errors are then handed to NotFoundErrorResume, and the
 * Single is turned into an Observable mapped by ResponseToTrueMapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DeleteMeasurementMapper extends Lambda implements Function1 {
    public final int measurementId;
    public final BaseMeasurementService owner;

    public DeleteMeasurementMapper(BaseMeasurementService baseMeasurementService, int i) {
        super(1);
        this.owner = baseMeasurementService;
        this.measurementId = i;
    }

    @Override
    public Object invoke(Object p0) {
        String freshToken = (String) p0;
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        Single single = this.owner.mMeasurementService.deleteMeasurement(freshToken, this.measurementId).flatMap(NotFoundErrorResume::failUnlessSuccessful);
        NotFoundErrorResume resume = NotFoundErrorResume.INSTANCE;
        Objects.requireNonNull(single);
        // onErrorResumeNext sits after flatMap, so it receives errors from the request and also
        // failures raised by the success check.
        Observable observable = single.onErrorResumeNext(resume).toObservable().map(ResponseToTrueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "mMeasurementService.delete(\n                freshToken,\n                measurementId\n        ).onErrorResumeNext { error: Throwable ->\n            if ((error is HttpException) && (error.code() == HttpURLConnection.HTTP_NOT_FOUND)) {\n                Single.just(Response.success(null))\n            } else {\n                Single.error(error)\n            }\n        }.toObservable()\n                .map {\n                    true\n                }");
        return observable;
    }
}
