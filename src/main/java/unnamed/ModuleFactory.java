/*
 * A provider with two modes, fixed by which constructor is used. Mode 0 builds a PackManager from
 * its six providers, and mode 1 builds a LocalPackService rooted under the app's external files
 * directory. The executor, and in mode 0 the file service, are passed as lazy references, so those
 * providers are not called during get; every other provider is called on each get. The same field
 * names hold different dependencies in the two modes, so read each branch against its own
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class ModuleFactory implements Provider {
    public final int mode;
    public final Provider senary;
    public final Provider secondary;
    public final Provider quinary;
    public final Provider quaternary;
    public final Provider tertiary;
    public final Provider primary;

    /**
     * Mode 0: primary is storage, secondary is the file service, tertiary is the state listener,
     * quaternary is the executor, quinary is the state store and senary is the completion tracker.
     */
    public ModuleFactory(Provider<PackStorage> provider, Provider<FileService> provider2, Provider<PackStateListener> provider3, Provider<Executor> provider4, Provider<SessionStateStore> provider5, Provider<CompletionTracker> provider6) {
        this.mode = 0;
        this.primary = provider;
        this.secondary = provider2;
        this.tertiary = provider3;
        this.quaternary = provider4;
        this.quinary = provider5;
        this.senary = provider6;
    }

    /**
     * Mode 1 uses a different mapping; the byte[] parameter is never read and only makes this
     * constructor's signature distinct.
     */
    public ModuleFactory(Provider<String> senary, Provider<PackPathResolver> secondary, Provider<SessionStateStore> quinary, Provider<Context> quaternary, Provider<PackStateReporter> tertiary, Provider<Executor> primary, byte[] marker) {
        mode = 1;
        this.senary = senary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
    public final Object get() {
        // Any mode other than 0 takes the LocalPackService branch.
        if (mode != 0) {
            String str = (String) senary.get();
            PackPathResolver pathResolver = (PackPathResolver) secondary.get();
            SessionStateStore stateStore = (SessionStateStore) quinary.get();
            // quaternary must itself be a ContextProvider; any other Provider type fails with a
            // ClassCastException here.
            Context context = ((ContextProvider) quaternary).get();
            PackStateReporter stateReporter = (PackStateReporter) tertiary.get();
            LazyRef executor = LazyRefs.of(primary);
            Object obj = LocalPackService.shared;
            // A null name roots the service directly in the external files directory; a name such
            // as "packs" roots it in the "packs" subdirectory of that directory.
            return new LocalPackService(str != null ? new File(context.getExternalFilesDir(null), str) : context.getExternalFilesDir(null), pathResolver, stateStore, context, stateReporter, executor);
        }
        PackStorage storage = (PackStorage) primary.get();
        LazyRef fileService = LazyRefs.of(secondary);
        PackStateListener stateListener = (PackStateListener) tertiary.get();
        LazyRef executor = LazyRefs.of(quaternary);
        SessionStateStore stateStore = (SessionStateStore) quinary.get();
        return new PackManager(storage, fileService, stateListener, executor, stateStore, (CompletionTracker) senary.get());
    }
}
