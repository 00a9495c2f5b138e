/*
 * Holds one decoded page of text as a value type, together with the raw bytes before and after it
 * and two flags. equals, hashCode and toString treat the byte arrays by content through Arrays,
 * not by reference.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DecodedTextPage {

    public final boolean isText;
    public final boolean usesFollowingPageBytes;
    public final byte[] prefix;
    public final byte[] suffix;
    public final String text;

    public DecodedTextPage(String text, byte[] prefix, byte[] suffix, boolean isText, boolean usesFollowingPageBytes) {
        // Calling getClass on each argument throws NullPointerException for a null text, prefix or
        // suffix before any field is set.
        text.getClass();
        prefix.getClass();
        suffix.getClass();
        this.text = text;
        // The arrays are stored as passed, so later changes by the caller show up in equals and
        // hashCode.
        this.prefix = prefix;
        this.suffix = suffix;
        this.isText = isText;
        this.usesFollowingPageBytes = usesFollowingPageBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedTextPage)) {
            return false;
        }
        DecodedTextPage decodedTextPage = (DecodedTextPage) obj;
        if (!Intrinsics.areEqual(this.text, decodedTextPage.text)) {
            return false;
        }
        if (!Arrays.equals(this.prefix, decodedTextPage.prefix)) {
            return false;
        }
        if (!Arrays.equals(this.suffix, decodedTextPage.suffix)) {
            return false;
        }
        if (this.isText != decodedTextPage.isText) {
            return false;
        }
        return this.usesFollowingPageBytes == decodedTextPage.usesFollowingPageBytes;
    }

    @Override
    public final int hashCode() {
        // Folds the text, prefix and suffix hashes with multiplier 31 in field order.
        // HashUtils.combineHash then takes that sum with 31 and isText, and the hash of
        // usesFollowingPageBytes is added last, so every field that equals compares feeds in.
        return Boolean.hashCode(this.usesFollowingPageBytes) + HashUtils.combineHash((Arrays.hashCode(this.suffix) + ((Arrays.hashCode(this.prefix) + (this.text.hashCode() * 31)) * 31)) * 31, 31, this.isText);
    }

    @Override
    public final String toString() {
        String prefixText = Arrays.toString(this.prefix);
        String suffixText = Arrays.toString(this.suffix);
        StringBuilder builder = StringBuilderUtil.begin("DecodedTextPage(text=", this.text, ", prefix=", prefixText, ", suffix=");
        builder.append(suffixText).append(", isText=").append(this.isText).append(", usesFollowingPageBytes=");
        return TextBuilders.finish(")", builder, this.usesFollowingPageBytes);
    }
}
