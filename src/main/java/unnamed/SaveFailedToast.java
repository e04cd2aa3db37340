/*
 * Zero-argument callback that shows a short "performance save failed" toast in the owner
 * fragment's context and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

public final class SaveFailedToast extends Lambda implements Function0 {

    public final PerformPerformanceFragment owner;

    @Override
    public Object invoke() {
        // 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment has no context.
        Toast.makeText(this.owner.requireContext(), R.string.performance_save_failed_error, 0).show();
        return Unit.INSTANCE;
    }

    public SaveFailedToast(PerformPerformanceFragment performPerformanceFragment) {
        super(0);
        this.owner = performPerformanceFragment;
    }
}
