/*
 * Immutable pair holding one FirstParameter and one SecondParameter.
 */
package unnamed

class ParameterPair(val first: FirstParameter, val second: SecondParameter)
