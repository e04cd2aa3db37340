/*
 * On a Unit result, asks the fragment's parent BaseActivity to hide its progress bar, handing it a
 * ChangeSpeedUnitsFailureAction bound to the fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class ResultObserver implements Consumer {
    public final SettingsMeasurementFragment fragment;

    public ResultObserver(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        Unit result2 = (Unit) result;
        int i = SettingsMeasurementFragment.DEFAULT_KEY;

        ChangeSpeedUnitsFailureAction hideProgressAction = new ChangeSpeedUnitsFailureAction(this.fragment);

        final BaseActivity parentBaseActivity = this.fragment.getParentBaseActivity();
        // Without a parent activity nothing happens and the action is never used.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(hideProgressAction);
        }
    }
}
