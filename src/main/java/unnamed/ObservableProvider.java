package unnamed;

/**
 * Implemented by objects that hand out an AndroidInjector for Object.
 */
public interface ObservableProvider {

    AndroidInjector<Object> getSourceObservable();

}
