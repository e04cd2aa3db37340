/*
 * One provider class serves five bindings, chosen by providerId, which each constructor fixes. a()
 * resolves the two stored providers, casting whichever one supplies the Context to ContextModule,
 * and builds an AssetPackStorage, AssetPackCleaner, AssetPackNotifier or AssetPackDownloader. For
 * id 0 it instead returns the manager from firstProvider after calling DimensionUtils.H on three
 * of the app's component names. The constructors fill the first and second fields in different
 * orders, and each branch reads its inputs from the matching field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Objects;

public final class PlayCoreModuleProvider implements Provider3 {
    public final int providerId;

    /**
     * Holds the Context provider for ids 2 and 3, and the other dependency for ids 0, 1 and 4.
     */
    public final Provider3 firstProvider;

    public final Provider3 secondProvider;

    @Override
    public final Object a() {
        int i = this.providerId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Reached for id 4, the only value the constructors set besides 0 to 3;
                        // the extractor provider is passed on wrapped by LazyValues.b rather than
                        // resolved now.
                        Object storage = this.secondProvider.a();
                        LazyValue lazyValue = LazyValues.b(this.firstProvider);
                        return new AssetPackDownloader((AssetPackStorage) storage, lazyValue);
                    }
                    // The cast throws ClassCastException unless this provider is a ContextModule.
                    Context context = ((ContextModule) this.firstProvider).a();
                    Object settings = this.secondProvider.a();
                    return new AssetPackStorage(context, (AssetPackSettings) settings);
                }
                Context context = ((ContextModule) this.firstProvider).a();
                Object sessions = this.secondProvider.a();
                return new AssetPackNotifier(context, (AssetPackSessions) sessions);
            }
            // For id 1 the Context comes from secondProvider, because that constructor stores it
            // there.
            Context context = ((ContextModule) this.secondProvider).a();
            Object storage = this.firstProvider.a();
            return new AssetPackCleaner(context, (AssetPackStorage) storage);
        }
        Object manager = this.firstProvider.a();
        Context context = ((ContextModule) this.secondProvider).a();
        AssetPackManager assetPackManager = (AssetPackManager) manager;
        DimensionUtils.H(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        DimensionUtils.H(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        int i2 = PlayCoreDialogWrapperActivity.i;
        DimensionUtils.H(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // A null manager throws NullPointerException with the Dagger-style message instead of
        // being returned.
        Objects.requireNonNull(assetPackManager, "Cannot return null from a non-@Nullable @Provides method");
        return assetPackManager;
    }

    public PlayCoreModuleProvider(Provider3<AssetPackManager> managerProvider, Provider3<Context> contextProvider) {
        this.providerId = 0;
        this.firstProvider = managerProvider;
        this.secondProvider = contextProvider;
    }

    /**
     * The array parameter only picks this overload; the provider parameters of the constructors
     * share one erased type, so the marker type tells them apart.
     */
    public PlayCoreModuleProvider(Provider3<Context> contextProvider, Provider3<AssetPackStorage> storageProvider, byte[] marker) {
        this.providerId = 1;
        this.secondProvider = contextProvider;
        this.firstProvider = storageProvider;
    }

    public PlayCoreModuleProvider(Provider3<Context> contextProvider, Provider3<AssetPackSessions> sessionsProvider, char[] marker) {
        this.providerId = 2;
        this.firstProvider = contextProvider;
        this.secondProvider = sessionsProvider;
    }

    /**
     * Sets id 4 while the short[] overload sets 3, so the marker type, not the order of
     * declaration, decides the branch.
     */
    public PlayCoreModuleProvider(Provider3<AssetPackStorage> storageProvider, Provider3<AssetPackExtractor> extractorProvider, int[] marker) {
        this.providerId = 4;
        this.secondProvider = storageProvider;
        this.firstProvider = extractorProvider;
    }

    public PlayCoreModuleProvider(Provider3<Context> contextProvider, Provider3<AssetPackSettings> settingsProvider, short[] marker) {
        this.providerId = 3;
        this.firstProvider = contextProvider;
        this.secondProvider = settingsProvider;
    }
}
