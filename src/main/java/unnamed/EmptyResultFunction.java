package unnamed;

/**
 * Stateless shared instance; invoke takes no argument and always returns Unit.
 */
public final class EmptyResultFunction extends LambdaBase implements Function0 {
    public static final EmptyResultFunction INSTANCE = new EmptyResultFunction();

    public EmptyResultFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
