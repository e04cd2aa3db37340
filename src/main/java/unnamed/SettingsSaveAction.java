/*
 * Subscription action that saves one settings model through the calibration settings repository.
 * The emitter is wrapped in a BuilderCompletionLambda callback, and after the repository's
 * precondition check a SettingsSaveTask is scheduled on the database scheduler, so the save and
 * its completion signal happen off the subscribing thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSaveAction implements ObservableOnSubscribe {
    public final CalibrationSettingsStoreFacade owner;
    public final SettingsModel settingsModel;

    public SettingsSaveAction(CalibrationSettingsStoreFacade owner, SettingsModel settingsModel) {
        this.owner = owner;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationSettingsStoreFacade facade = this.owner;
        SettingsModel entity = this.settingsModel;
        // The facade, the captured model and the emitter must all be non-null, or these checks
        // throw before any save is scheduled.
        Intrinsics.checkNotNullParameter(facade, "this$0");
        Intrinsics.checkNotNullParameter(entity, "$settingsModel");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        CalibrationSettingsRepository repository = facade.repository;
        BuilderCompletionLambda callback = new BuilderCompletionLambda(emitter);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(entity, "settingsModel");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Checked on the subscribing thread before scheduling, so a failure here means no save
        // task is queued.
        repository.preconditions.check();

        // Each subscription schedules its own save task, so subscribing twice saves twice.
        repository.dbScheduler.scheduleDirect(
                new SettingsSaveTask(repository, entity, callback)
        );
    }
}
