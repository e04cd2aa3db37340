/*
 * Two part kinds, engine and wheels, as enum constants.
 */
package unnamed;

public enum PartType {
    engine,
    wheels
}
