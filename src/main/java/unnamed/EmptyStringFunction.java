package unnamed;

/**
 * Maps any TreeNode to the empty string; the shared INSTANCE holds no state.
 */
public final class EmptyStringFunction extends LambdaBase implements OneArgCallback {

    public static final EmptyStringFunction INSTANCE = new EmptyStringFunction();


    @Override
    public Object invoke(Object p1) {
        TreeNode node = (TreeNode) p1;
        return "";
    }

    public EmptyStringFunction() {
        super(1);
    }
}
