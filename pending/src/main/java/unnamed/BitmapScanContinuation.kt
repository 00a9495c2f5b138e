/*
 * Walks a bitmap of words taken from source.current.words, one byte per slot, and yields
 * source.current.elements at each slot whose byte is below 128. Before each emit it writes the
 * slot's index into cursor.position. invokeSuspend is a resumable state machine: label 0 starts
 * scanning at word 0, and label 1 resumes just past the last yielded slot, using the scan position
 * saved in the fields. Calls must go through invoke, which builds a fresh copy bound to the scope
 * receiver, before any resume.
 */
package unnamed

/**
 * Yields the occupied slots of [source] in order, storing each slot's index in
 * [cursor] before handing its element to the scope.
 */
class BitmapScanContinuation(
    val source: PersistentIterator,
    val cursor: IndexCursor,
    completion: Resumable,
) : RestrictedCoroutineBlock(2, completion), SuspendBiFunction {
    /**
     * Scan position kept across a suspension: written just before each emit and read back into
     * locals when label is 1.
     */
    lateinit var words: LongArray
    var lastIndex = 0
    var wordIndex = 0
    var byteCount = 0
    var byteIndex = 0
    var word = 0L
    /**
     * 0 before the first run and 1 while suspended at an emit; any other value is rejected with an
     * illegal-state failure.
     */
    var label = 0
    var scope: Any? = null
    lateinit var activeCursor: IndexCursor
    lateinit var activeSource: PersistentIterator

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(completion as Resumable, receiver) as BitmapScanContinuation).invokeSuspend(UnitValue.instance)

    /**
     * Only source and cursor carry over to the new block; the receiver becomes the scope that
     * later receives the emitted elements.
     */
    override fun create(completion: Resumable, receiver: Any?): Resumable {
        val block = BitmapScanContinuation(source, cursor, completion)
        block.scope = receiver
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        var byteIndex = 0
        var byteCount = 0
        var word = 0L
        var wordIndex = 0
        val lastIndex: Int
        val words: LongArray
        val source: PersistentIterator
        val cursor: IndexCursor
        val scope: YieldScope
        var found = false
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            byteIndex = this.byteIndex
            byteCount = this.byteCount
            word = this.word
            wordIndex = this.wordIndex
            lastIndex = this.lastIndex
            words = this.words
            source = activeSource
            cursor = activeCursor
            scope = this.scope as YieldScope
            ResultChecks.throwOnFailure(result)
            // Move past the slot that was just yielded.
            while (true) {
                // Shifting right by 8 moves the next slot's byte into the low 8 bits, which the
                // check below reads.
                word = word shr 8
                if (++byteIndex >= byteCount) {
                    // Only a full 8-byte word that is not the last one moves on to the next word;
                    // finishing the last word ends the sequence.
                    if (byteCount == 8 && wordIndex != lastIndex) {
                        wordIndex++
                        break
                    }
                    return UnitValue.instance
                }
                if ((0xffL and word) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = this.scope as YieldScope
            source = this.source
            words = source.current.words
            // Words up to index size - 2 are scanned, so the final word is never read, and a
            // one-word array gives -1 and yields nothing.
            lastIndex = words.size - 2
            if (lastIndex < 0) {
                return UnitValue.instance
            }
            cursor = this.cursor
            wordIndex = 0
        }
        if (!found) {
            scan@ while (true) {
                word = words[wordIndex]
                // Words without an occupied slot are skipped without a byte scan.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    byteIndex = 0
                    // This is 7 bytes on the last word and 8 on the others: with wordIndex 3 and
                    // lastIndex 3, 0.inv() ushr 31 is 1, giving 7; with wordIndex 2 it is 0,
                    // giving 8.
                    byteCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                    while (byteIndex < byteCount) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        byteIndex++
                    }
                    // Reaching here with byteCount 7 means the last word had no byte below 128, so
                    // the scan stops.
                    if (byteCount != 8) {
                        return UnitValue.instance
                    }
                }
                if (wordIndex == lastIndex) {
                    return UnitValue.instance
                }
                wordIndex++
            }
        }
        // Each word covers 8 slots, so wordIndex 2 and byteIndex 3 give slot 19.
        val index = (wordIndex shl 3) + byteIndex
        cursor.position = index
        val element = source.current.elements[index]
        this.scope = scope
        activeCursor = cursor
        activeSource = source
        this.words = words
        this.lastIndex = lastIndex
        this.wordIndex = wordIndex
        this.word = word
        this.byteCount = byteCount
        this.byteIndex = byteIndex
        // The label is set before emit so that a resume always restores the saved position rather
        // than restarting from word 0.
        label = 1
        scope.emit(this, element)
        return CoroutineMarkers.COROUTINE_SUSPENDED
    }
}
