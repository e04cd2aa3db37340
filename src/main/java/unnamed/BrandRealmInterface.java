/*
 * Realm accessors for a brand's numeric id, its logo URL and its name.
 */
package unnamed;

public interface BrandRealmInterface {
    int realmGet$id();

    String realmGet$logoUrl();

    String realmGet$name();

    void realmSet$id(int i);

    void realmSet$logoUrl(String str);

    void realmSet$name(String str);
}
