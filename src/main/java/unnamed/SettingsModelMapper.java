/*
 * Rx mapping function that wraps an incoming ValueBox's value, together with the captured flag and
 * settings body, into a SettingsParams.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsModelMapper implements Function {

	public SettingsModelMapper(boolean flag, SettingsBodyModel settingsModel) {
		this.flag = flag;
		this.settingsModel = settingsModel;
	}

	public final Object apply(Object obj) {
		boolean flag = this.flag;
		SettingsBodyModel settingsModel = this.settingsModel;
		// The input must be a ValueBox, or the cast throws ClassCastException.
		ValueBox box = (ValueBox) obj;
		Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
		return new SettingsStore.SettingsParams(box.getValue(), flag,
				settingsModel);
	}

	
	public final boolean flag;

	
	public final SettingsBodyModel settingsModel;
}
