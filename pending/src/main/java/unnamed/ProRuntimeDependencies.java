/*
 * Bundles four runtime objects as an immutable value. equals matches on the reference identity of
 * each field, and hashCode combines the fields' own hash codes with the usual 31 multiplier.
 * toString lists each field by name. Loading the class forces SyncController to initialize before
 * SIZE is set.
 */
package unnamed;

public final class ProRuntimeDependencies {
    /**
     * Set to 8 in the static block below, after SyncController's DEFAULT_RETRY has been read.
     */
    public static final int SIZE;

    static {
        // reading the field makes SyncController initialize first
        int retry = SyncController.DEFAULT_RETRY;
        SIZE = 8;
    }

    public final AccountDeviceTrustRuntime accountDeviceTrustRuntime;
    public final NotificationsViewModel userNotificationRuntime;
    public final PageLoader announcementRuntime;
    public final SyncController appUpdateRuntime;

    public ProRuntimeDependencies(
            AccountDeviceTrustRuntime accountDeviceTrustRuntime,
            NotificationsViewModel userNotificationRuntime,
            PageLoader announcementRuntime,
            SyncController appUpdateRuntime
    ) {
        this.accountDeviceTrustRuntime = accountDeviceTrustRuntime;
        this.userNotificationRuntime = userNotificationRuntime;
        this.announcementRuntime = announcementRuntime;
        this.appUpdateRuntime = appUpdateRuntime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProRuntimeDependencies)) return false;

        ProRuntimeDependencies that = (ProRuntimeDependencies) other;

        // Fields are compared with !=, so two bundles are equal only when they hold the very same
        // instances; identical references give identical hash codes, so hashCode stays consistent
        // with this.
        if (accountDeviceTrustRuntime != that.accountDeviceTrustRuntime) return false;
        if (userNotificationRuntime != that.userNotificationRuntime) return false;
        if (announcementRuntime != that.announcementRuntime) return false;

        return appUpdateRuntime == that.appUpdateRuntime;
    }

    @Override
    public final int hashCode() {
        // Each field must be non-null, since its hashCode() is called directly.
        int result = accountDeviceTrustRuntime.hashCode();
        result = 31 * result + userNotificationRuntime.hashCode();
        result = 31 * result + announcementRuntime.hashCode();
        result = 31 * result + appUpdateRuntime.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ProRuntimeDependencies(accountDeviceTrustRuntime=" + accountDeviceTrustRuntime
                + ", userNotificationRuntime=" + userNotificationRuntime
                + ", announcementRuntime=" + announcementRuntime
                + ", appUpdateRuntime=" + appUpdateRuntime
                + ")";
    }
}
