/*
 * Presents a raw iterator as an Iterable of MappedEntry, translating each raw entry's key id
 * through the owner's translator and decoding its value with ValueTranslator. Each call to
 * iterator() returns a new view, but all views share the one source iterator, so an entry consumed
 * through one view is gone for the others.
 */
package unnamed;

import java.util.Iterator;

public class MappedEntryIterable implements Iterable<MappedEntry>
{
    public final MappedEntry owner;
    public final Iterator sourceIterator;

    public MappedEntryIterable(final MappedEntry owner,final Iterator sourceIterator)
    {
        this.owner = owner;
        this.sourceIterator = sourceIterator;
    }

    @Override
    public Iterator<MappedEntry> iterator()
    {
        return new Iterator<MappedEntry>()
        {
            @Override
            public boolean hasNext()
            {
                return sourceIterator.hasNext();
            }

            @Override
            public MappedEntry next()
            {
                // Source elements must be RawEntry, and each is translated only when next asks for
                // it.
                final RawEntry rawEntry = (RawEntry)sourceIterator.next();

                return new MappedEntry(owner.translator.translate(rawEntry.key.id),ValueTranslator.decode(rawEntry.value));
            }

            @Override
            public void remove()
            {
                throw new UnsupportedOperationException("remove called on immutable collection");
            }
        };
    }
}
