package unnamed;

/**
 * The view model base, under the second name some view models use.
 */
public class BaseViewModel2 extends BaseViewModel {
}
