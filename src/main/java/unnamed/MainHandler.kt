/*
 * Abstract main coroutine dispatcher; subclasses implement dispatch and immediate.
 */
package unnamed

abstract class MainHandler : kotlinx.coroutines.MainCoroutineDispatcher()
