/*
 * Implements zd4.h by passing the address read from the manager's j field to d on the given
 * callbacks.
 */
package unnamed;

public final class AddressCallback implements zd4.h {
    public final zd4 owner;

    @Override
    public final void a(nd4 callbacks) {
        callbacks.d(owner.j.getAddress());
    }

    public AddressCallback(zd4 manager) {
        this.owner = manager;
    }
}
