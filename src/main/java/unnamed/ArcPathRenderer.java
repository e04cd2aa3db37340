/*
 * Calls the edge path's addArc with a radius of interpolation times canvasToRectRatio, start 180
 * and sweep 180 minus shapeAngle, then adds a straight line to the point at shapeAngle on that
 * radius.
 */
package unnamed;

public class ArcPathRenderer extends ShapePath {

  @Override
  public void addArcTo(
      EdgePath edgePath,
      float shapeAngle,
      float canvasToRectRatio,
      float interpolation) {
    edgePath.addArc(
        0,
        interpolation * canvasToRectRatio,
        180,
        180 - shapeAngle);
    // Calculate last dot
    double radians = Math.toRadians(shapeAngle);
    double middleX = Math.sin(radians) * interpolation * canvasToRectRatio;
    // sin(90° − θ) equals cos θ, so with shapeAngle 30 and a scaled radius of 10 the line ends
    // near (5, 8.66).
    double middleY = Math.sin(Math.toRadians(90 - shapeAngle)) * interpolation * canvasToRectRatio;
    edgePath.lineTo((float) middleX, (float) middleY);
  }
}
