package unnamed;

/**
 * Torque units as the backend's settings name them; order follows ResultSettingsModel.TU_NM and TU_FT_LB.
 */
public enum ResultTorque {
    nm,
    ft_lb
}
