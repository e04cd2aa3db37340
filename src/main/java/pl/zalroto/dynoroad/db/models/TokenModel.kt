package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
open class TokenModel(
    api: String = "",
    password: String = "",
    username: String = ""
) : RealmObject() {
    var api: String = api
        get() = if (this is RealmObjectProxy) `realmGet$api`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$api`(value) else field = value }
    var password: String = password
        get() = if (this is RealmObjectProxy) `realmGet$password`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$password`(value) else field = value }
    var username: String = username
        get() = if (this is RealmObjectProxy) `realmGet$username`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$username`(value) else field = value }
    open fun `realmGet$api`(): String = api
    open fun `realmSet$api`(value: String) { api = value }
    open fun `realmGet$password`(): String = password
    open fun `realmSet$password`(value: String) { password = value }
    open fun `realmGet$username`(): String = username
    open fun `realmSet$username`(value: String) { username = value }
}

