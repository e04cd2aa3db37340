/*
 * Holds a RandomLocal, so each thread reads its own Random.
 */
package unnamed;

public final class RandomHolderOwner extends RandomProvider {
    public final RandomLocal random = new RandomLocal();
}
