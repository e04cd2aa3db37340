/*
 * A result provider that additionally exposes a getProvider method returning a ProvidedResult.
 */
package unnamed;

public interface ResultProvider2 extends ResultProviderBase {
    ProvidedResult getProvider();
}
