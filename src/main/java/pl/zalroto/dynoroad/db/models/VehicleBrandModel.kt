/*
 * Stores one vehicle brand as a Realm object: an Int id, a name and an optional logo URL. Each
 * property routes to realmGet$/realmSet$ for a RealmObjectProxy and to its field otherwise, and
 * the overrides fulfil BrandRealmInterface through those properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.BrandRealmInterface

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class VehicleBrandModel(
    id: Int = 0,
    logoUrl: String? = null,
    name: String = "") : RealmObject(), BrandRealmInterface {
    var id: Int = id
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    /**
     * Nullable, so a brand built without a logo keeps null here rather than an empty string.
     */
    var logoUrl: String? = logoUrl
        get() = if (this is RealmObjectProxy) `realmGet$logoUrl`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$logoUrl`(value) else field = value }
    var name: String = name
        get() = if (this is RealmObjectProxy) `realmGet$name`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$name`(value) else field = value }
    override fun `realmGet$id`(): Int = id
    override fun `realmSet$id`(value: Int) { id = value }
    override fun `realmGet$logoUrl`(): String? = logoUrl
    override fun `realmSet$logoUrl`(value: String?) { logoUrl = value }
    override fun `realmGet$name`(): String = name
    override fun `realmSet$name`(value: String) { name = value }
}

