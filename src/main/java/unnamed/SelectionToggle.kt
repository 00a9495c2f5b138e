package unnamed

/** A button of the clash dialog: kind 0 cancels the transfer of the clashing entries, 1 goes on. */
class SelectionToggle(
    private val holder: SelectionHolder,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        holder.finish(kind == 1)
        return Unit
    }
}
