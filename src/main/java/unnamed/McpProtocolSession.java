/*
 * A mutable record of one protocol session. The id and token lookup id are fixed. The protocol
 * version, initialized flag and last-access time start as null, false and the given timestamp.
 * Because equals and hashCode cover all five fields, mutating a session while it is a hash key
 * makes it unfindable.
 */
package unnamed;

public final class McpProtocolSession {
	public final String id;
	public final String tokenLookupId;
	public String protocolVersion;
	public boolean initialized;
	public long lastAccessAt;

	public McpProtocolSession(long j, String str, String str2) {
		// Only tokenLookupId is null-checked here, but equals and hashCode call methods on id, so
		// id must be non-null as well. Note that the timestamp is the first argument.
		str2.getClass();
		this.id = str;
		this.tokenLookupId = str2;
		this.protocolVersion = null;
		this.initialized = false;
		this.lastAccessAt = j;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof McpProtocolSession)) {
			return false;
		}
		McpProtocolSession other = (McpProtocolSession) obj;
		if (!this.id.equals(other.id)) {
			return false;
		}
		String str = this.tokenLookupId;
		String str2 = other.tokenLookupId;
		return q26.q(str, str2) && q26.q(this.protocolVersion, other.protocolVersion) && this.initialized == other.initialized && this.lastAccessAt == other.lastAccessAt;
	}

	@Override
	public final int hashCode() {
		int hashCodeI = HashUtils.mixString(this.tokenLookupId, this.id.hashCode() * 31, 31);
		String str = this.protocolVersion;
		// lastAccessAt is added after the other fields have been folded in and multiplied. A null
		// protocolVersion contributes 0.
		return Long.hashCode(this.lastAccessAt) + HashUtils.mixBoolean(((hashCodeI + (str == null ? 0 : str.hashCode())) * 31), 31, this.initialized);
	}

	@Override
	public final String toString() {
		String str = this.protocolVersion;
		return CursorValues.finishWithLong(CursorValues.builderOf("McpProtocolSession(id=", this.id, ", tokenLookupId=", this.tokenLookupId, ", protocolVersion=").append(str).append(", initialized=").append(this.initialized).append(", lastAccessAt="), this.lastAccessAt, ")");
	}
}
