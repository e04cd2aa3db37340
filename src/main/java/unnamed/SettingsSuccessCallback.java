/*
 * A no-argument Kotlin function object that, once invoked, delivers exactly one settings value to
 * the captured emitter and then ends the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * The location services are on: hands the settings to the emitter and completes it.
 */
public final class SettingsSuccessCallback extends Lambda implements Function0 {
    public final ObservableEmitter emitter;
    public final SettingsModel settings;

    public SettingsSuccessCallback(ObservableEmitter emitter, SettingsModel settings) {
        super(0);
        this.emitter = emitter;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        // The item is emitted before completion because an RxJava emitter drops anything sent
        // after onComplete.
        emitter.onNext(settings);
        emitter.onComplete();
        // The Kotlin Function0 contract needs a return value, so Unit stands for "nothing".
        return Unit.INSTANCE;
    }
}
