/*
 * Runs after a failed performance-data fetch: if the fragment is still attached, it shows a toast
 * with the failure message and resets the layout to the start button.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.widget.Toast;

public final class PerformanceFetchErrorHandler extends Lambda implements Function0 {

	public PerformanceFetchErrorHandler(PerformPerformanceFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public Object invoke() {
		PerformPerformanceFragment fragment = this.fragment;
		int flags = PerformPerformanceFragment.NO_FLAGS;
		// Skipped when the fragment is detached, because requireContext throws when there is no
		// host.
		if (fragment.isAdded()) {
			Toast.makeText(fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.performance_fetch_data_failed_error, 0).show();
			this.fragment.resetLayoutToStartButton();
		}

		return Unit.INSTANCE;
	}

	
	public final PerformPerformanceFragment fragment;
}
