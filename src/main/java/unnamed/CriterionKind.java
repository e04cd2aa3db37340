package unnamed;

/**
 * The kind of a ResolvableCriterion: it describes itself, and the criterion prints as that
 * description.
 */
public interface CriterionKind {
    String describe();
}
