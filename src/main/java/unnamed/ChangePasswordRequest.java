package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Account request body that changes the signed-in user's password.
 */
public final class ChangePasswordRequest {
    public static final Companion Companion = new Companion();
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /** Used by ChangePasswordRequestSerializer: bit i of seen marks element i as read. */
    public ChangePasswordRequest(int seen, String oldPassword, String newPassword) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChangePasswordRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordRequest)) {
            return false;
        }
        ChangePasswordRequest that = (ChangePasswordRequest) other;
        return Objects.equals(this.oldPassword, that.oldPassword)
            && Objects.equals(this.newPassword, that.newPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.oldPassword, this.newPassword);
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest(" + "oldPassword=" + this.oldPassword + ", " + "newPassword=" + this.newPassword + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ChangePasswordRequestSerializer.INSTANCE;
        }
    }
}
