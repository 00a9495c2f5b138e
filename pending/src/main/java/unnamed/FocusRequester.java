/*
 * Searches the node trees behind a focus requester. DEFAULT and CANCEL only produce a warning, and
 * an empty entry stack only prints a setup hint. For each entry, a depth-first stack search skips
 * subtrees whose aggregateMask lacks the bit and climbs the parent chain from a subtree that has
 * it to a node with the bit in its own kindMask. Its delegates are then resolved to candidate
 * nodes. The search for an entry ends at the first FocusTargetNode for which hasCapability(7) is
 * true, and the method returns nothing.
 */
package unnamed;

public final class FocusRequester {

    public static final FocusRequester DEFAULT = new FocusRequester();
    public static final FocusRequester CANCEL = new FocusRequester();
    public static final FocusRequester UNSPECIFIED = new FocusRequester();

    public final NodeStack nodes = new NodeStack(new FocusEntry[16]);

    public static void visitFocusNodes(FocusRequester requester) {
        requester.getClass();
        // The shared sentinels are compared by identity and have no nodes, so they stop here after
        // the warning.
        if (requester == DEFAULT) {
            Preconditions.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (requester == CANCEL) {
            Preconditions.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }

        NodeStack entries = requester.nodes;
        int count = entries.count;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }

        Object[] content = entries.content;
        for (int ix = 0; ix < count; ix++) {
            FocusEntry focusTarget = (FocusEntry) content[ix];
            // Each entry's node is expected to be attached, and Check.fail reports an unattached
            // one before its tree is walked.
            if (!((NodeOwner) focusTarget).node.isAttached) {
                Check.fail("visitChildren called on an unattached node");
            }
            // Each entry gets a fresh stack, so the search for one entry never carries on with
            // another entry's pending nodes.
            NodeStack stack = new NodeStack(new NodeOwner[16]);
            NodeOwner nodeOwner = ((NodeOwner) focusTarget).node;
            NodeOwner parent = nodeOwner.parent;
            // A node without a parent seeds the stack with its own children. Otherwise the parent
            // is pushed, and its children follow only if it pops without the bit.
            if (parent == null) {
                ComparisonUtils.pushChildren(stack, nodeOwner);
            } else {
                stack.push(parent);
            }

            // 0x400 marks nodes of the focus kind
            search:
            while (stack.count != 0) {
                NodeOwner node = (NodeOwner) stack.removeAt(stack.count - 1);
                // An aggregateMask without the bit means nothing in this subtree has it, so only
                // the children are searched further.
                if ((node.aggregateMask & 0x400) == 0) {
                    ComparisonUtils.pushChildren(stack, node);
                    continue;
                }
                // A subtree that has the bit is not descended. Instead the parent chain from the
                // popped node is followed to the first node whose own kindMask has the bit.
                for (; node != null; node = node.parent) {
                    if ((node.kindMask & 0x400) != 0) {
                        NodeStack stack2 = null;
                        NodeOwner lowestFocusNode = node;
                        while (lowestFocusNode != null) {
                            if (lowestFocusNode instanceof FocusTargetNode ft) {
                                // Ends the whole search for this entry, not just the walk up the
                                // parent chain.
                                if (ft.hasCapability(7)) {
                                    break search;
                                }
                            } else if ((lowestFocusNode.kindMask & 0x400) != 0 && lowestFocusNode instanceof DelegatingNode delegatingNode) {
                                // Collect the delegates that are focus nodes
                                int focusCount = 0;
                                // Delegates are linked through parent. For example, delegates A
                                // (bit), B (no bit) and C (bit) give focusCount 1 at A, so A
                                // becomes the candidate. At C the count reaches 2, so A and C both
                                // go onto stack2 and the candidate is cleared.
                                for (NodeOwner child = delegatingNode.delegateHead; child != null; child = child.parent) {
                                    if ((child.kindMask & 0x400) != 0) {
                                        focusCount += 1;
                                        if (focusCount == 1) {
                                            lowestFocusNode = child;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new NodeStack(new NodeOwner[16]);
                                            }
                                            if (lowestFocusNode != null) {
                                                stack2.push(lowestFocusNode);
                                                lowestFocusNode = null;
                                            }
                                            stack2.push(child);
                                        }
                                    }
                                }
                                // Exactly one focus delegate becomes the candidate directly and is
                                // examined on the next pass.
                                if (focusCount == 1) {
                                    continue;
                                }
                            }
                            // In every other case, including a target without capability 7, the
                            // next candidate is taken from stack2.
                            lowestFocusNode = ComparisonUtils.popLast(stack2);
                        }
                        break;
                    }
                }
            }
        }
    }
}
