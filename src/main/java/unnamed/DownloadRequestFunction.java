/*
 * RxJava function that turns an Optional token into an Android DownloadManager request for one
 * measurement file. The URL is the owner's API base URL followed by the file path, and the
 * Authorization header is built by the owner from the token's API value.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class DownloadRequestFunction implements Function {

    public final BaseMeasurementService owner;
    public final String measurementFile;

    @Override
    public final Object apply(Object obj) {
        BaseMeasurementService owner = this.owner;
        String measurementFile = this.measurementFile;
        Optional token = (Optional) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(measurementFile, "$measurementFile");
        // Only one leading slash is removed: "/runs/7.csv" is appended as "runs/7.csv", and
        // "runs/7.csv" is appended unchanged. An empty Optional makes get throw
        // NoSuchElementException.
        return new DownloadManager.Request(Uri.parse(Intrinsics.stringPlus(owner.mServiceApiBaseUrl, StringsKt.removePrefix(measurementFile, "/"))))
                .addRequestHeader("Authorization", owner.generateAuthorizationHeader2(((TokenModel) token.get()).getApi()));
    }

    public DownloadRequestFunction(BaseMeasurementService baseMeasurementService, String str) {
        this.owner = baseMeasurementService;
        this.measurementFile = str;
    }
}
