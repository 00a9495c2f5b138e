package unnamed

/** The user's consent to the software: the welcome agreement, accepted or later withdrawn. */
object SoftwareConsent {
    @JvmStatic
    fun isGranted(): Boolean = uda.a.value == true
}

/** What must hold before background sync runs are scheduled: the user's consent. */
object SyncPreconditions {
    @JvmStatic
    fun canSync(): Boolean = SoftwareConsent.isGranted()
}
