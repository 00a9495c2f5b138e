/*
 * Serializable message entry with an id, type, title, content, version, platform, link, publish
 * time, locale and channel. The mask constructor lets every field be absent and fills in defaults.
 * equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessageItemDto {
    public static final DocumentSerializerProvider Companion = new DocumentSerializerProvider();
    public final String channel;
    public final String content;
    public final long id;
    public final String link;
    public final String locale;
    public final String platform;
    public final long publishedAt;
    public final String title;
    public final String type;
    public final String version;

    /**
     * Each field has its own mask bit in parameter order, from 1 for id up to 512 for channel, and
     * no bit is required. A missing bit gives 0 for id and publishedAt, "announcement" for type,
     * an empty string for the other text fields, and null for locale and channel. For example,
     * mask 3 keeps only id and type from the input.
     */
    public MessageItemDto(int mask, long id, String type, String title, String content, String version, String platform, String link, long publishedAt, String locale, String channel) {
        if ((mask & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.type = "announcement";
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 16) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((mask & 32) == 0) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        if ((mask & 64) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((mask & 128) == 0) {
            this.publishedAt = 0L;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((mask & 256) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((mask & 512) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItemDto)) {
            return false;
        }
        MessageItemDto messageItemDto = (MessageItemDto) obj;
        // Fields are checked in parameter order, and the first mismatch returns false. Text fields
        // are compared through q26.q.
        if (this.id != messageItemDto.id || !q26.q(this.type, messageItemDto.type) || !q26.q(this.title, messageItemDto.title) || !q26.q(this.content, messageItemDto.content) || !q26.q(this.version, messageItemDto.version) || !q26.q(this.platform, messageItemDto.platform) || !q26.q(this.link, messageItemDto.link) || this.publishedAt != messageItemDto.publishedAt || !q26.q(this.locale, messageItemDto.locale) || !q26.q(this.channel, messageItemDto.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in parameter order with a 31-multiplier chain. A null locale or
        // channel contributes 0, and channel is added without a final multiply.
        int hash = Long.hashCode(this.id) * 31;
        int hash1 = HashUtils.hashString(this.type, hash, 31);
        int hash2 = HashUtils.hashString(this.title, hash1, 31);
        int hash3 = HashUtils.hashString(this.content, hash2, 31);
        int hash4 = HashUtils.hashString(this.version, hash3, 31);
        int hash5 = HashUtils.hashString(this.platform, hash4, 31);
        int hash6 = HashUtils.hashString(this.link, hash5, 31);
        int hash7 = HashUtils.hashLong(this.publishedAt, hash6, 31);
        String str = this.locale;
        int iHashCode = (hash7 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.channel;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in parameter order, with each helper call appending labels and their
        // values.
        StringBuilder builder = HashHelpers.startBuilder("MessageItemDto(id=", this.id, ", type=", this.type);
        BuilderHelpers.appendPairs(builder, ", title=", this.title, ", content=", this.content);
        BuilderHelpers.appendPairs(builder, ", version=", this.version, ", platform=", this.platform);
        TextHelpers.appendText(builder, ", link=", this.link, ", publishedAt=");
        HashUtils.appendLongLabel(builder, ", locale=", this.publishedAt, this.locale);
        return ToStringHelpers.finish(builder, ", channel=", this.channel, ")");
    }
}
