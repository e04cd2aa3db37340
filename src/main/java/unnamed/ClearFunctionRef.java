package unnamed;

import java.util.Objects;

public final class ClearFunctionRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Function0 callback = (Function0) value;
        ClearableStore store = (ClearableStore) this.receiver;
        Objects.requireNonNull(store);
        store.pending.cancel();
        store.executor.post(new ClearTask(store, callback));
        return Unit.INSTANCE;
    }

    public ClearFunctionRef(ClearableStore store) {
        super(1, store, ClearableStore.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }
}
