package unnamed

/** The version name of the installed app, as the update check compares it with the latest release. */
object CurrentVersionProvider : () -> String {
    override fun invoke(): String {
        val context = AppContextHolder.appContext ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
