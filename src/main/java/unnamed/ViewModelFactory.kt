package unnamed

class ViewModelFactory(private val mViewModels: Map<Class<out BaseViewModel>, InstanceProvider<BaseViewModel>>) :
    ViewModelCreator {
    /**
     * Lookup matches only the exact requested class key, not subclasses.
     */
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        return mViewModels[modelClass]?.get() as T
    }
}
