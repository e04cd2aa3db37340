/*
 * Scans the frames once and remembers where each frame was last seen. When a frame recurs and the
 * frames since then repeat right away, that block counts as a repetition. Other frames are copied
 * one at a time into a buffer.
 */
package unnamed;

import java.util.HashMap;

/**
 * Compresses the stack trace by dropping recurring sequences of frames, keeping at most ten occurrences of each.
 */
public class StackTraceCompressor implements StackTraceFilter {
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Maps each frame to where it was last visited; frames skipped inside a matched block are
        // not updated.
        HashMap<StackTraceElement, Integer> knownEls = new HashMap<>();
        int indexOfUncompressedElem = 0;
        int repeated = 1;
        StackTraceElement[] uncompressedStackTrace = new StackTraceElement[stackTrace.length];
        for (int i = 0; i < stackTrace.length; i++) {
            int index = i;
            StackTraceElement defaultStackTraceEl = stackTrace[i];
            boolean inSeq = false;

            Integer start = knownEls.get(defaultStackTraceEl);

            if (start != null) {
                int begin = start;
                int segmentLength = i - begin;

                // This bounds check keeps the comparison of the next segmentLength frames inside
                // the array.
                if (i + segmentLength <= stackTrace.length) {
                    inSeq = true;
                    for (int j = 0; j < segmentLength; j++) {
                        if (!stackTrace[begin + j].equals(stackTrace[i + j])) {
                            inSeq = false;
                            break;
                        }
                    }
                }
                if (inSeq) {
                    int subSeqLen = i - start;
                    // repeated counts the block's occurrences, the first of which was copied frame
                    // by frame; once it reaches 10, further copies stop, but the block is still
                    // skipped.
                    if (repeated < 10) {
                        System.arraycopy(stackTrace,
                            i,
                            uncompressedStackTrace,
                            indexOfUncompressedElem,
                            subSeqLen);
                        indexOfUncompressedElem += subSeqLen;
                        repeated++;
                    }
                    i += subSeqLen - 1;
                }
            }

            if (!inSeq) {
                uncompressedStackTrace[indexOfUncompressedElem] = stackTrace[i];
                indexOfUncompressedElem++;
                repeated = 1;
            }

            knownEls.put(defaultStackTraceEl, index);
        }

        StackTraceElement[] uncompressedCause =
            new StackTraceElement[indexOfUncompressedElem];
        System.arraycopy(uncompressedStackTrace,
            0,
            uncompressedCause,
            0,
            uncompressedCause.length);
        // For [A,B,A,B,A,B,C] nothing is dropped, so the original array comes back.
        return uncompressedCause.length < stackTrace.length
            ? uncompressedCause
            : stackTrace;
    }

    public StackTraceCompressor(int ignored) {}
}
