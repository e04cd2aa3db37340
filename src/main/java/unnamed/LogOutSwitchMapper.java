package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * Without a remembered account the local data is wiped before the user is sent to log in.
 */
public final class LogOutSwitchMapper implements Function<Object, ObservableSource<Unit>> {
    public final AutoLoginViewModel viewModel;

    public LogOutSwitchMapper(AutoLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<Unit> apply(Object flags) {
        return viewModel.logOutFlow.clearObservable;
    }
}
