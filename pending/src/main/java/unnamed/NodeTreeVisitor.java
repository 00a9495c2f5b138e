/*
 * Keeps four pending entry arrays and an invalidation flag for one Host, and provides a static
 * depth-first walk over a node tree. scheduleInvalidation sets the flag the first time it is
 * called. It then adds an IndexedSupplier to the owner's l3 array unless that array already
 * reports it, so later calls do nothing while the flag stays set. visitSubtree keeps its own stack
 * rather than recursing. At each entry it searches the Y chain, and any delegate chains within it,
 * for keyed nodes; a keyed node whose check passes stops that entry's children from being queued.
 */
package unnamed;

public final class NodeTreeVisitor {
    public final Host owner;
    public boolean invalidationScheduled;
    public EntryArray pendingFirst;
    public EntryArray pendingSecond;
    public EntryArray pendingThird;
    public EntryArray pendingFourth;

    public NodeTreeVisitor(Host owner) {
        this.owner = owner;
    }

    // Depth-first walk over attached nodes below the given one; when a keyed node's
    // check returns true, the children of the current entry are not visited.
    public static void visitSubtree(NodeOwner node, TraversalKey called) {
        // The walk starts from node.c, which must be attached; if it is not, StateChecks.b
        // receives the message.
        if (!node.c.j2) {
            StateChecks.b("visitSubtreeIf called on an unattached node");
        }

        // Starts with 16 slots; stack.x serves as its element count, so the top sits at index x -
        // 1.
        NodeStack stack = new NodeStack(new NodeOwner[16]);
        NodeOwner root = node.c;

        // With no Y link on the root, ComparisonUtils.p adds entries from the root itself;
        // otherwise the Y node goes on the stack directly.
        NodeOwner firstChild = root.Y;
        if (firstChild == null) {
            ComparisonUtils.p(stack, root);
        } else {
            stack.b(firstChild);
        }

        block3: while (stack.x != 0) {
            NodeOwner ext = (NodeOwner) stack.l(stack.x - 1);

            // Bit 0x20 in y gates the whole search; an entry without it goes straight to having
            // its children added at the end.
            if ((ext.y & 0x20) != 0) {
                // Walks the Y chain while nodes stay attached, and examines only nodes whose own x
                // has bit 0x20.
                for (NodeOwner extBlock = ext; extBlock != null && extBlock.j2; extBlock = extBlock.Y) {
                    if ((extBlock.x & 0x20) != 0) {
                        NodeOwner outerBlock = extBlock;
                        NodeStack branch = null;
                        while (outerBlock != null) {
                            // A keyed node whose check against the key returns true abandons this
                            // entry: the outer loop resumes, so ComparisonUtils.p is never called
                            // for ext.
                            if (outerBlock instanceof KeyedTraversalNode) {
                                if (((KeyedTraversalNode) outerBlock).X()
                                        .n(called)) {
                                    continue block3;
                                }
                            } else if ((outerBlock.x & 0x20) != 0
                                    && outerBlock instanceof DelegateChainNode) {
                                // Nodes in the delegate chain that have bit 0x20 are gathered. The
                                // first becomes outerBlock; when a second appears, both go onto
                                // branch and outerBlock is cleared. Example: matches A, B, C give
                                // branch A, B, C.
                                NodeOwner block = ((DelegateChainNode) outerBlock).l2;
                                int branchCount = 0;
                                while (block != null) {
                                    if ((block.x & 0x20) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            outerBlock = block;
                                            block = block.Y;
                                            continue;
                                        }

                                        if (branch == null) {
                                            branch = new NodeStack(new NodeOwner[16]);
                                        }

                                        if (outerBlock != null) {
                                            branch.b(outerBlock);
                                            outerBlock = null;
                                        }

                                        branch.b(block);
                                    }

                                    block = block.Y;
                                }

                                // A single match re-enters the loop on that node and leaves branch
                                // untouched.
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            // ComparisonUtils.e0 supplies the next node from branch, and the inner
                            // loop ends once it yields null.
                            outerBlock = ComparisonUtils.e0(branch);
                        }
                    }
                }
            }

            // Reached only when no keyed check returned true for this entry.
            ComparisonUtils.p(stack, ext);
        }
    }

    public final void scheduleInvalidation() {
        // The flag makes repeat calls return at once until something clears it.
        if (this.invalidationScheduled) {
            return;
        }

        this.invalidationScheduled = true;
        IndexedSupplier supplier = new IndexedSupplier(26, this);
        EntryArray entryArray = this.owner.l3;
        // entryArray.e is checked first, and a is called only when it returns false.
        if (!entryArray.e(supplier)) {
            entryArray.a(supplier);
        }
    }
}
