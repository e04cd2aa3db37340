package unnamed

/**
 * Shared class, smallest version the rest part needs: the base TokenModel names for a Realm object
 * (io.realm.RealmObject in the db part's Realm stand-in, which replaces it).
 */
open class RealmUtils
