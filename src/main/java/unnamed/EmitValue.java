package unnamed;

import kotlin.Unit;

public final class EmitValue extends zb3 implements cb3 {
    public final uw2<b83<Long>> emitter;
    
    // Emits the wrapped value once and completes the stream.
    @Override
    public Object invoke(final Object o) {
        final Long n = (Long)o;
        final uw2<b83<Long>> emitter = this.emitter;
        final b83 value = b83.f(n);
        // The cast assumes the emitter is an iz2.a_2; any other uw2 here fails with
        // ClassCastException.
        final iz2.a_2<b83<Long>> createEmitter = (iz2.a_2)emitter;
        createEmitter.e(value);
        createEmitter.b();
        return Unit.INSTANCE;
    }
    
    public EmitValue(final uw2<b83<Long>> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
