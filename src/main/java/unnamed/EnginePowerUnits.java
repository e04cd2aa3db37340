package unnamed;

/**
 * Engine power units as the backend's settings name them; order follows ResultSettingsModel.EPU_HP..EPU_CV.
 */
public enum EnginePowerUnits {
    hp,
    kw,
    ps,
    cv
}
