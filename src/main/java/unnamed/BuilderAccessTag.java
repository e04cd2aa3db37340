package unnamed;

/**
 * The marker type of SettingsProtoBuilder's second constructor (SettingsProto2.dynamicMethod passes
 * null); it carries nothing.
 */
public final class BuilderAccessTag {
    private BuilderAccessTag() {
    }
}
