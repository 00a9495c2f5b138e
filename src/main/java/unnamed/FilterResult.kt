package unnamed

/**
 * What a sync plan does with one item: copies a file the target lacks, overwrites one that differs,
 * makes a missing folder, leaves an equal item, or skips it (below a folder the task does not
 * descend into). HandledWithParent and Recycle are the names the plan collection gives an item
 * handled with its folder and a file moved to the recycle folder.
 */
enum class FilterResult {
    Copy,
    Overwrite,
    CreateDirectory,
    Unchanged,
    Skipped,
    HandledWithParent,
    Recycle,
}
