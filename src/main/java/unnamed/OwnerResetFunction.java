/*
 * Rx mapping function that ignores its input and returns the view model's setNewLocaleObservable2
 * result for argument 0.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class OwnerResetFunction implements Function {

    public final SettingsViewModel owner;

    public OwnerResetFunction(SettingsViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        SettingsViewModel owner = this.owner;
        return owner.setNewLocaleObservable2(0);
    }
}
