/*
 * Lazily pages through an item source's groups as a sequence of handled results, filtered by an
 * optional required result. A group yields one result of its own unless it has files; in that case
 * each file yields its own result and may add a second, Recycle result. One pair of counters
 * covers every kind of result: the first skipCount matches are dropped, then up to maxCount are
 * yielded.
 */
package unnamed

import java.util.LinkedHashMap

    internal fun CollectedEntryFilter(
        groups: ItemSource,
        skipCount: Int,
        maxCount: Int,
        onlyCheckedGroups: Boolean,
        requiredFilterResult: FilterResult?,
        recycleFilter: SyncTask,
        sizeCache: LinkedHashMap<String, Any?>,
    ): Sequence<HandledResult> = sequence {
        // Both counters count only results that pass the required-result filter, and groups left
        // out by onlyCheckedGroups count toward neither.
        var skipped = 0
        var emitted = 0

        for (group in groups.items) {
            if (onlyCheckedGroups && !group.checked) continue

            // A group that has files is reported through its files instead of as a whole.
            val filterResult = (if (group.isSkipped) {
                FilterResult.Skipped
            } else if (group.files.isNotEmpty()) {
                null
            } else if (group.parent != null) {
                FilterResult.HandledWithParent
            } else {
                FilterResult.Unchanged
            })

            if (filterResult != null) {
                if (requiredFilterResult != null && requiredFilterResult != filterResult) {
                    continue
                }
                if (skipped < skipCount) { skipped++; continue }
                // The sequence ends at the first match after maxCount results, not right after the
                // last yield; with maxCount 0 it ends at the first match past the skipped ones.
                if (emitted >= maxCount) return@sequence
                emitted++
                yield(
                    HandledResult(
                        filterResult = filterResult,
                        sourcePath = "",
                        itemKind = group.name,
                        parentChecked = group.checked,
                    )
                )
                continue
            }

            for (file in group.files) {
                val filterResult2 = ErrorFactory.filterResultOf(file)
                if (requiredFilterResult == null || requiredFilterResult == filterResult2) {
                    if (skipped < skipCount) {
                        // Passes the number of skips still due, counting this one: with skipCount
                        // 3 the calls pass 3, then 2, then 1.
                        SkipCounter.onSkip(skipCount - skipped)
                        skipped++
                    } else {
                        if (emitted >= maxCount) return@sequence
                        emitted++

                        val fileSizeBytes = (file.sourceInfo ?: file.targetInfo)?.takeIf { !it.isFolder }?.size?.takeIf { it >= 0L }
                        yield(
                            HandledResult(filterResult2, file.sourcePath, file.itemKind, file.targetPath, file.note, fileSizeBytes ?: 0L, group.checked)
                        )
                    }
                }

                // Tested for every file, whether or not the file's own result matched, so one file
                // can yield both its own result and a Recycle result.
                if (ErrorFactory.isRecycleCandidate(recycleFilter, file)) {
                    if (requiredFilterResult == null || requiredFilterResult == FilterResult.Recycle) {
                        if (skipped >= skipCount) {
                            if (emitted >= maxCount) return@sequence
                            emitted++

                            yield(
                                HandledResult(
                                    filterResult = FilterResult.Recycle,
                                    sourcePath = file.sourcePath,
                                    itemKind = file.itemKind,
                                    fileSizeBytes = ErrorFactory.recycleSizeOf(file, sizeCache),
                                    parentChecked = group.checked,
                                )
                            )
                        } else {
                            SkipCounter.onSkip(skipCount - skipped)
                            skipped++
                        }
                    }
                }
            }
        }
    }
