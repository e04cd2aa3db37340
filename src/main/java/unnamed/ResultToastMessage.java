package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the result-settings screen's long toast with the given message.
 */
public final class ResultToastMessage extends Lambda implements Function0 {
    public final ResultSettingsFragment fragment;
    public final Integer message;

    public ResultToastMessage(ResultSettingsFragment fragment, Integer message) {
        super(0);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public Object invoke() {
        ResultSettingsFragment.Companion.showToast(fragment, message);
        return Unit.INSTANCE;
    }
}
