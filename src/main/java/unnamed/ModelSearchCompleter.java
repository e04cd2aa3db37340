package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** The models a ModelSearchTask found, to the search's emitter (see SearchCallback). */
public final class ModelSearchCompleter extends SearchCallback {
    public ModelSearchCompleter(ObservableEmitter emitter) {
        super(emitter);
    }
}
