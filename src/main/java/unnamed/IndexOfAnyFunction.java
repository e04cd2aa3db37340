/*
 * Finds the earliest position at or after a start index where any string from a list occurs in a
 * character sequence. It returns that index paired with the matched string's length, or null when
 * nothing matches. A single string compared case-sensitively takes a direct indexOf path. Every
 * other case scans position by position and tries the strings in list order at each position, so
 * at one position the earlier list entry wins.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class IndexOfAnyFunction extends Lambda implements Function2 {
    public final List strings;
    public final boolean ignoreCase;

    @Override
    public Object invoke(Object receiverArg, Object startIndexArg) {
        CharSequence receiver = (CharSequence) receiverArg;
        int startIndex = ((Number) startIndexArg).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        List strings = this.strings;
        boolean ignoreCase = this.ignoreCase;
        Pair result = null;
        Pair match;
        search: {
            // With ignoreCase set, even a single string goes through the scan below.
            if (!ignoreCase && strings.size() == 1) {
                String string = (String) CollectionsKt.first(strings);
                int indexOf = StringsKt.indexOf(receiver, string, startIndex, false);
                if (indexOf >= 0) {
                    Integer index = indexOf;
                    match = new Pair<>(index, string);
                } else {
                    match = null;
                }
            } else {
                // Negative start indexes are clamped to zero only on this path.
                if (startIndex < 0) {
                    startIndex = 0;
                }
                // The range includes the length itself, so an empty string in the list can match
                // at the very end; a start beyond the length gives no positions and a null result.
                IntProgression indices = new IntRange(startIndex, receiver.length());
                // String receivers use the String regionMatches and other sequences use
                // regionMatchesImpl; the two scans are otherwise identical.
                if (receiver instanceof String) {
                    int last = indices.getLast();
                    int step = indices.getStep();
                    if (step >= 0 ? startIndex <= last : startIndex >= last) {
                        while (true) {
                            // Example: receiver "a;b,c", strings [",", ";"], start 0: position 0
                            // matches neither, position 1 matches ";" and the scan stops there.
                            Iterator iterator = strings.iterator();
                            Object candidate;
                            String other;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                other = (String) candidate;
                            } while (!StringsKt.regionMatches(other, 0, (String) receiver, startIndex, other.length(), ignoreCase));
                            String contains = (String) candidate;
                            // An empty string list leaves candidate null at every position, so the
                            // scan ends with no match.
                            if (contains != null) {
                                Integer index = startIndex;
                                match = new Pair<>(index, contains);
                                break search;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int last = indices.getLast();
                    int step = indices.getStep();
                    if (step >= 0 ? startIndex <= last : startIndex >= last) {
                        while (true) {
                            Iterator iterator = strings.iterator();
                            Object candidate;
                            String other;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                other = (String) candidate;
                            } while (!StringsKt.regionMatchesImpl(other, 0, receiver, startIndex, other.length(), ignoreCase));
                            String contains = (String) candidate;
                            if (contains != null) {
                                Integer index = startIndex;
                                match = new Pair<>(index, contains);
                                break search;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        if (match != null) {
            Object first = match.getFirst();
            // The example above yields (1, 1); with ignoreCase, "AB" searched in "zab" yields (1,
            // 2).
            Integer length = ((String) match.getSecond()).length();
            result = new Pair<>(first, length);
        }
        return result;
    }

    public IndexOfAnyFunction(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }
}
