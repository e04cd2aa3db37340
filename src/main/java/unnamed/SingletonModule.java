package unnamed;

/**
 * The module SingletonProvider2 belongs to; it reads the module id before providing.
 */
public final class SingletonModule {
    public static int moduleId;
}
