/*
 * Base for a fragment transaction that collects operations with per-operation animations and
 * metadata. Commit, add, remove and max-lifecycle changes are left to subclasses. addOp stamps the
 * transaction's current animation values onto each operation as it is added.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FragmentTransaction
{
    public boolean reorderingAllowed;
    public boolean addToBackStack;
    public ArrayList<Op> operations;
    public boolean allowAddToBackStack;
    public int transition;
    public CharSequence breadCrumbShortTitle;
    public int breadCrumbShortTitleRes;
    public int enterAnim;
    public int exitAnim;
    public CharSequence breadCrumbTitle;
    public int popEnterAnim;
    public ArrayList<String> sharedElementSourceNames;
    public int popExitAnim;
    public String name;
    public int breadCrumbTitleRes;
    public ArrayList<String> sharedElementTargetNames;

    public FragmentTransaction(final FragmentFactory fragmentFactory, final ClassLoader classLoader) {
        this.operations = new ArrayList<>();
        this.allowAddToBackStack = true;
        this.reorderingAllowed = false;
    }

    /**
     * Animation values are copied at add time, so changing enterAnim and the others afterwards
     * affects only later operations. An op added before enterAnim is set to 5 keeps 0; one added
     * after gets 5.
     */
    public void addOp(final Op op) {
        this.operations.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public abstract void commit();

    public abstract void commitNow();

    public abstract void doAddOp(final int containerViewId, final Fragment fragment, final String tag, final int opCode);

    public abstract FragmentTransaction remove(final Fragment fragment);

    public abstract FragmentTransaction setMaxLifecycle(final Fragment fragment, final Lifecycle.State obj);
    /**
     * One queued step: an op code, its target fragment, four animation values and, for lifecycle
     * changes, the old and new maximum states.
     */
    public static final class Op
    {
        public int enterAnim;
        public int exitAnim;
        public Fragment fragment;
        public int opCode;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State oldState;
        public Lifecycle.State newState;

        public Op() {
        }

        /**
         * Both states default to RESUMED when no target state is given.
         */
        public Op(final int opCode, final Fragment fragment) {
            this.opCode = opCode;
            this.fragment = fragment;
            this.newState = this.oldState = Lifecycle.State.RESUMED;
        }

        /**
         * Records the fragment's current mMaxState as the old state, so the fragment must be
         * non-null.
         */
        public Op(final int opCode, final Fragment fragment, final Lifecycle.State state) {
            this.opCode = opCode;
            this.fragment = fragment;
            this.oldState = fragment.mMaxState;
            this.newState = state;
        }
    }
}
