package unnamed;

public final class NormalizationConfigurer implements SettingsStore.Transaction {
    public static final NormalizationConfigurer INSTANCE = new NormalizationConfigurer();

    /**
     * Stateless shared instance; writes normalization = 1 inside a settings transaction.
     */
    @Override final public void execute(SettingsEditor editor) {
        editor.setInt("normalization", 1);
    }

}
