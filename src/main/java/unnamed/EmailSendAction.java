/*
 * A one-argument function that hands the stored payload and the profile's email to a
 * ProfileManager.Listener passed as its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class EmailSendAction extends Lambda implements Function1 {
    public final byte[] payload;
    public final ProfileSettingsModel profileSettings;

    @Override
    public Object invoke(Object event) {
        // Any argument that is not a Listener throws ClassCastException, and null fails the check
        // that follows.
        ProfileManager.Listener listener = (ProfileManager.Listener) event;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // getEMail is read on each invoke, so the listener gets the value current at call time.
        listener.onProfileLoaded(this.payload, this.profileSettings.getEMail());
        return Unit.INSTANCE;
    }

    public EmailSendAction(byte[] payload, ProfileSettingsModel profileSettings) {
        super(1);
        this.payload = payload;
        this.profileSettings = profileSettings;
    }
}
