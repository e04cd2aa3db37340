/*
 * Read-only iterator over the string keys of a MapView's backing map. It passes next and hasNext
 * straight to that map's key set iterator and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyIterator implements Iterator<String>
{
    public final MapView parent;
    public final Iterator<String> keyIterator;

    public MapKeyIterator(final MapView parent)
    {
        this.parent = parent;
        // Taken once, at construction, so later changes to the map follow that key set iterator's
        // own rules.
        this.keyIterator = parent.map.keySet().iterator();
    }

    @Override
    public final String next()
    {
        return this.keyIterator.next();
    }

    @Override
    public final boolean hasNext()
    {
        return this.keyIterator.hasNext();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
