/*
 * An immutable value holding an operating system's platform code, version, build version and
 * jailbroken flag, exposed through the OperatingSystemInfo getters, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class OperatingSystem extends CrashReport.Session.OperatingSystemInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    // The builder parameter is not used.
    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken, OperatingSystemBuilder builder) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isJailbroken() {
        return jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any OperatingSystemInfo and compares through its getters, so another
        // implementation with the same four values is equal; version and buildVersion must be
        // non-null here or equals throws.
        if (o instanceof CrashReport.Session.OperatingSystemInfo) {
            CrashReport.Session.OperatingSystemInfo that = (CrashReport.Session.OperatingSystemInfo) o;
            return this.platform == that.getPlatform()
                    && this.version.equals(that.getVersion())
                    && this.buildVersion.equals(that.getBuildVersion())
                    && this.jailbroken == that.isJailbroken();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by the prime 1000003 and XORs in one field, in the same order as
        // equals; 1231 and 1237 are what Boolean.hashCode gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= this.platform;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        h ^= this.jailbroken ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OperatingSystem{"
                + "platform=" + platform + ", "
                + "version=" + version + ", "
                + "buildVersion=" + buildVersion + ", "
                + "jailbroken=" + jailbroken
                + "}";
    }
}
