package unnamed;

import android.app.DownloadManager;
import android.net.Uri;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class DownloadRequestFunction implements ThrowingFunction {

    public final BaseMeasurementService owner;
    public final String measurementFile;

    @Override
    public final Object apply(Object obj) {
        BaseMeasurementService owner = this.owner;
        String measurementFile = this.measurementFile;
        Optional token = (Optional) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(measurementFile, "$measurementFile");
        return new DownloadManager.Request(Uri.parse(Intrinsics.stringPlus(owner.baseUrl, TextHelpers.stripDelimiter(measurementFile, "/"))))
                .addRequestHeader("Authorization", owner.authorizationHeader(((TokenModel) token.get()).getApi()));
    }

    public DownloadRequestFunction(BaseMeasurementService baseMeasurementService, String str) {
        this.owner = baseMeasurementService;
        this.measurementFile = str;
    }
}
