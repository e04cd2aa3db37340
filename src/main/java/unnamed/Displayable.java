package unnamed;

public interface Displayable extends ClassifierSource {

    boolean isReady();

    boolean isActive();

    /**
     * Visibility is reported separately from isHidden; the interface does not tie them together.
     */
    Visibility getVisibility();

    boolean isHidden();
}
