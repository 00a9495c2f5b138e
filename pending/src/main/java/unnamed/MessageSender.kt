/*
 * Turns transfer reports or plain texts into localized messages for the gateway, depending on the
 * kind given at construction. Each string comes from the current locale's set, or from the
 * fallback set when that locale has none.
 */
package unnamed

class MessageSender(
    val gateway: ServerStatusHolder,
    val kind: Int,
) : ValueCollector {

    /**
     * With no error, the message reports the sent count, and adds the number of failed entries
     * only when there are some. Each known error gets its own fixed message.
     */
    suspend fun sendNotification(report: ReadContext) {
        val count = report.sentCount
        val failed = report.failed
        val formattedMessage = when (report.error) {
            null -> if (failed.isEmpty()) {
                val template = LocalizedStrings.byLocale[AppUtil.currentLocale()]?.sentTemplate
                    ?: LocalizedStrings.fallback.sentTemplate
                TemplateFormatter.format(arrayOf(count.toString()), template.pattern)
            } else {
                val template = LocalizedStrings.byLocale[AppUtil.currentLocale()]?.sentWithFailuresTemplate
                    ?: LocalizedStrings.fallback.sentWithFailuresTemplate
                // For example, 5 sent and 2 failed give the arguments "5" and "2".
                TemplateFormatter.format(
                    arrayOf(count.toString(), failed.size.toString()),
                    template.pattern
                )
            }
            TransferError.Cancelled -> LocalizedStrings.byLocale[AppUtil.currentLocale()]?.cancelledMessage
                ?: LocalizedStrings.fallback.cancelledMessage
            TransferError.ConnectionLost -> LocalizedStrings.byLocale[AppUtil.currentLocale()]?.connectionLostMessage
                ?: LocalizedStrings.fallback.connectionLostMessage
            TransferError.StorageFull -> LocalizedStrings.byLocale[AppUtil.currentLocale()]?.storageFullMessage
                ?: LocalizedStrings.fallback.storageFullMessage
            TransferError.AccessDenied -> LocalizedStrings.byLocale[AppUtil.currentLocale()]?.accessDeniedMessage
                ?: LocalizedStrings.fallback.accessDeniedMessage
            TransferError.Timeout -> LocalizedStrings.byLocale[AppUtil.currentLocale()]?.timeoutMessage
                ?: LocalizedStrings.fallback.timeoutMessage
        }
        // Report messages go to fetch with a short duration, while sendMessage passes plain texts
        // to show.
        gateway.fetch(formattedMessage, duration = MessageDuration.Short)
    }

    suspend fun sendMessage(text: String) {
        val template = LocalizedStrings.byLocale[AppUtil.currentLocale()]?.failureTemplate
            ?: LocalizedStrings.fallback.failureTemplate
        val message = TemplateFormatter.format(arrayOf(text), template.pattern)
        gateway.show(message)
    }

    override suspend fun emit(value: Any?) {
        // Kind 0 expects a ReadContext and every other kind a String. A value of the other type
        // fails the cast.
        when (kind) {
            0 -> sendNotification(value as ReadContext)
            else -> sendMessage(value as String)
        }
    }
}
