package unnamed;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Files the backend serves by URL (report files, pictures). An empty Optional means the download failed.
 */
public final class AssetServiceFacade {
    public final FileDownloadService assetService;

    public AssetServiceFacade(FileDownloadService mAssetService) {
        Intrinsics.checkNotNullParameter(mAssetService, "mAssetService");
        this.assetService = mAssetService;
    }

    public final Observable<Optional<ResponseBody>> downloadObservable(String fileUrl) {
        return assetService.downloadFile(fileUrl).map(Optional::of).onErrorReturnItem(Optional.empty());
    }
}
