/*
 * Defines two chart kinds, jpg and pdf, with lowercase constant names.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

enum class ChartType {
    jpg, pdf;
}
