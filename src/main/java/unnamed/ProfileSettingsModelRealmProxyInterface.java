/*
 * Declares a getter and a setter for each of the nine stored profile fields, used to read and
 * write them on the stored object. All fields are strings except the logo, which is held as raw
 * bytes.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of ProfileSettingsModel, as the mediator and proxy use them.
 */
public interface ProfileSettingsModelRealmProxyInterface {
    String realmGet$address();
    String realmGet$city();
    String realmGet$companyName();
    String realmGet$country();
    String realmGet$eMail();
    /**
     * The only byte-array field; its setter below takes the same type.
     */
    byte[] realmGet$logo();
    String realmGet$phoneNumber();
    String realmGet$website();
    String realmGet$zipCodeOrPostalCode();
    /**
     * The setters cover the same fields, in the same alphabetical order as the getters.
     */
    void realmSet$address(String value);
    void realmSet$city(String value);
    void realmSet$companyName(String value);
    void realmSet$country(String value);
    void realmSet$eMail(String value);
    void realmSet$logo(byte[] value);
    void realmSet$phoneNumber(String value);
    void realmSet$website(String value);
    void realmSet$zipCodeOrPostalCode(String value);
}
