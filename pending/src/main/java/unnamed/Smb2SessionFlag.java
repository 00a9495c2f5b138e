package unnamed;

/**
 * Session flags with the distinct single-bit values 1, 2 and 4, exposed through getValue.
 */
public enum Smb2SessionFlag implements ValuedEnum {
	SMB2_SESSION_FLAG_IS_GUEST(1L),
	SMB2_SESSION_FLAG_IS_NULL(2L),
	SMB2_SESSION_FLAG_ENCRYPT_DATA(4L);

	public final long value;

	Smb2SessionFlag(long j) {
		this.value = j;
	}

	@Override
	public long getValue() {
		return this.value;
	}
}
