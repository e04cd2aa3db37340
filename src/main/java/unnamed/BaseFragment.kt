package unnamed

/**
 * The home screens' fragment base, under the name the screens use.
 */
typealias BaseFragment<T> = BaseHomeFragment<T>
