package unnamed

/** How a device session server answers the connect requests of other devices. */
sealed interface AcceptPolicy

/** Connect requests are decided at once from the stored permissions. */
object AutoAccept : AcceptPolicy

/** Connect requests wait for the user to decide. */
class PromptAccept : AcceptPolicy
