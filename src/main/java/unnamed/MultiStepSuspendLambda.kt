/*
 * Runs the bookmark database kinds and a page-loading kind of a multi-kind suspend lambda, with
 * caseIndex choosing the body and label recording where a suspended body resumes. Create passes
 * the same captured argument to a new instance bound to a completion, and transform builds such an
 * instance from a continuation and starts it at once. The bookmark kinds catch exceptions from
 * their database work and report them as a Result instead of throwing. The delete and update kinds
 * run SQL on the driver and then call notifyQueries with the same identifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import unnamed.BookmarkRowBinder as BookmarkUpdateBinder
import unnamed.QueryHandle as QueryKeyEmitter
import unnamed.TaskIdBinder as ParameterBinder

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// A single suspend lambda class whose body is chosen by caseIndex; capturedArgument is the captured receiver.
class MultiStepSuspendLambda(val capturedArgument: Any?, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(1, completion), Transformer {
    /**
     * Resume point of the current body, 0 on first entry and advanced before each step, so that a
     * later entry continues in the right branch.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any index outside the known bodies falls back to the last one.
        val index = if (caseIndex in 0..27) caseIndex else 28
        // The new instance keeps the same capturedArgument reference, takes the given completion
        // and starts at label 0.
        return MultiStepSuspendLambda(capturedArgument, completion as Continuation<Any?>, index)
    }

    override fun transform(value: Any?): Any? {
        // The value is taken to be the completion. The fresh instance's body starts immediately
        // with Unit as the incoming result, so this returns either the body's value or the marker.
        return (create(value as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(raw: Any?): Any? {
        // AsResult gives the Result form of the raw resume value, which each body unwraps with
        // getOrThrow.
        val result = asResult(raw)
        val marker = COROUTINE_SUSPENDED
        val unitResult = Unit
        return when (caseIndex) {
            // kinds 0 to 2: see MultiStepSuspendLambdaOtherKinds
            3 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val request = capturedArgument as BookmarkCreateRequest
                    val name = request.name
                    val path = request.path
                    val type = request.type
                    val icon = request.note.orEmpty()
                    label = 1
                    try {
                        // With no FileBookmark rows the maximum is null, so the new sort is 0 + 1
                        // = 1.
                        val queries = BookmarkRepository.database().fileBookmarkQueries
                        // An absent or empty note is stored as a null icon.
                        val iconOrNull = if (icon.length == 0) null else icon
                        // The first argument is one more than the highest stored sort, so with
                        // sorts 1, 2 and 3 it is 4; it is computed from a full read of the table.
                        queries.insertBookmark(
                            (BookmarkRepository.database().fileBookmarkQueries.selectAllBookmarks().executeAsList().filterIsInstance<FileBookmark>()
                                .maxOfOrNull { it.sortOrder.toLong() } ?: 0L) + 1L,
                            type, name, path, iconOrNull
                        )
                        Result.success(true)
                    } catch (e: Exception) {
                        // Exceptions from the read or the insert come back as a failed Result
                        // instead of propagating.
                        Result.failure<Boolean>(e)
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            4 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val id = (capturedArgument as BookmarkDeleteRequest).id
                    label = 1
                    try {
                        // The row is deleted by id through the raw driver, and notifyQueries then
                        // runs with the same identifier; an id that matches no row still yields
                        // success.
                        val queries = BookmarkRepository.database().fileBookmarkQueries
                        (queries.driver as DatabaseDriver).execute(1649943632, "DELETE FROM FileBookmark WHERE id = ?", ParameterBinder(8, id))
                        queries.notifyQueries(1649943632, QueryKeyEmitter(21))
                        Result.success(true)
                    } catch (e: Exception) {
                        Result.failure<Boolean>(e)
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            5 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // If loadBookmarks suspends, the resumed entry at label 1 takes the list
                        // from result.
                        loaded = BookmarkRepository.loadBookmarks()
                        if (loaded === marker) return marker
                    }
                    1 -> loaded = result.getOrThrow()
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val bookmarks = loaded as List<DrawerBookmark>
                val bookmarksById = bookmarks.associateBy { it.id }
                val orderedIds = (capturedArgument as BookmarkReorderRequest).orderedIds
                // OrderedIds must hold each stored id once: with ids 1, 2 and 3, the list [3, 1,
                // 2] passes, [1, 1, 3] fails the duplicate check and [1, 2] fails the size check.
                if (orderedIds.size != bookmarks.size || orderedIds.distinct().size != orderedIds.size
                    || orderedIds.toSet() != bookmarksById.keys) {
                    return Result.failure<Boolean>(IllegalArgumentException("orderedIds must contain every bookmark id exactly once"))
                }
                // GetValue finds every id because the set comparison above passed.
                val ordered = orderedIds.map { bookmarksById.getValue(it) }
                label = 2
                try {
                    // Each bookmark's sort becomes its position plus one, so [3, 1, 2] gives id 3
                    // sort 1, id 1 sort 2 and id 2 sort 3; notifyQueries runs after each single
                    // update, and the first exception stops the loop and is returned as a failure.
                    ordered.forEachIndexed { index, bookmark ->
                        val queries = BookmarkRepository.database().fileBookmarkQueries
                        (queries.driver as DatabaseDriver).execute(
                            -410078662, "UPDATE FileBookmark\nSET sort = ?\nWHERE id = ?",
                            SortBinder(1, index + 1, bookmark.id)
                        )
                        queries.notifyQueries(-410078662, QueryKeyEmitter(27))
                    }
                    Result.success(true)
                } catch (e: Exception) {
                    Result.failure<Boolean>(e)
                }
            }
            6 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val request = capturedArgument as UpdateBookmarkRequest
                    val id = request.id
                    val name = request.name
                    val path = request.path
                    val type = request.iconType
                    val icon = request.iconPath
                    label = 1
                    try {
                        // The existing row is found by id in a full read of the table, and its
                        // sortOrder is reused below.
                        val existing = BookmarkRepository.database().fileBookmarkQueries.selectAllBookmarks().executeAsList().filterIsInstance<FileBookmark>()
                            .firstOrNull { it.id == id }
                        if (existing == null) {
                            // For an unknown id the message comes from the table entry for the
                            // current locale tag: variant 0 gives the default message, any other
                            // variant the alternate one, and a missing entry or a null message
                            // falls back to the default.
                            val strings = LocalizedStringTable.byLocale[LocaleProvider.currentTag()] as ErrorMessages?
                            var message: String?
                            if (strings != null) {
                                message = when (strings.variant) {
                                    0 -> LocalizedStrings.DEFAULT_MESSAGE
                                    else -> LocalizedStrings.ALTERNATE_MESSAGE
                                }
                                if (message == null) {
                                    message = LocalizedStrings.DEFAULT_MESSAGE
                                }
                            } else {
                                message = LocalizedStrings.DEFAULT_MESSAGE
                            }
                            Result.failure<Boolean>(Exception(message))
                        } else {
                            val queries = BookmarkRepository.database().fileBookmarkQueries
                            // An empty iconPath is stored as null, and the sort written is the
                            // row's existing sortOrder, so this update leaves the ordering as it
                            // was.
                            val iconOrNull = if (icon.length == 0) null else icon
                            val sort = existing.sortOrder
                            (queries.driver as DatabaseDriver).execute(
                                -410576786,
                                "UPDATE FileBookmark\nSET name = ?,\n    type = ?,\n    path = ?,\n    icon = ?,\n    sort = ?\nWHERE id = ?",
                                BookmarkUpdateBinder(name, queries, type, path, iconOrNull, sort, id)
                            )
                            queries.notifyQueries(-410576786, QueryKeyEmitter(23))
                            Result.success(true)
                        }
                    } catch (e: Exception) {
                        Result.failure<Boolean>(e)
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // kinds 7 to 17: see MultiStepSuspendLambdaOtherKinds
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = capturedArgument as ShareRequestHandler
                        // The page cache is read before label moves; loadAllPages runs in a
                        // suspend block started with this lambda as its completion, so a
                        // suspension there resumes this body at label 1.
                        val shareCache = handler.pages.value
                        label = 1
                        if (suspend { shareCache.loadAllPages() }.startCoroutineUninterceptedOrReturn(this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            // kinds 19 to 27 and the fallback: see MultiStepSuspendLambdaOtherKinds
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }
}
