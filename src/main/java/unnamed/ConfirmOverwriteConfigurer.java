package unnamed;

public final class ConfirmOverwriteConfigurer implements SettingsStore.Transaction {
    public static final ConfirmOverwriteConfigurer INSTANCE = new ConfirmOverwriteConfigurer();

    /**
     * Stateless shared instance; sets confirmVehicleDataOverwrite to true in a transaction.
     */
    @Override final public void execute(SettingsEditor editor) {
        editor.setBoolean("confirmVehicleDataOverwrite", true);
    }

}
