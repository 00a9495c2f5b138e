/*
 * Turns a KeyframeConfig into VectorizedKeyframes. It walks every filled slot of the config's
 * keyframe hash map, records each key as a time, and converts each entry's value to an AnimVector
 * paired with its easing. It then makes sure times 0 and the duration are present and sorts the
 * times. The sorted time list, the time-to-vector map, the duration and a default easing go to the
 * VectorizedKeyframes constructor.
 */
package unnamed;

import java.util.Arrays;

public final class MapSnapshotFactory implements VectorizerSpec {
    public final KeyframeConfig map;

    public MapSnapshotFactory(KeyframeConfig keyframeConfig) {
        this.map = keyframeConfig;
    }

    @Override // unnamed.VectorizerSpec
    public final VectorizedKeyframes snapshot(VectorConverter converter) {
        KeyframeConfig config = this.map;
        IntKeyedMap keyframes = config.keyframes;
        // The extra capacity of 2 leaves room for the two boundary times that may be added below.
        GrowableIntList times = new GrowableIntList(keyframes.size + 2);
        IntValueMap vectors = new IntValueMap(keyframes.size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        long[] metadata = keyframes.metadata;
        // metadata packs one control byte per slot, 8 to a long; the walk ends at index length -
        // 2, so the final long is not read here.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // a group whose control bytes are all empty or deleted holds no entries
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for each group before the last and 7 for the last: with
                    // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0 and group 2 gives ~0 >>> 31 = 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte with its high bit clear marks a filled slot; word shifts
                        // right by 8 after each slot so the next byte reaches the low bits.
                        if ((0xffL & word) < 128L) {
                            // The slot index is group * 8 + slot, e.g. group 1 slot 3 is 11, and
                            // it indexes keys and values alike.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            KeyframeEntry entry = (KeyframeEntry) values[index];
                            times.add(key);
                            vectors.put(key, new VectorKeyframeElement((AnimVector) converter.toVector.transform(entry.value), entry.easing));
                        }
                        word >>= 8;
                    }
                    // Only the last group has 7 slots, so the walk exits right after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // When no keyframe sits at time 0, copyInto opens index 0 and 0 is written there, raising
        // the count by one.
        if (!keyframes.containsKey(0)) {
            int count = times.count;
            if (count < 0) {
                CollectionErrors.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            times.ensureCapacity(count + 1);
            int[] content = times.content;
            int size = times.count;
            if (size != 0) {
                ByteArrays2.copyInto(1, 0, size, content, content);
            }
            content[0] = 0;
            times.count++;
        }
        // The duration is appended when absent; e.g. keys {100, 300} with duration 500 end as [0,
        // 100, 300, 500].
        if (!keyframes.containsKey(config.duration)) {
            times.add(config.duration);
        }
        int count = times.count;
        if (count != 0) {
            int[] content = times.content;
            // Hash-map order is arbitrary, so this sort is what puts the times in ascending order.
            Arrays.sort(content, 0, count);
        }
        return new VectorizedKeyframes(times, vectors, config.duration, Easings.DEFAULT_EASING);
    }
}
