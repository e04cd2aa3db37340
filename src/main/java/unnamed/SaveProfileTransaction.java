/*
 * A Realm transaction body that carries a profile settings row and nine field values. When it
 * runs, it overwrites each field of that row with the carried value.
 */
package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

/**
 * Writes the profile's fields (in SaveProfileRunnable's order: address, city, company name, country,
 * e-mail, logo, phone number, website, zip code) into the stored profile settings row.
 */
public final class SaveProfileTransaction implements Realm.Transaction {
    /**
     * If this is a managed row, Realm allows its setters only inside a write transaction, which is
     * why they run in execute and not in the constructor.
     */
    public final ProfileSettingsModel profileModel;
    public final String address;
    public final String city;
    public final String companyName;
    public final String country;
    public final String eMail;
    /**
     * The array reference is stored as passed in, without a copy.
     */
    public final byte[] logo;
    public final String phoneNumber;
    public final String website;
    public final String zipCodeOrPostalCode;

    public SaveProfileTransaction(ProfileSettingsModel profileModel, String address, String city, String companyName, String country,
                                  String eMail, byte[] logo, String phoneNumber, String website, String zipCodeOrPostalCode) {
        this.profileModel = profileModel;
        this.address = address;
        this.city = city;
        this.companyName = companyName;
        this.country = country;
        this.eMail = eMail;
        this.logo = logo;
        this.phoneNumber = phoneNumber;
        this.website = website;
        this.zipCodeOrPostalCode = zipCodeOrPostalCode;
    }

    @Override
    public final void execute(Realm realm) {
        // Every field is set unconditionally; no argument is skipped for being empty or for
        // equalling the stored value.
        profileModel.setAddress(address);
        profileModel.setCity(city);
        profileModel.setCompanyName(companyName);
        profileModel.setCountry(country);
        profileModel.setEMail(eMail);
        profileModel.setLogo(logo);
        profileModel.setPhoneNumber(phoneNumber);
        profileModel.setWebsite(website);
        profileModel.setZipCodeOrPostalCode(zipCodeOrPostalCode);
    }
}
