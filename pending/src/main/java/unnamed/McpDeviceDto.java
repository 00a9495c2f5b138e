/*
 * Immutable description of a device with id, name, host, port, platform, transport and status,
 * with equals, hashCode and toString over all seven fields. One constructor checks a mask of seen
 * fields and reports failures with McpDeviceDtoSerializer's descriptor. A second constructor takes
 * port first and sets the fields directly.
 */
package unnamed;

@lba
public final class McpDeviceDto {
    public static final McpDeviceDtoCompanion Companion = new McpDeviceDtoCompanion();
    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final String platform;
    public final String transport;
    public final String status;

    // Deserialization constructor: all seven fields are required.
    public McpDeviceDto(int seenMask, String str, String str2, String str3, int i, String str4, String str5, String str6) {
        // 127 covers bits 0 to 6, one per field, so a mask such as 63, which lacks bit 6, fails.
        // If hs6.t returns instead of throwing, throw null raises NullPointerException, so no
        // partly built object is returned.
        if (127 != (seenMask & 0x7f)) {
            hs6.t(seenMask, 127, McpDeviceDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.host = str3;
        this.port = i;
        this.platform = str4;
        this.transport = str5;
        this.status = str6;
    }

    /**
     * port comes first here, ahead of the strings, unlike the field order.
     */
    public McpDeviceDto(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        this.id = str;
        this.name = str2;
        this.host = str3;
        this.port = i;
        this.platform = str4;
        this.transport = str5;
        this.status = str6;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof McpDeviceDto)) return false;
        McpDeviceDto that = (McpDeviceDto) other;
        return UNSAFE.nullSafeEquals(this.id, that.id) && UNSAFE.nullSafeEquals(this.name, that.name) && UNSAFE.nullSafeEquals(this.host, that.host) && this.port == that.port && UNSAFE.nullSafeEquals(this.platform, that.platform) && UNSAFE.nullSafeEquals(this.transport, that.transport) && UNSAFE.nullSafeEquals(this.status, that.status);
    }

    /**
     * Calls hashCode on every string, so all six string fields must be non-null.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.host.hashCode();
        result = 31 * result + Integer.hashCode(this.port);
        result = 31 * result + this.platform.hashCode();
        result = 31 * result + this.transport.hashCode();
        result = 31 * result + this.status.hashCode();
        return result;
    }

    public String toString() {
        return "McpDeviceDto(id=" + this.id + ", name=" + this.name + ", host=" + this.host + ", port=" + this.port + ", platform=" + this.platform + ", transport=" + this.transport + ", status=" + this.status + ")";
    }

}
