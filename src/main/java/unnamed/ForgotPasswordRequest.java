package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Account request body that asks for a password reset mail.
 */
public final class ForgotPasswordRequest {
    public static final Companion Companion = new Companion();
    public final String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }

    /** Used by ForgotPasswordRequestSerializer: bit i of seen marks element i as read. */
    public ForgotPasswordRequest(int seen, String email) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ForgotPasswordRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordRequest)) {
            return false;
        }
        ForgotPasswordRequest that = (ForgotPasswordRequest) other;
        return Objects.equals(this.email, that.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.email);
    }

    @Override
    public String toString() {
        return "ForgotPasswordRequest(" + "email=" + this.email + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ForgotPasswordRequestSerializer.INSTANCE;
        }
    }
}
