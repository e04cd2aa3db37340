package unnamed;

/**
 * Adds no members to Source.
 */
public interface DeviceContract extends Source {
    
}
