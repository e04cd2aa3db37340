/*
 * A no-argument Kotlin function reference bound to a Toggle; invoking it calls switchOn on that
 * toggle and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.view.Toggle;

public final class SwitchOnAction extends FunctionReferenceImpl implements Function0 {
    public SwitchOnAction(Toggle toggle) {
        super(0, toggle, Toggle.class, "switchOn", "switchOn()V", 0);
    }

    @Override
    public Object invoke() {
        ((Toggle) this.receiver).switchOn();
        return Unit.INSTANCE;
    }
}
