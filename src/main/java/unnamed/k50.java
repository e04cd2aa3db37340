package unnamed;

/** The values LineParcelCreator reads back from a parcel, in the order of its constructor. */
public final class k50 {
    public final int firstInt;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int secondInt;
    public final int thirdInt;

    public k50(int firstInt, boolean firstFlag, boolean secondFlag, int secondInt, int thirdInt) {
        this.firstInt = firstInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
