package unnamed

/** Arrangement#Center: children packed in the middle of the main axis, no spacing. */
class CenterArrangement {
    fun b(): Float = 0.0f

    fun g(
        v: v52,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // The last argument to aea.S is true only for non-Ltr directions. m always passes false.
        if (layoutDirection == LayoutDirection.Ltr) {
            aea.S(totalSize, sizes, outPositions, false)
        } else {
            aea.S(totalSize, sizes, outPositions, true)
        }
    }

    fun m(
        v: v52,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        aea.S(totalSize, sizes, outPositions, false)
    }
    override fun toString(): String = "Arrangement#Center"
}
