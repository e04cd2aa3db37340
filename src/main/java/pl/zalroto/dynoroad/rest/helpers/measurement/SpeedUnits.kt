/*
 * Lists two speed units, kmh and mph, as enum constants.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

enum class SpeedUnits {
    kmh, mph;
}
