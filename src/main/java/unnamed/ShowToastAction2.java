/*
 * No-argument lambda that shows a long toast saying a change to a report result line attribute
 * failed, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class ShowToastAction2 extends Lambda implements Function0
{
    public final SettingsReportFragment fragment;

    @Override
    public Object invoke()
    {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment still has a context.
        Toast.makeText(this.fragment.requireContext(),com.magicmotorsport.dynoroad.R.string.change_report_result_line_attribute_failure,Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public ShowToastAction2(final SettingsReportFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}
