/*
 * Task that, when run, hands a value and optionally a property to its owner's x method together
 * with the owner's d field, then calls s on the owner. If d is null, it logs a message and drops
 * the data.
 */
package unnamed;

import java.util.Objects;

public final class UserPropertySetter implements Runnable {
    public final in1 owner;
    public final boolean clear;
    public final yo1 value;
    public final po1 property;
    
    public UserPropertySetter(final in1 owner, final yo1 value, final boolean clear, final po1 property) {
        this.owner = owner;
        this.value = value;
        this.clear = clear;
        this.property = property;
    }
    
    @Override
    public final void run() {
        final in1 owner = this.owner;
        final ii1 service = owner.d;
        // When d is null the work is skipped and only a message is logged.
        if (service == null) {
            owner.a.d().f.a("Discarding data. Failed to set user property");
            return;
        }
        // A null value throws NullPointerException before any call on the owner.
        Objects.requireNonNull(this.value, "null reference");
        final in1 target = this.owner;
        // When clear is true, null is passed in place of the property.
        target.x(service, this.clear ? null : this.property, this.value);
        this.owner.s();
    }
}
