/*
 * Wraps a byte array as a Primitive value: equality compares the array contents element by
 * element, hashing goes through ArrayHash, the title decodes the bytes with StringCodec, and
 * writing emits the array as field 25 of a TaggedHolder.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue extends Primitive implements Titled {
	public static final UniversalType DESCRIPTOR = new UniversalType(BytesValue.class, 7);

	public final byte[] contents;

	public BytesValue(byte[] contents) {
		if (contents == null) {
			KeyManagerAdapter.throwNullPointer("'contents' cannot be null");
		}

		// The caller's array is kept without a copy, so later changes to it alter this value's
		// hash and equality.
		this.contents = contents;
	}

	@Override
	public String title() {
		return StringCodec.fromBytes(contents);
	}

	@Override
	public int hashCode() {
		return ArrayHash.hashOf(contents);
	}

	@Override
	public final boolean equalsValue(Primitive other) {
		if (!(other instanceof BytesValue)) {
			return false;
		}

		return Arrays.equals(this.contents, ((BytesValue) other).contents);
	}

	@Override
	public final void writeValue(TaggedHolder tagOut, boolean useTag) {
		tagOut.writeBytesField(25, useTag, this.contents);
	}

	@Override
	public final boolean isDefault() {
		return false;
	}

	@Override
	public final int computeSize(boolean useTag) {
		return TaggedHolder.taggedVarintSize(this.contents.length, useTag);
	}
}
