package unnamed;

/**
 * Base of Expandable; Expandable itself declares isSelected, so this adds no member.
 */
public interface Selectable {
}
