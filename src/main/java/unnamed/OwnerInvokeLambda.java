package unnamed;

/**
 * Zero-argument callback that forwards to LoginFragment.handleSkipOrLogin and returns Unit.
 */
public final class OwnerInvokeLambda extends LambdaBase implements Function0 {
    public final LoginFragment owner;

    @Override
    public Object invoke() {
        LoginFragment.handleSkipOrLogin(this.owner);
        return Unit.INSTANCE;
    }

    public OwnerInvokeLambda(LoginFragment owner) {
        super(0);
        this.owner = owner;
    }
}
