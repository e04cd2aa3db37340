/*
 * Dependency error for a component cycle; the message lists the path's components in list order,
 * and the path stays available to callers.
 */
package unnamed;

import com.google.firebase.components.DependencyException;

import com.google.firebase.components.Component;

import java.util.Arrays;
import java.util.List;

public class ComponentCycleException extends DependencyException {
    public final List<Component<?>> path;

    public ComponentCycleException(List<Component<?>> path) {
        super("Dependency cycle detected: " + Arrays.toString(path.toArray()));
        this.path = path;
    }
}
