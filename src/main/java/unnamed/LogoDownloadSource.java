package unnamed;

import android.net.Uri;
import com.bumptech.glide.Glide;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/** On subscribe, downloads one brand logo into Glide's disk cache; emits Unit once it is there, or the failure. */
public final class LogoDownloadSource implements ObservableOnSubscribe<Unit> {
    public final VehicleBrandViewModel viewModel;
    public final Uri uri;

    public LogoDownloadSource(VehicleBrandViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public void subscribe(ObservableEmitter<Unit> emitter) throws Exception {
        Glide.with(viewModel.context).downloadOnly().load(uri).submit().get();
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }
}
