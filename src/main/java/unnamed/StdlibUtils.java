package unnamed;

/**
 * Checks that reflection callers share (MethodInvoker calls them by this name).
 */
public final class StdlibUtils {
    private StdlibUtils() {
    }

    /** A caller takes exactly as many arguments as it has parameter types. */
    public static void checkArguments(ReflectionCaller caller, Object[] args) {
        int arity = caller.getParameterTypes().size();
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
