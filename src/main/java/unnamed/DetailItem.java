package unnamed;

/** One line of a result's details: its value and its label. */
public final class DetailItem {
    public final String value;
    public final String label;

    public DetailItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return label + ": " + value;
    }
}
