package unnamed;

/** A request to start a screen for a result (ActivityIntentRequest carries the intent, activity and request code). */
public abstract class LaunchRequest {
}
