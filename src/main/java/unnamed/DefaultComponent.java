package unnamed;

/**
 * What ExecutorProvider's fourth kind provides: a fresh instance, with no state of its own.
 */
public final class DefaultComponent {
}
