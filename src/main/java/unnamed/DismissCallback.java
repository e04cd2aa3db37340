/*
 * Consumer that ignores the Unit value it receives and runs the confirm action held by the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wywoluje akcje potwierdzenia okna dialogowego.
 *
 * @see MeasurementLossWarningDialog
 */
public final class DismissCallback implements ThrowingConsumer2<Unit>
{
    public final MeasurementLossWarningDialog host;

    public DismissCallback(final MeasurementLossWarningDialog host)
    {
        this.host = host;
    }

    @Override
    public final void accept(final Unit it)
    {
        int defaultValue = MeasurementLossWarningDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(host,"this$0");
        // clickPostDelegate is read when each event arrives, not when this consumer is built, so a
        // later change to it is seen.
        final Function0<Unit> confirmAction = host.clickPostDelegate;
        // Throws if the dialog has no confirm action set at that moment.
        Intrinsics.checkNotNull(confirmAction);
        confirmAction.invoke();
    }
}
