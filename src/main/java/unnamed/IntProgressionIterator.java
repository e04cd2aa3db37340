package unnamed;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/** An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    /**
     * last must be first plus a whole number of steps; only an exact hit on end stops iteration,
     * e.g. 0, 2, 4 for last 4, step 2.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasMore = z;
        this.next = this.hasMore ? (int)first : this.end;
    }

    /** Returns `true` if the iterator has more elements. */
    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    /** Returns the next element in the iteration. */
    @Override
    public int nextInt() {
        int value = this.next;
        // end is returned once and clears hasMore; a further call at end throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            this.next += this.step;
        }

        return value;
    }
}
