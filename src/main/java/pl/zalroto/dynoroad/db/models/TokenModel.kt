package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
open class TokenModel(
    var api: String = "",
    var password: String = "",
    var username: String = ""
) : RealmUtils()
