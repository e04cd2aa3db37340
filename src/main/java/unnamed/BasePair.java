package unnamed;

/** Two strings kept together (NamedPair: a name and its value; StringPairException). */
public class BasePair {
    public final String first;
    public final String second;

    public BasePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
