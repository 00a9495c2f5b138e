/*
 * Both functions put the item's name into a localized message, show it through the notifier with
 * an Info or Error code and an action label, and pass the item to the callback only when the
 * result is ActionPerformed.
 */
package unnamed

suspend fun logInfoAction(
    logger: Notifier,
    item: SettingTargetViewData,
    action: (SettingTargetViewData) -> Unit
) {
    // If the current language tag has no entry, the default strings are used.
    val chosen = stringsByLocale[currentLanguageTag()]?.itemInfoMessage ?: defaultStrings.itemInfoMessage

    val message = formatTemplate(arrayOf(item.name), chosen.prefix)

    val result = logger.tryLaunch(message, ResultCode.Info, actionLabel())

    if (result == DialogResult.ActionPerformed) {
        action(item)
    }
}

suspend fun logErrorAction(
    logger: Notifier,
    item: SettingTargetViewData,
    action: (SettingTargetViewData) -> Unit
) {
    val chosen = itemErrorMessage()

    val message = formatTemplate(arrayOf(item.name), chosen.prefix)

    val result = logger.tryLaunch(message, ResultCode.Error, actionLabel())

    if (result == DialogResult.ActionPerformed) {
        action(item)
    }
}
