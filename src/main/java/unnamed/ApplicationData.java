/*
 * Immutable value object for the application section of a Crashlytics session report, holding
 * identifiers, versions, organization and development-platform details. Its equals accepts any
 * Application implementation by comparing through getters. hashCode mixes the same seven fields so
 * that equal values hash alike, and toString lists all seven.
 */
package unnamed;

public final class ApplicationData extends CrashlyticsReport.Session.Application
{
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String displayVersion;
    public final String identifier;
    public final String installationUuid;
    /**
     * Compared with its own equals, so Organization needs a matching equals and hashCode for this
     * class's equality and hashing to agree.
     */
    public final Organization organization;
    public final String version;
    
    /**
     * Stores the seven values as given. identifier and version must be non-null because equals and
     * hashCode dereference them directly; the other five may be null.
     */
    public ApplicationData(final String identifier, final String version, final String displayVersion, final Organization organization, final String installationUuid, final String developmentPlatform, final String developmentPlatformVersion, final ApplicationData$AccessorMarker marker) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }
    
    @Override
    public String getDevelopmentPlatform() {
        return this.developmentPlatform;
    }
    
    @Override
    public String getDevelopmentPlatformVersion() {
        return this.developmentPlatformVersion;
    }
    
    @Override
    public String getDisplayVersion() {
        return this.displayVersion;
    }
    
    @Override
    public String getIdentifier() {
        return this.identifier;
    }
    
    @Override
    public String getInstallationUuid() {
        return this.installationUuid;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Accepts any CrashlyticsReport.Session.Application, not just this class, and reads the
        // other side through getters. Each nullable field matches when both sides are null or when
        // equals holds, so a null displayVersion and an empty one are unequal.
        return o == this || (o instanceof CrashlyticsReport.Session.Application && (this.identifier.equals(((CrashlyticsReport.Session.Application)o).getIdentifier()) && this.version.equals(((CrashlyticsReport.Session.Application)o).getVersion())) && ((this.displayVersion != null) ? this.displayVersion.equals(((CrashlyticsReport.Session.Application)o).getDisplayVersion()) : (((CrashlyticsReport.Session.Application)o).getDisplayVersion() == null)) && ((this.organization != null) ? this.organization.equals(((CrashlyticsReport.Session.Application)o).getOrganization()) : (((CrashlyticsReport.Session.Application)o).getOrganization() == null)) && ((this.installationUuid != null) ? this.installationUuid.equals(((CrashlyticsReport.Session.Application)o).getInstallationUuid()) : (((CrashlyticsReport.Session.Application)o).getInstallationUuid() == null)) && ((this.developmentPlatform != null) ? this.developmentPlatform.equals(((CrashlyticsReport.Session.Application)o).getDevelopmentPlatform()) : (((CrashlyticsReport.Session.Application)o).getDevelopmentPlatform() == null)) && ((this.developmentPlatformVersion != null) ? this.developmentPlatformVersion.equals(((CrashlyticsReport.Session.Application)o).getDevelopmentPlatformVersion()) : (((CrashlyticsReport.Session.Application)o).getDevelopmentPlatformVersion() == null)));
    }
    
    @Override
    public Organization getOrganization() {
        return this.organization;
    }
    
    @Override
    public String getVersion() {
        return this.version;
    }
    
    @Override
    public int hashCode() {
        // n holds the last field's hash and stays 0 when developmentPlatformVersion is null, like
        // the other nullable fields.
        int n = 0;
        final int hashCode = this.identifier.hashCode();
        final int hashCode2 = this.version.hashCode();
        int hashCode3;
        if (this.displayVersion == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.displayVersion.hashCode();
        }
        int hashCode4;
        if (this.organization == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.organization.hashCode();
        }
        int hashCode5;
        if (this.installationUuid == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.installationUuid.hashCode();
        }
        int hashCode6;
        if (this.developmentPlatform == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = this.developmentPlatform.hashCode();
        }
        if (this.developmentPlatformVersion != null) {
            n = this.developmentPlatformVersion.hashCode();
        }
        // Folds the fields in declaration order: start from 0xF4243 (1000003), XOR in each field
        // hash and multiply by 1000003 between fields. Example with identifier hash 1, version
        // hash 2 and every other field null: (1 ^ 1000003) = 1000002, times 1000003, XOR 2, then
        // times 1000003 five more times, since each null field XORs in 0. Int overflow wraps
        // silently.
        return n ^ (hashCode6 ^ (hashCode5 ^ (hashCode4 ^ (hashCode3 ^ ((hashCode ^ 0xF4243) * 1000003 ^ hashCode2) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003;
    }
    
    @Override
    public String toString() {
        // Null fields print as the text null.
        return "Application{identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion + ", organization=" + this.organization + ", installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }
}
