/*
 * Runs the built-ins' pending settings initializer, clears it, and returns the Settings it
 * produced.
 */
package unnamed;

public final class JvmBuiltInsInitializer extends LambdaBase implements Function0 {
    public final JvmBuiltIns builtIns;

    @Override
    public Object invoke() {
        Function0<JvmBuiltIns.Settings> function0 = this.builtIns.settingsInitializer;
        if (function0 != null) {
            JvmBuiltIns.Settings settings = (JvmBuiltIns.Settings) function0.invoke();
            // Cleared after use, so a second call finds null and throws the AssertionError below.
            this.builtIns.settingsInitializer = null;
            return settings;
        }
        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
    }

    public JvmBuiltInsInitializer(JvmBuiltIns jvmBuiltIns) {
        super(0);
        this.builtIns = jvmBuiltIns;
    }
}
