package unnamed;

/**
 * The owner PowerStateProvider reads through (names as that file uses them): a_2's m() gives the
 * parts whose h() gives the settings holder, whose q() answers z(feature), whether a feature is on.
 */
public final class ve3 {
    private ve3() {
    }

    public interface a_2 {
        Parts m();
    }

    public interface Parts {
        SettingsHolder h();
    }

    public interface SettingsHolder {
        FeatureSettings q();
    }

    public interface FeatureSettings {
        boolean z(of3 feature);
    }
}
