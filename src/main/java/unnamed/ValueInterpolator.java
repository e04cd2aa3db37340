package unnamed;

public class ValueInterpolator {
    /**
     * Adds a point at (header, 0), so the y value is always zero.
     */
    public void addSample(float header, float timeFromStart, float preCutOffset, EdgePath firstPoint) {
        firstPoint.addPoint(header, 0.0f);
    }
}
