package unnamed;

/**
 * TransportOptions' target; TransportOptions and IdToItemMap only store it, so no member is needed.
 */
public interface TargetSpec {
}
