package unnamed

/**
 * Injected into the performance run screen (PerformPerformanceFragment.performanceHelper), which
 * keeps it for the view's lifetime only; the run needs none of its own members.
 */
class PerformanceHelper

/** Injected into the performance run screen (PerformPerformanceFragment.uiUtils) like PerformanceHelper. */
class UiUtils
