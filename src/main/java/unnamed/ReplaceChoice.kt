package unnamed

/** One clashing entry of a paste and whether the user lets it replace the one in the target. */
data class ReplaceChoice(
    @JvmField val file: FileSimpleInfo,
    @JvmField val selected: Boolean = true,
) {
    companion object {
        /** [state] with the user's choice [arg] applied. */
        @JvmStatic
        fun merge(state: ReplaceChoice, arg: SelectionArg): ReplaceChoice = state.copy(selected = arg.selected)
    }
}
