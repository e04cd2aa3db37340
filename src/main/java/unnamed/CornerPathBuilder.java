/*
 * Builds a shape's outline inside a rectangle from a ShapeAppearanceModel, walking the corners
 * clockwise from top right. Each corner gets a translate-and-rotate matrix. Each following edge
 * starts where that corner's outline ends. Edges that cross a corner are drawn in a separate path,
 * which is unioned in at the end. Scratch paths, matrices and arrays are fields reused by every
 * call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class CornerPathBuilder {
   /**
    * Corner outlines by index: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
    */
   public final EdgePath[] edgePaths;
   /**
    * Maps each corner's local outline onto its bounds corner, rotated by (index + 1) * 90 degrees.
    */
   public final Matrix[] edgeTransforms;
   /**
    * Frame for the edge after each corner: its origin is that corner's mapped end point, with the
    * same rotation.
    */
   public final Matrix[] cornerTransforms;
   public final PointF tempPoint;
   /**
    * Collects edges that cross a corner outline; it is unioned into the output after the loop.
    */
   public final Path cornerPath;
   public final Path boundsPath;
   public final EdgePath tempEdgePath;
   /**
    * Scratch pairs for Matrix.mapPoints; tempPoints is remapped several times per iteration, so
    * each read must follow its own mapping.
    */
   public final float[] tempPoints;
   public final float[] tempPoints2;
   /**
    * Edge outline in bounds coordinates; edgeIntersects overwrites it with the overlap.
    */
   public final Path edgeClipPath;
   public final Path edgeBoundsPath;
   public boolean clipEnabled;

   public interface ShapeListener {
   }

   public static class InstanceHolder {
      public static final CornerPathBuilder instance = new CornerPathBuilder();
   }

   public CornerPathBuilder() {
      this.edgePaths = new EdgePath[4];
      this.edgeTransforms = new Matrix[4];
      this.cornerTransforms = new Matrix[4];
      this.tempPoint = new PointF();
      this.cornerPath = new Path();
      this.boundsPath = new Path();
      this.tempEdgePath = new EdgePath();
      this.tempPoints = new float[2];
      this.tempPoints2 = new float[2];
      this.edgeClipPath = new Path();
      this.edgeBoundsPath = new Path();
      this.clipEnabled = true;

      for(int i = 0; i < 4; ++i) {
         this.edgePaths[i] = new EdgePath();
         this.edgeTransforms[i] = new Matrix();
         this.cornerTransforms[i] = new Matrix();
      }

   }

   /**
    * Rewinds and refills desiredSize, the output, for the bounds in path; valueFrom goes unchanged
    * to every treatment. A non-null listener must be a ShapeDrawable.Callback, or the casts fail.
    */
   public void buildPath(ShapeAppearanceModel model, float valueFrom, RectF path, ShapeListener listener, Path desiredSize) {
      desiredSize.rewind();
      this.cornerPath.rewind();
      this.boundsPath.rewind();
      this.boundsPath.addRect(path, Path.Direction.CW);

      for(int index = 0; index < 4; ++index) {
         CornerSize corner = index != 1 ? (index != 2 ? (index != 3 ? model.topRightCornerSize : model.topLeftCornerSize) : model.bottomLeftCornerSize) : model.bottomRightCornerSize;
         CornerTreatment cornerTreatment = index != 1 ? (index != 2 ? (index != 3 ? model.topRightCorner : model.topLeftCorner) : model.bottomLeftCorner) : model.bottomRightCorner;
         EdgePath edgePath = this.edgePaths[index];
         cornerTreatment.getCornerPath(edgePath, 90.0F, valueFrom, corner.getCornerSize(path));
         // A quarter turn per corner: 90, 180, 270 and 360 degrees for indices 0 to 3.
         float angle = (float)((index + 1) * 90);
         this.edgeTransforms[index].reset();
         PointF point = this.tempPoint;
         float x;
         float y;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  x = path.right;
               } else {
                  x = path.left;
               }

               y = path.top;
            } else {
               x = path.left;
               y = path.bottom;
            }
         } else {
            x = path.right;
            y = path.bottom;
         }

         point.set(x, y);
         Matrix edgeTransform = this.edgeTransforms[index];
         point = this.tempPoint;
         // Translating and then calling preRotate rotates local points first, so the local origin
         // lands exactly on the bounds corner.
         edgeTransform.setTranslate(point.x, point.y);
         this.edgeTransforms[index].preRotate(angle);
         float[] points = this.tempPoints;
         points[0] = this.edgePaths[index].endX;
         points[1] = this.edgePaths[index].endY;
         this.edgeTransforms[index].mapPoints(points);
         this.cornerTransforms[index].reset();
         Matrix cornerTransform = this.cornerTransforms[index];
         points = this.tempPoints;
         cornerTransform.setTranslate(points[0], points[1]);
         this.cornerTransforms[index].preRotate(angle);
      }

      for(int index = 0; index < 4; ++index) {
         float[] startPoint = this.tempPoints;
         startPoint[0] = this.edgePaths[index].startX;
         startPoint[1] = this.edgePaths[index].startY;
         this.edgeTransforms[index].mapPoints(startPoint);
         float[] mapped;
         // Only the first corner opens the contour; later ones join it with a line.
         if (index == 0) {
            mapped = this.tempPoints;
            desiredSize.moveTo(mapped[0], mapped[1]);
         } else {
            mapped = this.tempPoints;
            desiredSize.lineTo(mapped[0], mapped[1]);
         }

         this.edgePaths[index].applyToPath(this.edgeTransforms[index], desiredSize);
         // Clears bit index in owner.edgeBits and stores an op holding copies of the shadow list
         // and the matrix.
         if (listener != null) {
            EdgePath edgePath = this.edgePaths[index];
            Matrix transform = this.edgeTransforms[index];
            ShapeDrawable.Callback callback = (ShapeDrawable.Callback)listener;
            callback.owner.edgeBits.set(index, false);
            EdgePath.Operation[] edgeOperations = callback.owner.edgeOps;
            edgePath.addConnectingShadow(edgePath.shadowAngle);
            edgeOperations[index] = new EdgeShadowOp(edgePath, new ArrayList(edgePath.shadowOperations), new Matrix(transform));
         }

         // Wraps 3 to 0, so the last edge joins top left back to top right.
         int next = (index + 1) % 4;
         float[] endPoint = this.tempPoints;
         endPoint[0] = this.edgePaths[index].endX;
         endPoint[1] = this.edgePaths[index].endY;
         this.edgeTransforms[index].mapPoints(endPoint);
         mapped = this.tempPoints2;
         mapped[0] = this.edgePaths[next].startX;
         mapped[1] = this.edgePaths[next].startY;
         this.edgeTransforms[next].mapPoints(mapped);
         float[] current = this.tempPoints;
         float endX = current[0];
         float nextX = mapped[0];
         float endY = current[1];
         float nextY = mapped[1];
         // The gap from this corner's end to the next corner's start, less 0.001 and floored at 0:
         // ends 10 apart give 9.999.
         float edgeLength = Math.max((float)Math.hypot((double)(endX - nextX), (double)(endY - nextY)) - 0.001F, 0.0F);
         float[] edgeEnd = this.tempPoints;
         edgeEnd[0] = this.edgePaths[index].endX;
         edgeEnd[1] = this.edgePaths[index].endY;
         this.edgeTransforms[index].mapPoints(edgeEnd);
         float center;
         float edgePosition;
         // Indices 0 and 2 are the vertical right and left edges, so distance to the center is
         // measured in y; indices 1 and 3 are bottom and top, measured in x.
         if (index != 1 && index != 3) {
            center = path.centerY();
            edgePosition = this.tempPoints[1];
         } else {
            center = path.centerX();
            edgePosition = this.tempPoints[0];
         }

         float distance = Math.abs(center - edgePosition);
         this.tempEdgePath.reset(0.0F, 0.0F, 270.0F, 0.0F);
         // edge between this corner and the next one
         (index != 1 ? (index != 2 ? (index != 3 ? model.rightEdge : model.topEdge) : model.leftEdge) : model.bottomEdge)
               .getEdgePath(edgeLength, distance, valueFrom, this.tempEdgePath);
         this.edgeClipPath.reset();
         this.tempEdgePath.applyToPath(this.cornerTransforms[index], this.edgeClipPath);
         // edgeIntersects changes edgeClipPath in place, so the test against the next corner sees
         // the already intersected path; || skips that test when the first is true.
         if (this.clipEnabled && (this.edgeIntersects(this.edgeClipPath, index) || this.edgeIntersects(this.edgeClipPath, next))) {
            Path clipPath = this.edgeClipPath;
            clipPath.op(clipPath, this.boundsPath, Path.Op.DIFFERENCE);
            float[] edgeStart = this.tempPoints;
            edgeStart[0] = this.tempEdgePath.startX;
            edgeStart[1] = this.tempEdgePath.startY;
            this.cornerTransforms[index].mapPoints(edgeStart);
            Path target = this.cornerPath;
            edgeStart = this.tempPoints;
            target.moveTo(edgeStart[0], edgeStart[1]);
            this.tempEdgePath.applyToPath(this.cornerTransforms[index], this.cornerPath);
         } else {
            this.tempEdgePath.applyToPath(this.cornerTransforms[index], desiredSize);
         }

         if (listener != null) {
            EdgePath edge = this.tempEdgePath;
            Matrix mtx = this.cornerTransforms[index];
            ShapeDrawable.Callback listenerImpl = (ShapeDrawable.Callback)listener;
            // Edge ops use bits index + 4, that is 4 to 7, apart from the corner bits 0 to 3.
            listenerImpl.owner.edgeBits.set(index + 4, false);
            EdgePath.Operation[] cornerOperations = listenerImpl.owner.cornerOps;
            edge.addConnectingShadow(edge.shadowAngle);
            cornerOperations[index] = new EdgeShadowOp(edge, new ArrayList(edge.shadowOperations), new Matrix(mtx));
         }
      }

      desiredSize.close();
      this.cornerPath.close();
      // Path.op replaces desiredSize with the union, and this runs only when crossing edges were
      // collected.
      if (!this.cornerPath.isEmpty()) {
         desiredSize.op(this.cornerPath, Path.Op.UNION);
      }

   }

   /**
    * Draws corner edgeIndex in bounds coordinates and intersects the given path with it in place;
    * returns true when the overlap's bounding box is non-empty.
    */
   public final boolean edgeIntersects(Path verticalPost, int edgeIndex) {
      this.edgeBoundsPath.reset();
      this.edgePaths[edgeIndex].applyToPath(this.edgeTransforms[edgeIndex], this.edgeBoundsPath);
      RectF bounds = new RectF();
      verticalPost.computeBounds(bounds, true);
      this.edgeBoundsPath.computeBounds(bounds, true);
      verticalPost.op(this.edgeBoundsPath, Path.Op.INTERSECT);
      verticalPost.computeBounds(bounds, true);
      return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
   }
}
