/*
 * A builder that stores each config passed in and keeps the first one separately.
 */
package unnamed;

public final class ConfigBuilder extends BuilderBase implements Builder {
    @Override
    public BluetoothGattOperation withConfig(GattConfig config) {
        this.config = config;
        // firstConfig is set only once, and later calls overwrite config alone.
        if (this.firstConfig == null) {
            this.firstConfig = config;
        }
        return this;
    }

    protected ConfigBuilder() {
        super(0);
    }
}
