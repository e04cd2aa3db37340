package unnamed;

import java.util.Arrays;
import java.util.List;

public class ComponentCycleException extends ComponentResolutionException {
    /**
     * The components along the cycle, in the order given. The message lists them as well.
     */
    public final List<ComponentSpec<?>> path;

    public ComponentCycleException(List<ComponentSpec<?>> path) {
        super("Dependency cycle detected: " + Arrays.toString(path.toArray()));
        this.path = path;
    }
}
