/*
 * Stateless singleton whose iterator is always empty and whose a(int) returns itself for any
 * position.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyNode2 implements x84 , s84 {

	public static final EmptyNode2 INSTANCE = new EmptyNode2();

	@Override
	public Iterator iterator() {
		return Collections.emptyIterator();
	}

	@Override
	public x84 a(int pos) {
		return INSTANCE;
	}
}
