package unnamed;

public final class ErrorSupplierObservable<T> extends ApiCall<T> {

    public final Supplier<? extends Throwable> errorSupplier;

    @Override
    public void e(SingleObserver<? super T> singleObserver) {
        Throwable th;
        try {
            Object error = this.errorSupplier.get();
            ObjectHelper.b(error, "Supplier returned a null Throwable.");
            th = (Throwable) error;
        } catch (Throwable th2) {
            th = th2;
            CollectionUtils2.h4(th);
        }
        singleObserver.f(EmptyDisposable.INSTANCE);
        singleObserver.a(th);
    }

    public ErrorSupplierObservable(Supplier<? extends Throwable> supplier) {
        this.errorSupplier = supplier;
    }
}
