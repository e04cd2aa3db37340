/*
 * Value key made of up to three classes, for use in hash-based maps. equals and hashCode
 * dereference first and second, so both must be non-null. third may be null and then counts as 0
 * in the hash.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
	public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * This constructor leaves every field null, so first and second must be assigned before equals
	 * or hashCode, or a NullPointerException follows.
	 */
	public MultiClassKey() {
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Requires an exact class match, so an instance of a subclass never equals a
		// MultiClassKey.
		if (object != null && MultiClassKey.class == object.getClass()) {
			MultiClassKey other = (MultiClassKey) object;
			if (!this.first.equals(other.first)) {
				return false;
			}

			if (!this.second.equals(other.second)) {
				return false;
			}

			if (!Util.bothNullOrEqual(this.third, other.third)) {
				return false;
			}

			return true;
		}
		return false;
	}

	public int hashCode() {
		// The hash is (h1*31 + h2)*31 + h3; for example, hashes 1, 2 and 3 give (31+2)*31+3 =
		// 1026.
		int result = (this.first.hashCode() * 31 + this.second.hashCode()) * 31;
		Class<?> third = this.third;
		int thirdHash = 0;
		if (third != null) {
			thirdHash = third.hashCode();
		}

		return result + thirdHash;
	}

	/**
	 * third is left out of the text, so keys that differ only in third print the same.
	 */
	public String toString() {
		StringBuilder builder = StringBuilderFactory.startBuilder("MultiClassKey{first=");
		builder.append(this.first);
		builder.append(", second=");
		builder.append(this.second);
		builder.append('}');
		return builder.toString();
	}

	
	public Class<?> first;
	
	public Class<?> second;
	
	public Class<?> third;
}
