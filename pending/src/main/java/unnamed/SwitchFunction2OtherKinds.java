/*
 * Performs one of several two-argument behaviours chosen by the kind fixed at construction:
 * reading a state cell, formatting a label, joining selection text, cancelling a scope, combining
 * context elements, reading a character, forwarding a node request, or applying composition locals
 * to a node. Each case casts its arguments to the types it expects, so arguments of the wrong type
 * fail with ClassCastException. A kind without its own case falls out of the switch and returns
 * the unit value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// Cases 0, 1, 3, 5, 7 to 9, 11, 13, 23 and 24 of SwitchFunction2, moved unchanged: nothing in the build
// constructs these kinds (several only files that wait under pending/), and they read Compose
// internals and types the tree does not hold under these names; kept out of the build.
public final class SwitchFunction2OtherKinds {
    /**
     * Kind selector read by invoke; kinds 0, 1, 3, 5, 7, 8, 9, 11, 13, 23 and 24 have cases, and
     * any other value returns the unit value.
     */
    public final int type;

    public SwitchFunction2OtherKinds(int type) {
        this.type = type;
    }

    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = (UnitValue) UnitValue.INSTANCE;
        switch (this.type) {
            case 24: {
                Disposable2 holder = (Disposable2) p1;
                // Returns the current value of the state cell held by p1, cast to PanelState; p0
                // is ignored.
                return (PanelState) ((StateCell) holder.holder.state).getValue();
            }
            case 23: {
                int i = (Integer) p0;
                LabelFormat v0 = (LabelFormat) p1;
                // The result is the prefix, a colon and the index, so prefix "row" with p0 = 3
                // gives "row:3".
                return v0.prefix + ":" + i;
            }
            case 13: {
                SelectionState3 v0 = (SelectionState3) p1;
                return TextConcat.concat(v0.start.text, "->", v0.end.text);
            }
            case 11: {
                Entry v0 = (Entry) p1;
                return v0.value;
            }
            case 9: {
                ScopeHolder manager = (ScopeHolder) p0;
                Throwable cause = (Throwable) p1;
                // A null cause still cancels the scope, with a CancellationException carrying a
                // fixed message in its place.
                if (cause == null) {
                    cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                manager.scope.cancel(cause);
                return unit;
            }
            case 8: {
                // Kinds 8 and 7 behave identically, adding the element in p1 to the context in p0
                // with plus.
                return ((Flow2) p0).plus((ContextElement) p1);
            }
            case 7: {
                return ((Flow2) p0).plus((ContextElement) p1);
            }
            case 5: {
                Flow2 c = (Flow2) p0;
                ContextElement element = (ContextElement) p1;
                // The result starts as the element alone, and it stays that way when removing the
                // element's key from c leaves the empty context.
                Flow2 result = element;
                Flow2 minusKey = c.minusKey(element.getKey());
                Dispatchers3 emptyCircuit5 = Dispatchers3.EMPTY;
                if (minusKey != emptyCircuit5) {
                    // keep the interceptor as the outermost element of the combined context
                    ContentAccess interceptorKey = ContentAccess.KIND_3;
                    Dispatcher2 interceptor = (Dispatcher2) minusKey.get(interceptorKey);
                    // With no interceptor in the remainder, the element is simply joined in front
                    // of the remainder.
                    if (interceptor == null) {
                        result = new JoinedContext(element, minusKey);
                    } else {
                        // With an interceptor, it is moved to the front: if nothing else remains
                        // the result is interceptor joined with element, otherwise interceptor
                        // joined with element joined with the rest.
                        Flow2 rest = minusKey.minusKey(interceptorKey);
                        if (rest == emptyCircuit5) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 3: {
                TextHolder holder = (TextHolder) p0;
                int index = (Integer) p1;
                // An index outside the text throws StringIndexOutOfBoundsException from charAt.
                return ((String) holder.text).charAt(index);
            }
            case 1: {
                Node2 node = (Node2) p0;
                NodeRequest request = (NodeRequest) p1;
                node.handleRequest(request);
                return unit;
            }
            case 0: {
                Node2 node = (Node2) p0;
                LocalValues composition = (LocalValues) p1;
                // The composition is stored on the node first, and then density, layout direction
                // and retry timing are each read from it.
                node.composition = composition;
                Ref rootRef = node.rootRef;
                ThemeTokenKey tok = LocalContent.animatedVisibilityLambdaE;
                Density2 density = (Density2) ScopeRegistries.readLocal((LocalMapImpl) composition, tok);
                // Density is pushed on every call, while the direction work below runs only when
                // the read direction differs by reference from the node's current one.
                node.setDensity(density);
                tok = LocalContent.animatedVisibilityLambdaK;
                DirectionMode dir2 = (DirectionMode) ScopeRegistries.readLocal((LocalMapImpl) composition, tok);
                // A direction change invalidates the parent, or the host view when there is no
                // parent, then the node's layout, and finally calls update on each NodeOwner
                // linked from rootRef.value.
                if (node.direction != dir2) {
                    node.direction = dir2;
                    node.onDirectionChanged();
                    Node2 parent = node.getParentNode();
                    if (parent != null) {
                        parent.invalidateParent();
                    } else {
                        Host owner = node.owner;
                        if (owner != null) {
                            ((HostView) owner).invalidate();
                        }
                    }
                    node.invalidateLayout();
                    for (NodeOwner moduleInfo = (NodeOwner) rootRef.value; moduleInfo != null; moduleInfo = moduleInfo.next) {
                        moduleInfo.update();
                    }
                }
                tok = LocalContent.retryTimingKey;
                node.setRetryTiming((RetryTiming) ScopeRegistries.readLocal((LocalMapImpl) composition, tok));
                // notify every node in the chain that reads composition locals
                int i = 32768;
                NodeOwner differential = (NodeOwner) rootRef.value;
                // When the head of the chain lacks the bit in aggregateMask, the whole walk is
                // skipped.
                if ((differential.aggregateMask & i) != 0) {
                    for (; differential != null; differential = differential.next) {
                        if ((differential.childMask & i) != 0) {
                            NodeOwner node2 = differential;
                            NodeStack stack = null;
                            // This is a depth-first walk: the delegate of a LocalConsumerNode is
                            // reset when attached and marked dirty otherwise, and an AggregateNode
                            // with the bit descends into its matching children.
                            while (node2 != null) {
                                if (node2 instanceof LocalConsumerNode) {
                                    NodeOwner polymorphicType = node2.delegate;
                                    if (polymorphicType.attached) {
                                        NodeUtils.resetNode(polymorphicType);
                                    } else {
                                        polymorphicType.dirty = true;
                                    }
                                } else if ((node2.childMask & i) != 0 && node2 instanceof AggregateNode) {
                                    NodeOwner item = ((AggregateNode) node2).children;
                                    int count = 0;
                                    for (; item != null; item = item.next) {
                                        if ((item.childMask & i) != 0) {
                                            // The first matching child is followed directly
                                            // without the stack; from the second match on, the
                                            // pending node and each further match are pushed onto
                                            // a stack created lazily with room for 16.
                                            if (++count == 1) {
                                                node2 = item;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new NodeOwner[16]);
                                                }
                                                if (node2 != null) {
                                                    stack.push(node2);
                                                    node2 = null;
                                                }
                                                stack.push(item);
                                            }
                                        }
                                    }
                                    // Exactly one matching child means node2 already points at it,
                                    // so the loop goes on without popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node comes from ComparisonUtils.popNode,
                                // which is also handed null when nothing was ever stacked.
                                node2 = ComparisonUtils.popNode(stack);
                            }
                        }
                        // The outer walk stops and returns the unit value as soon as a node's
                        // aggregateMask no longer carries the bit.
                        if ((differential.aggregateMask & i) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
        }
        return unit;
    }

}
