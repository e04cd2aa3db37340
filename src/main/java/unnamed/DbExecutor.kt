package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The one thread every store runs its Realm work on, so writes never overlap.
 */
object DbExecutor : Executor {
    private val thread = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "db").apply { isDaemon = true } }

    override fun execute(command: Runnable) {
        thread.execute(command)
    }
}
