/*
 * Cloneable ValueInterpolator that holds a value's default, minimum, maximum, step and current
 * value as plain mutable fields.
 */
package unnamed;

public class MotionState extends ValueInterpolator implements Cloneable {

    public float defaultValue;
    public float minValue;
    public float maxValue;
    public float stepValue;
    public float currentValue;

}
