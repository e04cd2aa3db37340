/*
 * An RxJava function that ignores its input, pushes Unit to the owner's refresh subject and
 * returns Unit. Every applied item therefore sends one refresh signal to current subscribers.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

public final class SubjectEmitter implements Function {

    public final ReportSettingsOwner owner;

    public SubjectEmitter(ReportSettingsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object input) {
        PublishSubject<Unit> subject = owner.refreshSubject;
        Unit unit = Unit.INSTANCE;
        subject.onNext(unit);
        return unit;
    }
}
