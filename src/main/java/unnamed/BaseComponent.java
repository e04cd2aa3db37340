package unnamed;

/** The marker type DeprecatedBase and ScreenPresenterComponent take on; it has no members. */
public interface BaseComponent {
}
