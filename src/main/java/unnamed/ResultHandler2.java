/*
 * Records an integer result on an owning fragment: accept casts its argument to Integer and stores
 * it in the owner's selectedValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler2 implements ThrowingConsumer2 {

    public final OwnerFragment owner;

    public ResultHandler2(OwnerFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public final void accept(Object object) {
        OwnerFragment owner = this.owner;
        // A non-Integer argument throws ClassCastException here, while null passes the cast and is
        // stored.
        Integer number = (Integer)object;
        int defaultIndex = OwnerFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.selectedValue = number;
    }
}
