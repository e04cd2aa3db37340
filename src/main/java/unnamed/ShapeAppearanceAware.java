package unnamed;

/**
 * Implemented by components that accept a replacement ShapeAppearanceModel after creation.
 */
public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
