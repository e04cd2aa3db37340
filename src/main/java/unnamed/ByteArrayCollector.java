/*
 * Keeps written byte chunks in order and joins them into one array on demand. The combined length
 * is tracked as each chunk arrives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ByteArrayCollector implements ByteSink
{
    public List<byte[]> chunks = new ArrayList<byte[]>();

    public int totalSize = 0;

    @Override
    public boolean write(byte[] data)
    {
        chunks.add(data);
        totalSize+=data.length;
        return true;
    }

    @Override
    public CollectedBytes toByteArray()
    {
        // totalSize sizes the result exactly. For example, chunks [1,2] and [3] give a 3-byte
        // array, copied at offsets 0 and then 2.
        byte[] final_data = new byte[totalSize];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] loc = chunks.get(i);

            System.arraycopy(loc,0,final_data, offset, loc.length);
            offset+=loc.length;
        }
        return new CollectedBytes(final_data);
    }
}
