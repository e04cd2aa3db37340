package unnamed;

/**
 * One version requirement of a deserialized member (kotlin-reflect's older
 * metadata.deserialization.VersionRequirement, which the served kotlin-reflect no longer has).
 * NetworkRoute lists them; no caller reads a member of one.
 */
public interface VersionRequirement {
}
