package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// One suspend block class shared by many call sites: kind picks the block, label is its resume point.
// The kinds that nothing in the tree constructs are in CoroutineWorker2OtherKinds, kept out of the build.
class CoroutineWorker2 : heb, u65, SuspendBiFunction {
    /**
     * Picks the branch run by q, u and w. It never changes after construction. u copies it into
     * every new instance.
     */
    @JvmField val kind : Int
    @JvmField var source  : Any? = null
    @JvmField val arg  : Any?
    @JvmField var label : Int = 0

    constructor(o: Any?, o1: Any?,nl : nl1?, i: Int) : super(2, nl) {
        this.kind = i
        this.source = o
        this.arg = o1
    }

    /**
     * Each call builds a fresh instance through u and runs it, so runs never share a label. The
     * new instance starts at label 0.
     */
    override fun q(p0: Any?, p1: Any?): Any? {
        val unit = pnc.a
        val scope = p0 as CoroutineScope?
        return (u(CompletionBridge.of(p1) as nl1?, scope) as CoroutineWorker2).w(unit)
    }

    /** The launched effect's call, the same as q. */
    override fun invoke(p1: Any?, p2: Any?): Any? = q(p1, p2)

    /**
     * The new instance copies both captured values and ignores o.
     */
    override fun u(nl: nl1?, o: Any?): nl1 {
        val argument = this.arg
        return when (kind) {
            9 -> CoroutineWorker2(source as TextClassifier?, argument as u65?, nl, 9)
            else -> CoroutineWorker2(source as NoticeType?, argument as PageLoader?, nl, 0)
        }
    }

    /**
     * Label 0 runs up to the first suspending call. Label 1 resumes after it, with o as that
     * call's result. Any other label fails as a resume before invoke. Label is set before the
     * call, so a resume lands on the step after it.
     */
    override fun w(o: Any?): Any? {
        // Returned when a block runs to completion without suspending.
        var result: Any? = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        val argument = this.arg
        return when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        Failures2.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    // Only the announcement tab refreshes the announcements. Any other tab
                    // completes at once with label still 0.
                    if ((source as NoticeType?) == NoticeType.Announcement) {
                        val controller = argument as PageLoader
                        label = 1
                        if (suspend { controller.refreshPages(true) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            result = suspended
                        }
                    }
                }
                result
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                        return o
                    }
                    Failures2.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    rk6.J(o)
                    val classifier = source as TextClassifier?
                    if (classifier != null) {
                        val block = argument as u65
                        label = 1
                        // The block's result is returned directly. If it suspended, the resume
                        // returns o as the value.
                        return block.q(classifier, this)
                    }
                }
                null
            }
            else -> {
                Failures2.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

}
