package unnamed

/**
 * Injected into the home screen next to the connection manager; the screen keeps it only to
 * release it.
 */
class DeviceStateHelper
