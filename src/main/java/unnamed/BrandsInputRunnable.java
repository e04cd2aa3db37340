/*
 * Runnable that, when run, pushes the captured brands text into the owner's
 * mFetchBrandsMatchingSubject. The onNext call therefore happens on whichever thread runs it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsInputRunnable implements Runnable {
    public final BrandsPresenter owner;
    public final String brandsInput;

    @Override
    public final void run() {
        final BrandsPresenter owner = this.owner;
        final String brandsInput = this.brandsInput;
        // Both checks throw if a captured value is null, before anything reaches the subject.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(brandsInput, "$brandsInput");
        owner.mFetchBrandsMatchingSubject.onNext(brandsInput);
    }

    public BrandsInputRunnable(final BrandsPresenter owner, final String brandsInput) {
        this.owner = owner;
        this.brandsInput = brandsInput;
    }
}
