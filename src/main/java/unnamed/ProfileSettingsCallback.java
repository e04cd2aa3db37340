package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsCallback extends LambdaBase implements OneArgCallback {
	public final ProfileSettingsController.Callbacks callbacks;

	public ProfileSettingsCallback(ProfileSettingsController.Callbacks callbacks) {
		super(1);
		this.callbacks = callbacks;
	}

	@Override
	public Object invoke(Object value) {
		ProfileSettingsModel profile = (ProfileSettingsModel)value;
		Intrinsics.checkNotNullParameter(profile, "profile");
		// Counts as loaded when either logo or email is set; the other value passed on may still
		// be null.
		if (profile.getLogo() != null || profile.getEMail() != null) {
			this.callbacks.onProfileLoaded(profile.getLogo(), profile.getEMail());
		} else {
			this.callbacks.onProfileEmpty();
		}

		return UnitResult.INSTANCE;
	}
}
