package unnamed;

/**
 * Cases of SortComparator2 for kinds that nothing in the build constructs; kept out of the build.
 * Kind 16 is built by DispatchingAction, which waits; kinds 0 to 4 are its static constants, which nothing in the build reads; the others are built nowhere.
 */
public final class SortComparator2OtherKinds {

    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The entry keyed "app.secrets.dataEncryptionKey" maps to 0 and all others to 1,
                // so that entry sorts first.
                return Integer.valueOf(!Equality.nullSafeEquals(((SecretEntry)o).key, "app.secrets.dataEncryptionKey") ? 1 : 0).compareTo(!Equality.nullSafeEquals(((SecretEntry)o2).key, "app.secrets.dataEncryptionKey") ? 1 : 0);
            }
            case 28: {
                return Long.valueOf(((TimedSessionCache)o).sequence).compareTo(((TimedSessionCache)o2).sequence);
            }
            case 26: {
                // Arguments are swapped, so entries with a session come first.
                return ((Comparable)Boolean.valueOf(((ServerEntry)o2).session != null)).compareTo(Boolean.valueOf(((ServerEntry)o).session != null));
            }
            case 22: {
                final Node2 node2 = (Node2)o;
                final Node2 node3 = (Node2)o2;
                final int compareInts = ColorUtils.compareInts(node2.order, node3.order);
                // Equal order values fall back to hash codes, so distinct nodes seldom compare
                // equal.
                return compareInts == 0 ? ColorUtils.compareInts(node2.hashCode(), node3.hashCode()) : compareInts;
            }
            case 19: {
                return ((Comparable)Integer.valueOf(((ChangeItem)o).entry.info.type.ordinal())).compareTo(Integer.valueOf(((ChangeItem)o2).entry.info.type.ordinal()));
            }
            case 9: {
                // Newest timestamp comes first.
                return Long.valueOf(((Timestamped)o2).timestamp).compareTo(((Timestamped)o).timestamp);
            }
            case 8: {
                return Long.valueOf(((Timestamped)o2).timestamp).compareTo(((Timestamped)o).timestamp);
            }
            case 7: {
                return Integer.valueOf(((Range)o).start).compareTo(((Range)o2).start);
            }
            case 6: {
                return Integer.valueOf(((Range)o).start).compareTo(((Range)o2).start);
            }
            case 5: {
                final byte[] array = ((SortKey)o).bytes;
                final byte[] array2 = ((SortKey)o2).bytes;
                // the first byte is compared without its case bit
                final int first = array[0] & 0xdf;
                final int first2 = array2[0] & 0xdf;
                // Example: 'a' (0x61) and 'A' (0x41) both mask to 0x41 and move on to the later
                // bytes.
                if (first == first2) {
                    final int min2 = Math.min(array.length, array2.length);
                    // Bytes compare unsigned (0..255), so 0x80 sorts after 0x7F; only the shared
                    // length of the two keys is examined.
                    for (int j = 1; j < min2 - 1; ++j) {
                        final byte b4 = array[j];
                        final byte b5 = array2[j];
                        if (b4 != b5) {
                            if ((b4 & 0xFF) < (b5 & 0xFF)) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                    final byte b6 = array[min2 - 1];
                    final byte b7 = array2[min2 - 1];
                    if ((b6 & 0xFF) < (b7 & 0xFF)) {
                        return -1;
                    }
                    if ((b6 & 0xFF) > (b7 & 0xFF)) {
                        return 1;
                    }
                    return 0;
                }
                else {
                    if (first < first2) {
                        return -1;
                    }
                    return 1;
                }
            }
            case 4: {
                final Pair booleanHolder = (Pair)o;
                final Pair booleanHolder2 = (Pair)o2;
                // Top edge first; bottom edge only breaks ties.
                final int compare = Float.compare(((Rect2)booleanHolder.getFirst()).top, ((Rect2)booleanHolder2.getFirst()).top);
                if (compare != 0) {
                    return compare;
                }
                return Float.compare(((Rect2)booleanHolder.getFirst()).bottom, ((Rect2)booleanHolder2.getFirst()).bottom);
            }
            case 3: {
                final SemanticsNode semanticsNode = (SemanticsNode)o;
                final SemanticsNode semanticsNode2 = (SemanticsNode)o2;
                final Rect2 bounds = semanticsNode.getBounds();
                final Rect2 bounds2 = semanticsNode2.getBounds();
                // Right edge descending (arguments swapped), then top and bottom ascending, then
                // left descending.
                int result = Float.compare(bounds2.right, bounds.right);
                if (result == 0) {
                    result = Float.compare(bounds.top, bounds2.top);
                    if (result == 0) {
                        result = Float.compare(bounds.bottom, bounds2.bottom);
                        if (result == 0) {
                            result = Float.compare(bounds2.left, bounds.left);
                        }
                    }
                }
                return result;
            }
            case 2: {
                final Node2 node3 = (Node2)o;
                final Node2 node4 = (Node2)o2;
                // Descending order, with ties broken by ascending hash code.
                final int compareInts2 = ColorUtils.compareInts(node4.order, node3.order);
                return compareInts2 == 0 ? ColorUtils.compareInts(node3.hashCode(), node4.hashCode()) : compareInts2;
            }
            case 1: {
                final SemanticsNode semanticsNode3 = (SemanticsNode)o;
                final SemanticsNode semanticsNode4 = (SemanticsNode)o2;
                final Rect2 bounds3 = semanticsNode3.getBounds();
                final Rect2 bounds4 = semanticsNode4.getBounds();
                // Left, top, bottom, then right, all ascending.
                int result = Float.compare(bounds3.left, bounds4.left);
                if (result == 0) {
                    result = Float.compare(bounds3.top, bounds4.top);
                    if (result == 0) {
                        result = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (result == 0) {
                            result = Float.compare(bounds3.right, bounds4.right);
                        }
                    }
                }
                return result;
            }
            case 0: {
                final FocusModifier focusModifier = (FocusModifier)o;
                final FocusModifier focusModifier2 = (FocusModifier)o2;
                done: {
                    // If only one argument is a focus modifier it sorts first; if neither is, they
                    // compare equal.
                    if (!ContextHolder2.isFocusModifier(focusModifier) || !ContextHolder2.isFocusModifier(focusModifier2)) {
                        if (ContextHolder2.isFocusModifier(focusModifier)) {
                            return -1;
                        }
                        if (ContextHolder2.isFocusModifier(focusModifier2)) {
                            return 1;
                        }
                        break done;
                    }
                    final Node2 node5 = ComparisonUtils.toNode(focusModifier);
                    final Node2 node6 = ComparisonUtils.toNode(focusModifier2);
                    // The same node on both sides compares equal without walking the tree.
                    if (Equality.nullSafeEquals(node5, node6)) {
                        break done;
                    }
                    // build root-first ancestor paths of both nodes
                    Object[] array3 = new Node2[16];
                    int count1 = 0;
                    for (Node2 node7 = node5; node7 != null; node7 = node7.getParent()) {
                        // Each step shifts the path one slot right and puts the parent at index 0,
                        // so index 0 ends up holding the root and index count1 - 1 the node
                        // itself; capacity starts at 16 and doubles.
                        if (array3.length < ++count1) {
                            array3 = Arrays.copyOf(array3, Math.max(count1, array3.length * 2));
                        }
                        if (count1 != 0) {
                            System.arraycopy(array3, 0, array3, 1, count1 - 1);
                        }
                        array3[0] = node7;
                    }
                    Object[] array4 = new Node2[16];
                    int count2 = 0;
                    for (Node2 node8 = node6; node8 != null; node8 = node8.getParent()) {
                        if (array4.length < ++count2) {
                            array4 = Arrays.copyOf(array4, Math.max(count2, array4.length * 2));
                        }
                        if (count2 != 0) {
                            System.arraycopy(array4, 0, array4, 1, count2 - 1);
                        }
                        array4[0] = node8;
                    }
                    final int last = Math.min(count1 - 1, count2 - 1);
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            final Node2 node9 = (Node2)array3[index];
                            final Node2 node10 = (Node2)array4[index];
                            if (!Equality.nullSafeEquals(node9, node10)) {
                                // The first differing pair are children of the node at index - 1
                                // (or two different roots at index 0), and their getIndex values
                                // decide the order.
                                return ColorUtils.compareInts(node9.getIndex(), node10.getIndex());
                            }
                            if (index == last) {
                                break;
                            }
                            ++index;
                        }
                    }
                    // Reached when no differing pair is found, i.e. the shorter path matches the
                    // start of the longer one.
                    Preconditions.fail("Could not find a common ancestor between the two FocusModifiers.");
                }
                return 0;
            }
        }
        return null;
    }
}
