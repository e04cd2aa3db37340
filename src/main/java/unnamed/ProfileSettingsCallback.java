/*
 * Routes a loaded ProfileSettingsModel to a ProfileManager.Listener as either a loaded profile or
 * a cleared one, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsCallback extends Lambda implements OneArgCallback {
	public final ProfileManager.Listener callbacks;

	public ProfileSettingsCallback(ProfileManager.Listener callbacks) {
		// Arity 1 matches the single profile argument of invoke.
		super(1);
		this.callbacks = callbacks;
	}

	@Override
	public Object invoke(Object value) {
		ProfileSettingsModel profile = (ProfileSettingsModel)value;
		// A null profile throws here, before any listener call.
		Intrinsics.checkNotNullParameter(profile, "profile");
		// One non-null field is enough: onProfileLoaded then receives the other as null. Only when
		// logo and email are both null is onProfileCleared called.
		if (profile.getLogo() != null || profile.getEMail() != null) {
			this.callbacks.onProfileLoaded(profile.getLogo(), profile.getEMail());
		} else {
			this.callbacks.onProfileCleared();
		}

		return Unit.INSTANCE;
	}
}
