package unnamed

/** The count-down's next tick: DurationTicker one second further on. */
class CountDownRunnable(private val countDown: CountDown, private val duration: Int, private val done: Int,
                        private val durationLeftCallback: OneArgCallback<Int, Boolean>) : Runnable {
    override fun run() = DurationTicker(durationLeftCallback, duration, done + 1, countDown).run()
}
