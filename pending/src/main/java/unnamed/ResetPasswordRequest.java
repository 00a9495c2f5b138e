/*
 * A serializable value holding the email, code and new password for a password reset, with
 * field-wise equality, a hash and a string form. The second constructor is used when decoding: its
 * int is a mask of the fields that were read.
 */
package unnamed;

@Serializable2
public final class ResetPasswordRequest {
    public static final ResetPasswordRequestCompanion Companion = new ResetPasswordRequestCompanion();
    public final String email;
    public final String code;
    public final String newPassword;

    public ResetPasswordRequest(final String email, final String code, final String newPassword) {
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    public ResetPasswordRequest(final String email, final String code, final int n, final String newPassword) {
        // Each of the low three bits marks one field, and all three are required. For example, n =
        // 3 lacks bit 0x4, so the missing-fields helper is called.
        if (7 != (n & 0x7)) {
            SerialUtils.throwMissingFields(n, 0x7, ResetPasswordRequestSerializer.INSTANCE.getDescriptor());
            // The throw ends the branch even if the helper returned, so construction never goes on
            // with a field missing.
            throw null;
        }
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetPasswordRequest)) {
            return false;
        }
        final ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest)o;
        return Equality.nullSafeEquals(this.email, resetPasswordRequest.email) && Equality.nullSafeEquals(this.code, resetPasswordRequest.code) && Equality.nullSafeEquals(this.newPassword, resetPasswordRequest.newPassword);
    }

    @Override
    public final int hashCode() {
        // email's hash is scaled by 31 and mixed with code, and newPassword's hash is added last.
        // Swapping email and code therefore usually changes the hash.
        return this.newPassword.hashCode() + HashUtils.mix(this.code, this.email.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final String email = this.email;
        final String code = this.code;
        final String newPassword = this.newPassword;
        // Produces ResetPasswordRequest(email=…, code=…, newPassword=…).
        final StringBuilder builder = CursorValues.builderOf("ResetPasswordRequest(email=", email, ", code=", code, ", newPassword=");
        return BuilderUtils.finish(builder, newPassword, ")");
    }
}
