package unnamed;

/** The values DataParcelCreator reads back from a parcel: fields 1 to 3 (ints) and 4, 5 (longs), in that order. */
public final class DataParcel {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;

    public DataParcel(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }
}
