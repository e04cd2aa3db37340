/*
 * An immutable log event record that holds event and uptime timestamps, an optional event code, a
 * raw or JSON source extension, a timezone offset and network info. equals compares against any
 * Item through its getters, so events of other Item implementations with the same values count as
 * equal. hashCode mixes the same seven fields, keeping it consistent with equals. Builder carries
 * the same fields in boxed, initially null form.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends Item {

  public final long eventTimeMs;
  public final Integer eventCode;
  public final long eventUptimeMs;
  public final byte[] sourceExtension;
  public final String sourceExtensionJsonProto3;
  public final long timezoneOffsetSeconds;
  public final NetworkInfo2 networkConnectionInfo;

  /**
   * The byte array is stored as given, and getSourceExtension returns that same array; any later
   * change to its contents alters equals and hashCode.
   */
  public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkInfo2 networkInfo, LogEventMarker marker) {
    this.eventTimeMs = j;
    this.eventCode = num;
    this.eventUptimeMs = j2;
    this.sourceExtension = bArr;
    this.sourceExtensionJsonProto3 = str;
    this.timezoneOffsetSeconds = j3;
    this.networkConnectionInfo = networkInfo;
  }

  @Override
  public Integer getEventCode() {
    return this.eventCode;
  }

  @Override
  public long getEventTimeMs() {
    return this.eventTimeMs;
  }

  @Override
  public long getEventUptimeMs() {
    return this.eventUptimeMs;
  }

  @Override
  public NetworkInfo2 getNetworkConnectionInfo() {
    return this.networkConnectionInfo;
  }

  @Override
  public byte[] getSourceExtension() {
    return this.sourceExtension;
  }

  @Override
  public String getSourceExtensionJsonProto3() {
    return this.sourceExtensionJsonProto3;
  }

  @Override
  public boolean equals(Object obj) {
    boolean z = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Item)) {
      return false;
    }
    Item item = (Item) obj;
    Integer num;
    String str;
    // Fields are compared in declaration order with null-aware checks. Arrays.equals compares the
    // byte contents, treating two null arrays as equal. Another LogEvent's array is read directly;
    // other Items go through getSourceExtension.
    if (this.eventTimeMs == item.getEventTimeMs() && ((num = this.eventCode) != null ? num.equals(item.getEventCode()) : item.getEventCode() == null) && this.eventUptimeMs == item.getEventUptimeMs() && Arrays.equals(this.sourceExtension, item instanceof LogEvent ? ((LogEvent) item).sourceExtension : item.getSourceExtension()) && ((str = this.sourceExtensionJsonProto3) != null ? str.equals(item.getSourceExtensionJsonProto3()) : item.getSourceExtensionJsonProto3() == null) && this.timezoneOffsetSeconds == item.getTimezoneOffsetSeconds()) {
      NetworkInfo2 networkInfo = this.networkConnectionInfo;
      if (networkInfo == null) {
        if (item.getNetworkConnectionInfo() == null) {
          z = true;
        }
      } else {
        z = networkInfo.equals(item.getNetworkConnectionInfo());
      }
      return z;
    }
    return false;
  }

  @Override
  public long getTimezoneOffsetSeconds() {
    return this.timezoneOffsetSeconds;
  }

  @Override
  public int hashCode() {
    long j = this.eventTimeMs;
    int i = 0;
    Integer num = this.eventCode;
    // Each long is folded to an int as the high word XOR the low word. Each step XORs in a field,
    // then multiplies by 1000003. For eventTimeMs 1 the fold is 1, and 1 ^ 1000003 = 1000002
    // before the first multiplication.
    int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
    long j3 = this.eventUptimeMs;
    // Arrays.hashCode hashes the byte contents, matching the content comparison done in equals.
    int hashCode2 = (((hashCode ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
    String str = this.sourceExtensionJsonProto3;
    int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
    long j4 = this.timezoneOffsetSeconds;
    int i2 = (hashCode3 ^ ((int) (j4 >>> 32 ^ j4))) * 1000003;
    NetworkInfo2 networkInfo = this.networkConnectionInfo;
    if (networkInfo != null) {
      i = networkInfo.hashCode();
    }
    // A null networkConnectionInfo contributes 0, the same as a null eventCode or JSON string does
    // earlier.
    return i2 ^ i;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LogEvent{eventTimeMs=");
    sb.append(this.eventTimeMs);
    sb.append(", eventCode=");
    sb.append(this.eventCode);
    sb.append(", eventUptimeMs=");
    sb.append(this.eventUptimeMs);
    sb.append(", sourceExtension=");
    // Arrays.toString prints the bytes as a bracketed list rather than the array's identity, and
    // prints null for a missing array.
    sb.append(Arrays.toString(this.sourceExtension));
    sb.append(", sourceExtensionJsonProto3=");
    sb.append(this.sourceExtensionJsonProto3);
    sb.append(", timezoneOffsetSeconds=");
    sb.append(this.timezoneOffsetSeconds);
    sb.append(", networkConnectionInfo=");
    sb.append(this.networkConnectionInfo);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Every field is a reference type that starts as null, so a field that has never been set can be
   * told apart from a zero value.
   */
  public static final class Builder extends Item.LogEventBuilder {

    public Long eventTimeMs;
    public Integer eventCode;
    public Long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJsonProto3;
    public Long timezoneOffsetSeconds;
    public NetworkInfo2 networkConnectionInfo;
  }
}
