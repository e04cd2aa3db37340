package unnamed;

/**
 * Accessors of the stored fields of ResultSettingsModel (RealmProxyInterface adds nothing to them).
 */
public interface BaseProxyInterface {
    Integer realmGet$enginePowerUnits();
    boolean realmGet$modificationsMadeManually();
    Integer realmGet$normalization();
    Integer realmGet$powerType();
    Integer realmGet$torqueUnits();
    void realmSet$enginePowerUnits(Integer value);
    void realmSet$modificationsMadeManually(boolean value);
    void realmSet$normalization(Integer value);
    void realmSet$powerType(Integer value);
    void realmSet$torqueUnits(Integer value);
}
