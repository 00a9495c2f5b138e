/*
 * Holds an app-update snapshot: a required status, an optional UpdateInfo and an optional error
 * message. The four-argument constructor reads a default mask: a set bit replaces its argument
 * with the default. Bit 1 gives Idle, and bits 2 and 4 give null. equals compares status by
 * identity and the others null-safely, and hashCode counts a null as zero.
 */
package unnamed;

public final class AppUpdateSnapshot {
    public final String errorMessage;
    public final UpdateStatus status;
    public final UpdateInfo update;

    public AppUpdateSnapshot(UpdateStatus updateStatus, UpdateInfo update, String errorMessage) {
        // Throws NullPointerException on a null status, so every snapshot has one.
        updateStatus.getClass();
        this.status = updateStatus;
        this.update = update;
        this.errorMessage = errorMessage;
    }

    public AppUpdateSnapshot(UpdateStatus updateStatus, UpdateInfo update, String errorMessage, int i) {
        // Unlike a presence mask, a set bit here means use the default; for example, i = 6 keeps
        // the given status but nulls update and errorMessage.
        this((i & 1) != 0 ? UpdateStatus.Idle : updateStatus, (i & 2) != 0 ? null : update, (i & 4) != 0 ? null : errorMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateSnapshot)) {
            return false;
        }
        AppUpdateSnapshot appUpdateSnapshot = (AppUpdateSnapshot) other;
        if (this.status != appUpdateSnapshot.status || !ObjectChecks.nullSafeEquals(this.update, appUpdateSnapshot.update) || !ObjectChecks.nullSafeEquals(this.errorMessage, appUpdateSnapshot.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with update and errorMessage both null, the result is status.hashCode() * 961.
        int hash = this.status.hashCode() * 31;
        UpdateInfo update = this.update;
        int hash2 = (hash + (update == null ? 0 : update.hashCode())) * 31;
        String message = this.errorMessage;
        return hash2 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUpdateSnapshot(status=");
        sb.append(this.status);
        sb.append(", update=");
        sb.append(this.update);
        sb.append(", errorMessage=");
        return DescriptorHelper.finish(sb, this.errorMessage, ")");
    }
}
