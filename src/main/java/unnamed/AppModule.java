package unnamed;

/**
 * The app's Dagger module: SingletonProvider provides the stateless DefaultInstance from it.
 */
public final class AppModule {
}
