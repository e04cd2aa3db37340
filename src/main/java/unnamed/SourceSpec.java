package unnamed;

/**
 * TransportOptions' source; TransportOptions and IdToItemMap only store it, so no member is needed.
 */
public interface SourceSpec {
}
