package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.HwModel;

/** Each request to await the device's status starts from the stored device (the first one, if any). */
public final class FirstHwModelSwitchMapper implements Function<Object, Observable<Optional<HwModel>>> {
    public final HwStoreFacade hwStoreFacade;

    public FirstHwModelSwitchMapper(HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }

    @Override
    public Observable<Optional<HwModel>> apply(Object unit) {
        return hwStoreFacade.getFirstObservable();
    }
}
