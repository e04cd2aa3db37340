package unnamed;

/**
 * What ExecutorProvider's third kind provides: a fresh instance, with no state of its own.
 */
public final class AlternateComponent {
}
