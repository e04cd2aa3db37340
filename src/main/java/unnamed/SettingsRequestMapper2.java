/*
 * RxJava mapping step that combines the value inside an incoming Optional with a fixed enabled
 * flag and settings body to build a SettingsSync.SettingsRequest.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsRequestMapper2 implements Function {
    public final boolean enabled;
    public final SettingsBodyModel settingsModel;

    @Override
    public final Object apply(final Object o) {
        final boolean enabled = this.enabled;
        final SettingsBodyModel settingsModel = this.settingsModel;
        final Optional optional = (Optional)o;
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        // optional.get throws NoSuchElementException on an empty Optional, so upstream must emit
        // only present values.
        return new SettingsSync.SettingsRequest(optional.get(), enabled, settingsModel);
    }

    public SettingsRequestMapper2(final boolean enabled, final SettingsBodyModel settingsModel) {
        this.enabled = enabled;
        this.settingsModel = settingsModel;
    }
}
