/*
 * Holds gesture listeners and two CanvasDrawable slots as public mutable fields, all null until
 * assigned, with no behavior of its own.
 */
package unnamed;

public class ServiceBundle {

    public DoubleTapListener doubleTapListener;
    public TouchListener touchListener;
    public TapListener tapListener;
    public LongPressListener longPressListener;
    public ScaleListener scaleListener;
    public ScrollListener scrollListener;
    public RotationListener rotationListener;
    public FlingListener flingListener;
    public DragListener dragListener;
    public CanvasDrawable firstDrawable;
    public CanvasDrawable secondDrawable;

}
