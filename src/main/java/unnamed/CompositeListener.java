/*
 * Fans one callback out to two listeners, calling first and then second with the same argument.
 */
package unnamed;

public final class CompositeListener implements nn2.a_2
{
    public final nn2.a_2 first;
    public final nn2.a_2 second;
    
    @Override
    public void a(final on2 set) {
        final nn2.a_2 first = this.first;
        final nn2.a_2 second = this.second;
        final int ignored = r92.a;
        // Second runs only after first returns normally.
        first.a(set);
        second.a(set);
    }
    
    public CompositeListener(final nn2.a_2 first, final nn2.a_2 second) {
        this.first = first;
        this.second = second;
    }
}
