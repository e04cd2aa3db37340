package unnamed;

/**
 * Returns a view model of the requested class. T must extend BaseViewModel.
 */
public interface ViewModelFactory {
    <T extends BaseViewModel> T get(Class<T> cls);
}
