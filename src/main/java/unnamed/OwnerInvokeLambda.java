/*
 * No-argument Kotlin function object that runs LoginFragment.handleSkipOrLogin on the fragment
 * captured at construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerInvokeLambda extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment owner;

    @Override
    public Unit invoke() {
        LoginFragment.handleSkipOrLogin(this.owner);
        return Unit.INSTANCE;
    }

    public OwnerInvokeLambda(LoginFragment owner) {
        super(0);
        this.owner = owner;
    }
}
