/*
 * Shortens stack traces longer than maxDepth to exactly maxDepth frames by keeping the outermost
 * head frames and tail frames. Traces at or under the limit are returned as the same array.
 */
package unnamed;

public class StackTraceTrimmer implements StackTraceFilter {
    public final int maxDepth;

    public StackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {

        if (stackTrace.length <= this.maxDepth) {
            return stackTrace;
        } else {
            // For example, with maxDepth 5 and 12 frames, tailLen is 2 and headLen is 3, so frames
            // 0 to 2 and 10 to 11 are kept. An odd depth gives the head the extra frame.
            int tailLen = this.maxDepth / 2;
            int headLen = this.maxDepth - tailLen;

            StackTraceElement[] newStackTrace = new StackTraceElement[this.maxDepth];

            System.arraycopy(stackTrace, 0, newStackTrace, 0, headLen);
            System.arraycopy(stackTrace, stackTrace.length - tailLen, newStackTrace, headLen, tailLen);
            return newStackTrace;
        }
    }
}
