/*
 * Generic response envelope holding an int code, an arbitrary data payload and a message string,
 * with value-based equals, hashCode and toString. The first constructor takes a presence mask in
 * which bit 1 is code, bit 2 is data and bit 4 is msg. Any field whose bit is clear falls back to
 * 0 or null. The second constructor builds a success-style envelope around a payload, and
 * serializer(dataSerializer) delegates to the companion for the payload type.
 */
package unnamed;

@Serializable2
public final class MessageEnvelope<T> {
    public static final MessageEnvelopeCompanion Companion = new MessageEnvelopeCompanion();
    public final int code;
    public final Object data;
    public final String msg;

    static {
        PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("com.teldalor.pro.data.remote.dto.MessageEnvelopeDto", null, 3);
        // The true flag on each element matches the constructor below, which gives every field a
        // default when its mask bit is clear.
        descriptor.addElement("code", true);
        descriptor.addElement("data", true);
        descriptor.addElement("msg", true);
    }

    public MessageEnvelope(int i, int i2, Object obj, String str) {
        // For example, mask 5 keeps code and msg from the arguments but leaves data null.
        if ((i & 1) == 0) {
            this.code = 0;
        } else {
            this.code = i2;
        }
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            this.data = obj;
        }
        if ((i & 4) == 0) {
            this.msg = null;
        } else {
            this.msg = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEnvelope)) {
            return false;
        }
        MessageEnvelope messageEnvelope = (MessageEnvelope) obj;
        if (this.code != messageEnvelope.code) {
            return false;
        }
        // data and msg may be null, so they are compared null-safely, while code is compared by
        // value.
        if (!ColorUtils.nullSafeEquals(this.data, messageEnvelope.data)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.msg, messageEnvelope.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, with null fields contributing 0.
        int a = Integer.hashCode(this.code) * 31;
        Object obj = this.data;
        int hashCode = (a + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.msg;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return DescriptorHelper.appendAndBuild(new StringBuilder("MessageEnvelopeDto(code=").append(this.code)
                .append(", data=").append(this.data).append(", msg="), this.msg, ")");
    }

    /**
     * Code is always 0 and msg always null. Here a set bit 2 discards the payload, which is the
     * reverse of the first constructor: mask 2 gives null data and mask 0 keeps it.
     */
    public MessageEnvelope(Object payload, int mask) {
        int i2 = 0;
        if ((mask & 2) != 0) {
            payload = null;
        }
        this.code = i2;
        this.data = payload;
        this.msg = null;
    }

    public static kotlinx.serialization.KSerializer serializer(kotlinx.serialization.KSerializer dataSerializer) {
        return Companion.serializer(dataSerializer);
    }
}
