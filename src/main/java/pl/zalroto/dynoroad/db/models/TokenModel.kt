/*
 * Stores a set of credentials as a Realm object: an api string, a password and a username, each
 * defaulting to an empty string. Every accessor reads and writes through realmGet$/realmSet$ when
 * the instance is a RealmObjectProxy and through its own field otherwise. The overrides below
 * fulfil CredentialsRealmAccessor by going back through those same properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.CredentialsRealmAccessor

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class TokenModel(
    api: String = "",
    password: String = "",
    username: String = ""
) : RealmObject(), CredentialsRealmAccessor {
    var api: String = api
        get() = if (this is RealmObjectProxy) `realmGet$api`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$api`(value) else field = value }
    var password: String = password
        get() = if (this is RealmObjectProxy) `realmGet$password`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$password`(value) else field = value }
    var username: String = username
        get() = if (this is RealmObjectProxy) `realmGet$username`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$username`(value) else field = value }
    override fun `realmGet$api`(): String = api
    override fun `realmSet$api`(value: String) { api = value }
    override fun `realmGet$password`(): String = password
    override fun `realmSet$password`(value: String) { password = value }
    override fun `realmGet$username`(): String = username
    override fun `realmSet$username`(value: String) { username = value }
}

