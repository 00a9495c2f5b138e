/*
 * Forwards each of four kq7 callbacks to its own connection and to the nearest ancestor node of
 * exactly this class, merging both results. C0 and n0 ask the connection first and give the parent
 * inputs derived from its result; F and L ask the parent first. findParentNode walks the tree to
 * find that ancestor, and P0 and Q0 write the shared nlb dispatcher that findCoroutineScope falls
 * back on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollModifierNode(
    var connection: kq7,
    dispatcher: nlb?
) : mi7(),
    yic,
    kq7 {

    // Setup dispatcher internal.
    var dispatcher: nlb = dispatcher ?: nlb(10)
    /**
     * Last parent found by Q0 and cleared by P0; C0 reads it instead of searching when j2 is
     * false.
     */
    var parentNode: NestedScrollModifierNode? = null

    /**
     * Compared with o() of each candidate in findParentNode.
     */
    val nodeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override suspend fun C0(consumed: Long, available: Long): avc {
        val consumedBySelf = connection.C0(consumed, available).a

        // Saat belum di-attach, parent terakhir yang tersimpan dipakai.
        val parent = if (j2) findParentNode() else parentNode

        // With no parent its share is 0; otherwise the parent sees the inputs combined through
        // avc.e and avc.d with this node's result.
        val consumedByParent = if (parent == null) {
            0L
        } else {
            parent.C0(
                avc.e(consumed, consumedBySelf),
                avc.d(available, consumedBySelf)
            ).a
        }

        return avc(avc.e(consumedBySelf, consumedByParent))
    }

    override suspend fun F(available: Long): avc {
        // Unlike C0 there is no parentNode fallback, so when j2 is false the parent share is 0.
        val parent = if (j2) findParentNode() else null

        val consumedByParent = parent?.F(available)?.a ?: 0L

        val consumedBySelf = connection.F(avc.d(available, consumedByParent))

        return avc(avc.e(consumedByParent, consumedBySelf.a))
    }

    override fun L(source: Int, available: Long): Long {
        val parent = if (j2) findParentNode() else null

        val consumedByParent = parent?.L(source, available) ?: 0L

        return ia8.h(consumedByParent, connection.L(source, ia8.g(available, consumedByParent)))
    }

    override fun n0(source: Int, consumed: Long, available: Long): Long {
        val consumedBySelf = connection.n0(source, consumed, available)

        val parent = if (j2) findParentNode() else null

        val consumedByParent = parent?.n0(
            source,
            ia8.h(consumed, consumedBySelf),
            ia8.g(available, consumedBySelf)
        ) ?: 0L

        return ia8.h(consumedBySelf, consumedByParent)
    }

    fun findCoroutineScope(): CoroutineScope {
        // Takes the nearest ancestor's scope while it is active, recursing upward; otherwise uses
        // dispatcher.e, set by P0 and cleared by Q0, and throws when that is null.
        return findParentNode()?.findCoroutineScope()?.takeIf {
            it.isActive
        } ?: dispatcher.e as CoroutineScope?
        ?: error(
            "in order to access nested coroutine scope you need to " +
                "attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    /**
     * Menemukan NestedScrollModifierNode terdekat di leluhur (ancestor).
     * Mengembalikan null jika node ini belum di-attach atau tidak ada yang ditemukan.
     */
    fun findParentNode(): NestedScrollModifierNode? {
        if (!j2) return null

        if (!c.j2) {
            az5.b("visitAncestors called on an unattached node")
        }

        // Scans from c.X onward in this node's chain, then each enclosing layout node reached
        // through v(), starting from that layout node's A2.Y.
        var node: mi7? = c.X
        var layoutNode: yg6? = i81.k0(this)

        while (layoutNode != null) {
            // Layout nodes whose A2.Z lacks bit 0x40000 in y are skipped, and only nodes with that
            // bit in x are searched.
            if (((layoutNode.A2.Z as mi7).y and 0x40000) != 0) {
                while (node != null) {
                    if ((node.x and 0x40000) != 0) {
                        var current: mi7? = node
                        var stack: vm7? = null
                        while (current != null) {
                            // The exact class check rejects subclasses even when they report the
                            // same key.
                            if (current is yic &&
                                nodeKey == current.o() &&
                                current.javaClass == NestedScrollModifierNode::class.java
                            ) {
                                return current as NestedScrollModifierNode
                            }
                            // Depth-first over children: a single matching child becomes current
                            // directly, while two or more push current and every matching child
                            // onto the stack, which i81.e0 then draws from.
                            if ((current.x and 0x40000) != 0 && current is z42) {
                                var child = current.l2
                                var count = 0
                                while (child != null) {
                                    if ((child.x and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = vm7(arrayOfNulls<mi7>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.Y
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = i81.e0(stack)
                        }
                    }
                    node = node.X
                }
            }
            layoutNode = layoutNode.v()
            node = layoutNode?.A2?.Y as azb?
        }
        return null
    }

    override fun P0() {
        val dispatcher = this.dispatcher
        dispatcher.b = this
        dispatcher.c = null
        parentNode = null
        dispatcher.d = { findCoroutineScope() }
        dispatcher.e = L0()
    }

    override fun Q0() {
        var found: yic? = null
        ao6.G(this) { node ->
            found = node
            false
        }

        parentNode = found as NestedScrollModifierNode?

        val dispatcher = this.dispatcher
        dispatcher.c = parentNode

        // Fields are cleared only if the dispatcher still points at this node, so a node that has
        // since claimed it through P0 keeps its b, d and e.
        if (dispatcher.b === this) {
            dispatcher.b = null
            dispatcher.e = null
            dispatcher.d = z41.x0
        }
    }

    override fun o(): Any = nodeKey
}
