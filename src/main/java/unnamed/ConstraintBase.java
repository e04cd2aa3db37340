package unnamed;

/**
 * Adds no members; subclasses reach ConstraintSystem.Constraint through this type.
 */
public abstract class ConstraintBase extends ConstraintSystem.Constraint {
}
