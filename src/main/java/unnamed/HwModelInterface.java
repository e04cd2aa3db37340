package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of HwModel, as the mediator and proxy use them.
 */
public interface HwModelInterface {
    String realmGet$address();
    String realmGet$name();
    long realmGet$priority();
    String realmGet$serialNumber();

    void realmSet$address(String value);
    void realmSet$name(String value);
    void realmSet$priority(long value);
    void realmSet$serialNumber(String value);
}
