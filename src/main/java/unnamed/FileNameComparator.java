/*
 * Singleton comparator for File objects. compare uses only the first
 * ReportFileStore.namePrefixLength characters of each name and orders those prefixes with
 * String.compareTo. The remaining methods implement the desugared j$.util.Comparator default
 * methods by delegating to Comparator$_CC, so reversing and chaining work as they do on a standard
 * Comparator.
 */
package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

// Orders files by the fixed-length prefix of their names.
public final class FileNameComparator implements Comparator, j$.util.Comparator {
    /**
     * The comparator holds no state, so one shared instance serves all callers.
     */
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public int compare(Object o, Object o1) {
        File file = (File) o;
        File file2 = (File) o1;
        Charset charset = ReportFileStore.charset;
        String name = file.getName();
        int i = ReportFileStore.namePrefixLength;
        // Each name must be at least the prefix length long, or substring throws
        // StringIndexOutOfBoundsException. Names that share the prefix tie: with a prefix length
        // of 3, "abc1" and "abc2" compare as 0.
        return name.substring(0, i).compareTo(file2.getName().substring(0, i));
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
