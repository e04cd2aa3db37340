/*
 * Caches the platform's file separator in a static constant.
 */
package unnamed;

import java.io.File;

public final class FileConstants {

	public static final FileConstants NULL_INSTANCE = null;

	
	public static final String SEPARATOR;
	static {
		SEPARATOR = File.separator;
	}
}
