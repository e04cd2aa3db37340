package unnamed;

import kotlin.Function;

/**
 * Type with ten parameter types and a result type; it adds no members to Function.
 */
public interface TenArgFunction<PA, PB, PC, PD, PE, PF, PG, PH, PI, PJ, R> extends Function<R> {
}
