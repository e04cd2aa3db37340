/*
 * Mutable holder for five long values, all starting at zero.
 */
package unnamed;

public final class DurationStats
{
    public long firstValue;
    public long fifthValue;
    public long secondValue;
    public long fourthValue;
    public long thirdValue;
}
