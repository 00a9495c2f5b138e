package unnamed

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
object Localization {
    @JvmField
    val BY_LANGUAGE: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val DEFAULT: LoginStrings = ErrorMessages.ENGLISH

    @JvmField
    val bundles: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val byLanguage: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val byLocale: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val defaultStrings: LoginStrings = ErrorMessages.ENGLISH

    @JvmField
    val fallback: LoginStrings = ErrorMessages.ENGLISH

    @JvmField
    val stringsByLanguage: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val tables: Map<String, LoginStrings> = ErrorMessages.byLanguage

    @JvmField
    val default: LoginStrings = ErrorMessages.ENGLISH

    @JvmStatic
    fun appName(): String = ErrorMessages.appName()

    @JvmStatic
    fun archiveSizeError(): String = ErrorMessages.archiveSizeError()

    @JvmStatic
    fun brokerUnavailable(): String = ErrorMessages.brokerUnavailable()

    @JvmStatic
    fun canceledRunText(): String = ErrorMessages.canceledRunText()

    @JvmStatic
    fun canceledText(): String = ErrorMessages.canceledText()

    @JvmStatic
    fun cancelledMessage(): String = ErrorMessages.cancelledMessage()

    @JvmStatic
    fun conflictTemplate(): String = ErrorMessages.conflictTemplate()

    @JvmStatic
    fun defaultErrorMessage(): String = ErrorMessages.defaultErrorMessage()

    @JvmStatic
    fun deleteAction(): String = ErrorMessages.deleteAction()

    @JvmStatic
    fun deleteLabel(): String = ErrorMessages.deleteLabel()

    @JvmStatic
    fun directoryCreated(): String = ErrorMessages.directoryCreated()

    @JvmStatic
    fun importFailed(): String = ErrorMessages.importFailed()

    @JvmStatic
    fun invalidRequestMessage(): String = ErrorMessages.invalidRequestMessage()

    @JvmStatic
    fun loginErrorText(): String = ErrorMessages.loginErrorText()

    @JvmStatic
    fun notFoundMessage(): String = ErrorMessages.notFoundMessage()

    @JvmStatic
    fun notFoundTemplate(): String = ErrorMessages.notFoundTemplate()

    @JvmStatic
    fun openFailedMessage(): String = ErrorMessages.openFailedMessage()

    @JvmStatic
    fun pinMismatchMessage(): String = ErrorMessages.pinMismatchMessage()

    @JvmStatic
    fun privacyPolicyTitle(): String = ErrorMessages.privacyPolicyTitle()

    @JvmStatic
    fun refreshFailed(): String = ErrorMessages.refreshFailed()

    @JvmStatic
    fun refreshText(): String = ErrorMessages.refreshText()

    @JvmStatic
    fun removedTemplate(): String = ErrorMessages.removedTemplate()

    @JvmStatic
    fun resolveLabel(): String = ErrorMessages.resolveLabel()

    @JvmStatic
    fun sourceLabel(): String = ErrorMessages.sourceLabel()

    @JvmStatic
    fun undoLabel(): String = ErrorMessages.undoLabel()

    @JvmStatic
    fun updateLabel(): String = ErrorMessages.updateLabel()

    @JvmStatic
    fun userAgreementTitle(): String = ErrorMessages.userAgreementTitle()

    @JvmStatic
    fun viewLabel(): String = ErrorMessages.viewLabel()

    @JvmStatic
    fun writeFailedMessage(): String = ErrorMessages.writeFailedMessage()
}
