/*
 * Two-constant enum where each constant carries an int value (RADS 1, PROVISIONING 2), and
 * toString prints its identity, number and name.
 */
package unnamed;

/**
 * Possible values for a field.
 */
public enum DeviceMode implements Enumerated {
    RADS(1),
    PROVISIONING(2);
    ;
    public final int value;
    DeviceMode(final int value) {
        this.value = value;
    }
    @Override
    public final String toString() {
        // Output has the form <unnamed.DeviceMode@… number=1 name=RADS>, where the hex part is the
        // identity hash of the constant.
        final StringBuilder sb = new StringBuilder().append('<').append(DeviceMode.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(this.name());
        sb.append('>');
        return sb.toString();
    }
}
