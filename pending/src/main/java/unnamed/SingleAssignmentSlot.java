/*
 * Holds zero, one or many Event values in a single field: null when empty, the Event itself when
 * there is one, and a PackedSet once a second distinct Event arrives. add and remove keep this
 * shape, and remove collapses a set of one back to its element and a set of none back to null.
 * describe puts the current value into a conflict message.
 */
package unnamed;

public final class SingleAssignmentSlot implements ConflictDescribable {
    public Object value;

    public SingleAssignmentSlot(Object obj) {
        this.value = obj;
    }

    public SingleAssignmentSlot() {
    }

    public void add(Event key) {
        Object obj = this.value;
        if (obj == null) {
            this.value = key;
        } else if (obj instanceof PackedSet) {
            ((PackedSet) obj).add(key);
        } else {
            // An Event equal to the held one is ignored, so duplicates never create a set; a
            // different Event promotes the field to a two-element PackedSet holding both.
            if (!obj.equals(key)) {
                Event obj2 = (Event) obj;
                PackedSet empty = SetDefaults.EMPTY;
                PackedSet packedSet = new PackedSet(2);
                packedSet.put(obj2);
                packedSet.put(key);
                this.value = packedSet;
            }
        }
    }

    @Override
    public String describe() {
        return "attempted to overwrite the existing value '" + this.value + '\'';
    }

    public void remove(Event key) {
        Object obj = this.value;
        // Clears the field only when it holds this exact single Event; a different single Event is
        // left unchanged.
        if (Equality.areEqual(obj, key)) {
            this.value = null;
        } else if (obj instanceof PackedSet) {
            PackedSet packedSet = (PackedSet) obj;
            packedSet.remove(key);
            int i = packedSet.size;
            if (i != 0) {
                if (i == 1) {
                    Object[] objArr = packedSet.elements;
                    long[] jArr = packedSet.metadata;
                    // Metadata is read as longs of eight one-byte slots, and a byte below 128
                    // marks the slot whose element is kept. The last group, where i2 equals
                    // length, scans only 7 bytes: with 3 longs, length is 1, so group 0 checks 8
                    // slots and group 1 checks 7.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((j & 255) < 128) {
                                        this.value = objArr[(i2 << 3) + i4];
                                        return;
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                    // Reached only if no marked slot was found even though size was 1.
                    Unreachable.fail("The ScatterSet is empty");
                }
            } else {
                this.value = null;
            }
        }
    }
}
