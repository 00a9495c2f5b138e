/*
 * Keeps a one-entry cache of the x position for a text offset, keyed by offset and run variant;
 * the other construction instead accumulates a width through a suspend transform.
 */
package unnamed

class OffsetCache {
    var cachedKey: Int

    var cachedWidth: Float = 0.0f

    val owner: Any

    constructor(owner: r9c) {
        this.owner = owner
        // -1 never matches a key, since keys for non-negative offsets are at least 0.
        cachedKey = -1
    }

    suspend fun addWidth(x: Float) {
        // Needs an owner from the second constructor, while getOffsetX needs an r9c owner.
        cachedWidth += ((owner as SuspendFloatTransform).transform(x) as Number).toFloat()
    }

    fun getOffsetX(offset: Int, useDownstream: Boolean, updateCache: Boolean, usePrimaryRun: Boolean): Float {
        val text = owner as r9c
        val bidiRun = if (useDownstream) {
            val lineNumber = text.f.getAdjustedLineForOffset(offset, useDownstream)
            offset == text.f.getLineStart(lineNumber)
                   || offset == text.e(lineNumber)
        } else {
            false
        }
        // The low two bits encode the run kind so each variant is cached separately
        val key = 4 * offset + if (usePrimaryRun) {
            if (bidiRun) 0 else 1
        } else {
            if (bidiRun) 2 else 3
        }
        // E.g. offset 5, primary run, not at a line boundary gives key 21; a hit returns the
        // stored width even when updateCache is false.
        if (cachedKey == key) return cachedWidth
        val result = if (usePrimaryRun) {
            text.i(offset, useDownstream)
        } else {
            text.j(offset, useDownstream)
        }
        // Without updateCache the previous entry stays in place.
        if (updateCache) {
            cachedKey = key
            cachedWidth = result
        }
        return result
    }

    constructor(cachedKey: Int, owner: SuspendFloatTransform) {
        this.cachedKey = cachedKey
        this.owner = owner
    }
}
