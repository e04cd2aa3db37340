package unnamed;

/** The clip manager type that PathShape stands for (ShapeOfView's ClipManager); its callers call no member of it. */
public interface ShapeDrawer {
}
