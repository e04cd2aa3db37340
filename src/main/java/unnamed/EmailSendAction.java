package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class EmailSendAction extends zb3 implements cb3 {
    public final byte[] payload;
    public final ProfileSettingsModel profileSettings;

    @Override
    public Object invoke(Object event) {
        // The event must be an EmailSender.Listener, or a ClassCastException is thrown before
        // anything is sent.
        EmailSender.Listener listener = (EmailSender.Listener) event;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The address is read when the action is invoked, not when it is built.
        listener.onSendEmail(this.payload, this.profileSettings.getEMail());
        return Unit.INSTANCE;
    }

    public EmailSendAction(byte[] payload, ProfileSettingsModel profileSettings) {
        super(1);
        this.payload = payload;
        this.profileSettings = profileSettings;
    }
}
