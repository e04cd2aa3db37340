/*
 * Maps each vehicle brand model to an Observable that either runs a logo download for the model's
 * logo URL or, when the model has no URL, emits one Unit at once. Either way the downstream step
 * receives an Observable to continue with.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandLogoMapper implements Function {

    public final VehicleBrandViewModel owner;

    public BrandLogoMapper(VehicleBrandViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleBrandViewModel viewModel = this.owner;
        VehicleBrandModel model = (VehicleBrandModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String s1 = model.getLogoUrl();
        Uri uri;
        // A null URL gives a null Uri and skips the download. Any non-null string is handed to
        // Uri.parse, which does not validate it, so even a malformed URL reaches the download
        // source.
        if (s1 == null) {
            uri = null;
        } else {
            uri = Uri.parse(s1);
        }
        Observable observable;
        if (uri != null) {
            LogoDownloadSource source = new LogoDownloadSource(viewModel, uri);
            observable = new ObservableCreate<>(source);
        } else {
            Unit unit = Unit.INSTANCE;
            observable = Observable.just(unit);
        }
        return observable;
    }
}
