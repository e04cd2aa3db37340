package unnamed;

import java.util.List;

/**
 * A fixed list of strings; SourceStringIterator walks its values.
 */
public class StringSource {
    public final List<String> values;

    public StringSource(List<String> values) {
        this.values = values;
    }
}
