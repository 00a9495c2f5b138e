/*
 * Carries a profile update: a public-profile consent flag plus optional name, signature and
 * locale. Values come either from the three-argument constructor, which leaves locale null, or
 * from the decoding constructor, where each bit of seen0 says whether a field was present.
 * Equality, hashing and toString cover all four fields and treat null strings as ordinary values.
 */
package unnamed;

@Serializable2
public final class UpdateProfileRequest {
    public static final UpdateProfileRequestCompanion Companion = new UpdateProfileRequestCompanion();
    public final boolean publicProfileAccepted;
    public final String name;
    public final String signature;
    public final String locale;

    /**
     * Bits 1, 2, 4 and 8 of seen0 mark publicProfileAccepted, name, signature and locale. A field
     * whose bit is clear gets false or null, so no field is required. Example: seen0 = 6 keeps
     * only name and signature.
     */
    public UpdateProfileRequest(int seen0, String name2, String signature2, String locale2, boolean publicProfileAccepted2) {
        if ((seen0 & 1) == 0) {
            this.publicProfileAccepted = false;
        } else {
            this.publicProfileAccepted = publicProfileAccepted2;
        }
        if ((seen0 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name2;
        }
        if ((seen0 & 4) == 0) {
            this.signature = null;
        } else {
            this.signature = signature2;
        }
        if ((seen0 & 8) == 0) {
            this.locale = null;
        } else {
            this.locale = locale2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) other;
        if (this.publicProfileAccepted != updateProfileRequest.publicProfileAccepted) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.name, updateProfileRequest.name)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.signature, updateProfileRequest.signature)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.locale, updateProfileRequest.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null strings contribute 0. With every field unset, the result is 1237 * 31 * 31 * 31 =
        // 36851467, since Boolean.hashCode(false) is 1237.
        int hashCode = Boolean.hashCode(this.publicProfileAccepted) * 31;
        String str = this.name;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.signature;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.locale;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the word null.
        StringBuilder sb = new StringBuilder("UpdateProfileRequest(publicProfileAccepted=");
        sb.append(this.publicProfileAccepted);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", signature=");
        return Strings.concat(sb, this.signature, ", locale=", this.locale, ")");
    }

    public UpdateProfileRequest(String name2, String signature2, boolean publicProfileAccepted2) {
        this.publicProfileAccepted = publicProfileAccepted2;
        this.name = name2;
        this.signature = signature2;
        this.locale = null;
    }
}
