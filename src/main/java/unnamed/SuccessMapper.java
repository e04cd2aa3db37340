/*
 * After a Unit signal, switches to the view model's first hardware observable. It keeps only
 * present Optionals and maps each through HwSelectedHandler, ignoring the Unit value.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Optional;

public final class SuccessMapper implements Function {
    public final SettingsViewModel this$0;

    @Override
    public final Object apply(final Object p0) {
        final SettingsViewModel this$0 = this.this$0;
        final Unit unit = (Unit)p0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.mHwStoreFacade.getFirstObservable().filter(Optional::isPresent).map(new HwSelectedHandler(this$0));
    }

    public SuccessMapper(final SettingsViewModel this$0) {
        this.this$0 = this$0;
    }
}
