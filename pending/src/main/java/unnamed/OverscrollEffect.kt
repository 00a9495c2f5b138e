/*
 * Turns vertical nested-scroll deltas that the child leaves over into an overscroll amount, maps
 * that amount to a damped visible scrollOffset, and animates both back when a fling ends.
 * onPreScroll and onPostScroll feed applyOverscroll, which returns the consumed y amount packed
 * into a Long. onPostFling runs settleFling, which may fire scrollBehavior and then calls
 * animateOverscrollToZero. overscrollOffset and scrollOffset are the shared state, and user-driven
 * updates are skipped while scrollState.progress is running, while disabled, or for any source
 * other than 1. onAttach registers nestedScrollConnection and seeds scrollOffset.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

/**
 * reverseDirection makes applyOverscroll and settleFling do nothing and starts scrollOffset at the
 * limit; density is the value passed to roundToPx to get that limit.
 */
class OverscrollEffect(
    @JvmField var reverseDirection: Boolean,
    @JvmField var scrollBehavior: ActionCallback,
    @JvmField var enabled: Boolean,
    @JvmField var scrollState: ScrollAnimationState,
    @JvmField var density: Float
) : ChunkWriter2(), ScrollConnection {
    @JvmField
    val nestedScrollConnection = NestedScrollHandler(this, null)

    /**
     * Visible offset: half of overscrollOffset up to the limit, damped above it, and set to 0 or
     * to the limit by the animations.
     */
    @JvmField
    val scrollOffset = FloatHolder(0f)

    /**
     * Raw accumulated vertical overscroll, which applyOverscroll keeps at or above 0.
     */
    @JvmField
    val overscrollOffset = FloatHolder(0f)

    /**
     * The limit in pixels is resolved through the layout node on every call, so it needs an
     * attached node.
     */
    fun maxOverscroll(): Int {
        return NodeUtils.requireLayoutNode(this).density.roundToPx(density)
    }

    fun setOverscrollOffset(offset: Float) {
        overscrollOffset.write(offset)
    }

    fun setScrollOffset(offset: Float) {
        scrollOffset.write(offset)
    }

    /**
     * deltaScroll holds the y component as float bits in its low 32 bits; the result puts x = 0 in
     * the high half and the consumed y in the low half.
     */
    fun applyOverscroll(deltaScroll: Long): Long {
        val consumedVertical: Float

        if (reverseDirection) {
            consumedVertical = 0.0f
        } else {
            val startOffset = overscrollOffset.read()
            val intermediate = Float.fromBits((deltaScroll and 0xFFFFFFFFL).toInt()) + startOffset
            // Clamping at 0 means an upward delta can only retract existing overscroll; e.g.
            // offset 30 with delta -50 ends at 0 and consumes -30.
            val endOffset = if (intermediate < 0.0f) 0.0f else intermediate
            consumedVertical = endOffset - overscrollOffset.read()

            setOverscrollOffset(endOffset)

            val leftForSnap: Float
            // Up to the limit the visible offset is half the raw one: raw 120 with limit 100 gives
            // 60.
            if (overscrollOffset.read() * 0.5f <= maxOverscroll()) {
                leftForSnap = overscrollOffset.read() * 0.5f
            } else {
                // Past the limit the visible offset grows more slowly
                val overscrollDelta = (abs(overscrollOffset.read() * 0.5f / maxOverscroll()) - 1.0f).coerceIn(0.0f, 2.0f)
                // d - d²/4 rises from 0 to 1 as d goes from 0 to 2, so the visible offset tops out
                // at twice the limit; e.g. limit 100, raw 300: d = 150/100 - 1 = 0.5, giving
                // 0.4375 and a visible 143.75.
                val overscrollStart = overscrollDelta - overscrollDelta.toDouble().pow(2.0).toFloat() / 4.0f
                val maxOffset = maxOverscroll() * overscrollStart
                leftForSnap = maxOverscroll() + maxOffset
            }

            setScrollOffset(leftForSnap)
        }

        return (0.0f.toRawBits().toLong() shl 32) or (consumedVertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun onPreScroll(
        source: Int,
        deltaScroll: Long
    ): Long {
        // Pre-scroll takes only upward (negative y) deltas, so it pulls back existing overscroll
        // before the child scrolls.
        if (scrollState.progress.isRunning() || !enabled || source != 1 ||
            !(Float.fromBits((deltaScroll and 0xFFFFFFFFL).toInt()) < 0.0f)
        ) {
            return 0L
        }
        return applyOverscroll(deltaScroll)
    }

    override fun onPostScroll(
        source: Int,
        consumedScroll: Long,
        leftForSnap: Long
    ): Long {
        if (scrollState.progress.isRunning() || !enabled || source != 1) {
            return 0L
        }
        // The leftover from the child goes into overscroll in either direction, then
        // OverscrollLaunchLambda variant 1 is launched on the node's coroutine scope.
        val c1 = applyOverscroll(leftForSnap)
        JobUtils.launch(
            coroutineScopeHolder(),
            null,
            null,
            OverscrollLaunchLambda(this@OverscrollEffect, null, 1),
            3
        )
        return c1
    }

    override fun onPostFling(available: Long, continuation: ContinuationCallback): Any? {
        val frame: PostFlingFrame
        // A frame whose label has the sign bit set is being resumed, so the bit is cleared and its
        // saved state reused; otherwise a fresh frame wraps the caller's continuation. The other
        // suspending methods here follow the same pattern.
        if (continuation is PostFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = PostFlingFrame(this, continuation as ContinuationFrame)
        }
        var outcome = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val velocityY = TimeValue.vertical(available)
            frame.label = 1
            outcome = settleFling(velocityY, frame)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // The velocity returned by settleFling is reported as consumed on the y axis only.
        val consumed = VelocityMath.pack(0.0f, (outcome as Number).toFloat())
        return TimeValue(consumed)
    }

    override fun isSnapEnabled() = false

    override fun onAttach() {
        delegate(nestedScrollConnection)
        JobUtils.launch(
            coroutineScopeHolder(), null, null,
            OverscrollLaunchLambda(
                this@OverscrollEffect,
                null,
                0
            ),
            3
        )

        setScrollOffset(if (reverseDirection) maxOverscroll().toFloat() else 0f)
    }

    /**
     * Returns the y velocity to report as consumed: the full velocity when it is positive and
     * overscroll is non-zero, otherwise 0, after progress has animated to 0. In reverse direction
     * it returns 0 at once and leaves the offsets alone.
     */
    fun settleFling(velocityConsumed: Float, continuation: ContinuationFrame): Any? {
        var velocityLeft = velocityConsumed
        val frame: SettleFlingFrame
        if (continuation is SettleFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = SettleFlingFrame(this, continuation)
        }
        val outcome = frame.result
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            velocityLeft = frame.velocity
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            if (reverseDirection) {
                return 0.0f
            }
            val offset = overscrollOffset
            // Releasing past the limit, meaning half the raw offset is above maxOverscroll, fires
            // scrollBehavior before the snap back.
            if (offset.read() * 0.5f > maxOverscroll()) {
                scrollBehavior.invoke()
            }
            if (offset.read() == 0.0f || velocityLeft < 0.0f) {
                velocityLeft = 0.0f
            }
            // Kept in the frame because the local is lost across the suspension in
            // animateOverscrollToZero.
            frame.velocity = velocityLeft
            frame.label = 1
            val animated = animateOverscrollToZero(frame)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        }
        setOverscrollOffset(0.0f)
        return velocityLeft
    }

    /**
     * Animates progress to 0 and then zeroes both offsets; on failure or cancellation the offsets
     * are zeroed as well before the error is rethrown.
     */
    fun animateOverscrollToZero(continuation: ContinuationFrame): Any? {
        val frame: AnimateToZeroFrame
        if (continuation is AnimateToZeroFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = AnimateToZeroFrame(this, continuation)
        }
        val outcome = frame.result
        val state = frame.label
        val done = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (error: Throwable) {
                setOverscrollOffset(0.0f)
                setScrollOffset(0.0f)
                throw error
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            val animated = try {
                val p2 = scrollState
                frame.label = 1
                Animations.animateTo(p2.progress, 0.0f, null, null, null, frame, 14)
            } catch (error: Throwable) {
                setOverscrollOffset(0.0f)
                setScrollOffset(0.0f)
                throw error
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        }
        setOverscrollOffset(0.0f)
        setScrollOffset(0.0f)
        return done
    }

    /**
     * Animates progress to 1 and then sets both offsets to the limit, on success or failure, but
     * only while still attached, because maxOverscroll goes through requireLayoutNode.
     */
    fun animateOverscrollToOne(continuation: ContinuationFrame): Any? {
        val frame: AnimateToOneFrame
        if (continuation is AnimateToOneFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = AnimateToOneFrame(this, continuation)
        }
        val outcome = frame.result
        val state = frame.label
        val done = UnitValue.INSTANCE
        if (state == 0) {
            ResultChecks.throwOnFailure(outcome)
            val animated = try {
                val p2 = scrollState
                frame.label = 1
                Animations.animateTo(p2.progress, 1.0f, null, null, null, frame, 14)
            } catch (error: Throwable) {
                if (attached) {
                    setOverscrollOffset(maxOverscroll().toFloat())
                    setScrollOffset(maxOverscroll().toFloat())
                }
                throw error
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (error: Throwable) {
                if (attached) {
                    setOverscrollOffset(maxOverscroll().toFloat())
                    setScrollOffset(maxOverscroll().toFloat())
                }
                throw error
            }
        }
        if (attached) {
            setOverscrollOffset(maxOverscroll().toFloat())
            setScrollOffset(maxOverscroll().toFloat())
        }
        return done
    }
}
