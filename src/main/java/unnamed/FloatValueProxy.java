/*
 * Getter and setter pair for a single stored float value.
 */
package unnamed;

public interface FloatValueProxy {
    float realmGet$value();
    void realmSet$value(float value);
}
