/*
 * Pairs an object reference with an int index, for use as a map or set key. Two keys are equal
 * only when they hold the very same target instance and the same index. The hash is built from the
 * target's identity hash and the index, so it agrees with that rule.
 */
package unnamed;

/**
 * Key that compares its target by identity rather than by equals().
 */
public final class IdentityKey {

  public final Object target;
  public final int index;

  public IdentityKey(Object obj, int i) {
    this.target = obj;
    this.index = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityKey)) {
      return false;
    }
    IdentityKey identityKey = (IdentityKey) obj;
    // Uses == on the targets, so two distinct but equal() objects give different keys.
    return this.target == identityKey.target && this.index == identityKey.index;
  }

  @Override
  public final int hashCode() {
    Object obj = this.target;
    // For identity hash 2 and index 3 the hash is 2 * 65535 + 3 = 131073; large identity hashes
    // overflow and wrap, which still keeps equal keys with equal hashes.
    return System.identityHashCode(obj) * 65535 + this.index;
  }
}
