package unnamed;

public final class OwnerResetFunction implements ThrowingFunction {

    public final SettingsViewModel owner;

    public OwnerResetFunction(SettingsViewModel owner) {
        super();
        this.owner = owner;
    }

    /**
     * Ignores value and always calls setNewLocaleObservable2 with 0.
     */
    @Override
    public final Object apply(Object value) {
        SettingsViewModel owner = this.owner;
        return owner.setNewLocaleObservable2(0);
    }
}
