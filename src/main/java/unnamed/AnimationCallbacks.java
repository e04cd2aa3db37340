package unnamed;

/** Told when an animation starts and ends (AnimationCallbacksListener forwards the animator's events). */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
