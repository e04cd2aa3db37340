/*
 * Connects a validation listener to a MeasurementEventRegistry by registering a ValidationVisitor
 * that holds this coordinator. visitedNames starts as an empty set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ValidationCoordinator {
    public final Validation.Listener listener;
    public final MeasurementEventRegistry validator;
    public final ValidationVisitor visitor;
    public final Set<String> visitedNames;

    public ValidationCoordinator(MeasurementEventRegistry measurementEventRegistry, Validation.Listener listener) {
        this.listener = listener;
        this.validator = measurementEventRegistry;
        this.visitor = new ValidationVisitor(this);
        measurementEventRegistry.addEventListener(this.visitor);
        this.visitedNames = new HashSet<>();
    }
}
