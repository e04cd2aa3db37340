/*
 * Holds plain mutable layout fields; the two line values start at zero and recycle starts true,
 * while toString prints only the numeric fields.
 */
package unnamed;

public class LayoutState {
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int available;
    public boolean infinite;
    public int startLine = 0;
    public int endLine = 0;
    public boolean stopInFocusable;
    public boolean recycle = true;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutState{");
        sb.append("mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        // The booleans infinite, stopInFocusable and recycle are left out; the helper appends
        // endLine and the closing brace and returns the string.
        return StringBuilderFactory.appendAndBuild(sb, this.endLine, '}');
    }
}
