package unnamed

/** One clashing entry of a paste and whether the user lets it replace the one in the target. */
data class ReplaceChoice(
    @JvmField val file: FileSimpleInfo,
    @JvmField val selected: Boolean = true,
) {
    companion object {
        /** [entry] with the user's choice [arg] applied. */
        @JvmStatic
        fun merge(entry: ReplaceChoice, arg: SelectionArg): ReplaceChoice = entry.copy(selected = arg.selected)
    }
}
