/*
 * Rx mapping step that turns an Optional into change-settings details. The details hold whether
 * the Optional has a value, plus the enabled flag and settings body fixed at construction.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateMapper2 implements Function {
    public final boolean enabled;
    public final SettingsBodyModel settingsModel;

    @Override
    public final Object apply(final Object o) {
        final boolean enabled = this.enabled;
        final SettingsBodyModel $settingsModel = this.settingsModel;
        final Optional optional = (Optional)o;
        Intrinsics.checkNotNullParameter($settingsModel, "$settingsModel");
        // Only the Optional's presence is used; its content is never read.
        return new SettingsController.ChangeSettingsDetails(optional.isPresent(), enabled, $settingsModel);
    }

    public SettingsUpdateMapper2(final boolean enabled, final SettingsBodyModel settingsModel) {
        this.enabled = enabled;
        this.settingsModel = settingsModel;
    }
}
