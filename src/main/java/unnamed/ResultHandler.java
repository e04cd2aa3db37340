package unnamed;

/**
 * Single-method interface, so a lambda taking a FragmentManager and a Fragment can implement it.
 */
public interface ResultHandler {
    void handle(FragmentManager fragmentManager, Fragment fragment);
}
