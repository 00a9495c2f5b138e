/*
 * Builds a message about a SyncTask and shows it through Snackbars.showMessage as a two-step
 * coroutine. q casts the CoroutineScope receiver and the completion, then u makes a fresh instance
 * that keeps this one's caseId, and w runs on that instance. At label 0, w picks the message text
 * from the LocalizedStrings entry for ContentPath.current(), or from ErrorMessages when no entry
 * exists. It then sets label 1 and passes itself as the continuation to showMessage. Whether
 * showMessage returns at once or suspends and resumes later, the run ends with pnc.a.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// caseId picks the message variant: case 0 formats the task name only when the fallback is requested,
// case 1 formats it unless the fallback is requested.
class ResolveSuspend(
    val scope: Notifier,
    val useFallback: Boolean,
    val request: SyncTask,
    completion: nl1?,
    val caseId: Int
) :
    heb(2, completion), u65 {
    /**
     * 0 means the message has not yet been shown and 1 means w is resuming after showMessage; any
     * other value reaches the warning branch and returns null.
     */
    var label = 0

    /**
     * The CoroutineScope receiver is passed to u but not stored, so the new instance only carries
     * over the captured values and caseId.
     */
    override fun q(p1: Any?, p2: Any?): Any? {
        val value = p1 as CoroutineScope
        val completion = CompletionBridge.of(p2) as nl1?
        return when (caseId) {
            0 -> (u(completion, value) as ResolveSuspend).w(pnc.a)
            else -> (u(completion, value) as ResolveSuspend).w(pnc.a)
        }
    }

    override fun w(result: Any?): Any? {
        val cq = cq1.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        rk6.J(result)
                        val message: String?
                        if (useFallback) {
                            // A missing entry, or an entry whose resolveVariant34 yields null,
                            // falls back to ErrorMessages.defaultTemplate.
                            val entry = LocalizedStrings.entries[ContentPath.current()]
                            val format = entry?.resolveVariant34() ?: ErrorMessages.defaultTemplate
                            var name = request.name
                            // When tab.u0 holds for the task name, the text from
                            // LocalizedStrings.getTextN is formatted in its place.
                            if (tab.u0(name)) {
                                name = LocalizedStrings.getTextN()
                            }
                            // The name is the only argument given to the template.
                            message = MessageFormatter.format(arrayOf(name), format.template)
                        } else {
                            val entry = LocalizedStrings.entries[ContentPath.current()]
                            // Variant 0 picks defaultMessage and any other variant picks
                            // alternateMessage; a null alternateMessage and a missing entry both
                            // end up at defaultMessage.
                            message = if (entry != null) {
                                (if (entry.variant == 0) ErrorMessages.defaultMessage else ErrorMessages.alternateMessage)
                                    ?: ErrorMessages.defaultMessage
                            } else {
                                ErrorMessages.defaultMessage
                            }
                        }
                        // label is set before the call, so a resume after suspension goes to the
                        // label 1 branch and does not show the message a second time.
                        label = 1
                        // showMessage gets this instance as its continuation; returning the
                        // suspended marker hands control back to the caller until it resumes w.
                        if (Snackbars.showMessage(scope, message, null, null, this, 14) === cq) {
                            return cq
                        }
                    }

                    1 -> rk6.J(result)
                    else -> {
                        VariantWarnings.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when showMessage completed without suspending and after a resume.
                return pnc.a
            }

            else -> {
                when (label) {
                    0 -> {
                        rk6.J(result)
                        val message: String?
                        if (useFallback) {
                            // Case 1 with fallback shows LocalizedStrings.defaultText()
                            // unformatted, while without fallback it formats request.name
                            // directly, without the tab.u0 substitution that case 0 applies.
                            message = LocalizedStrings.defaultText()
                        } else {
                            val entry = LocalizedStrings.entries[ContentPath.current()]
                            val format = entry?.resolveVariant34() ?: ErrorMessages.defaultTemplate
                            message = MessageFormatter.format(arrayOf(request.name), format.template)
                        }
                        label = 1
                        if (Snackbars.showMessage(scope, message, null, null, this, 14) === cq) {
                            return cq
                        }
                    }

                    1 -> rk6.J(result)
                    else -> {
                        VariantWarnings.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return pnc.a
            }
        }
    }


    /**
     * Makes a fresh instance bound to completion with the same captured values and the same
     * caseId; value is ignored.
     */
    override fun u(completion: nl1?, value: Any?): nl1 {
        return when (caseId) {
            0 -> ResolveSuspend(scope, useFallback, request, completion, 0)
            else -> ResolveSuspend(scope, useFallback, request, completion, 1)
        }
    }
}
