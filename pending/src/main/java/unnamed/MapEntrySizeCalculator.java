/*
 * Computes how many bytes one map entry takes when written as a two-field record, with the key as
 * field 1 and the value as field 2, each counted with its tag. The constructor bundles the key
 * type, the value type and a converter into an IdPool. computeFieldSize reads the key FieldType
 * from an IdPool's data and the value FieldType from its extra. It then sizes each side with the
 * same switch over the FieldType ordinal. Fixed-width kinds add a constant, varint kinds ask
 * CodedSizes for the encoded length, and length-delimited kinds add their byte length plus the
 * size of that length as a prefix.
 */
package unnamed;

public final class MapEntrySizeCalculator {
    public final IdPool entryType;

    public MapEntrySizeCalculator(FieldType keyType, FieldType valueType, Converter converter) {
        this.entryType = new IdPool(keyType, valueType, converter, 14);
    }

    // Serialized size of a key (field 1) and a value (field 2), tags included.
    public static int computeFieldSize(IdPool idPool, Object key, Object value) {
        // Reads the key FieldType from data here and the value FieldType from extra further down;
        // either cast throws ClassCastException if the pool holds something else.
        FieldType keyType = (FieldType) idPool.data;
        int defaultTag = MessageBuilder.DEFAULT_TAG;
        int keyTagSize = CodedSizes.tagSize(1);
        // GROUP doubles the tag cost, counting both the opening and the closing tag of the field.
        if (keyType == FieldType.GROUP) {
            keyTagSize *= 2;
        }
        int keySize;
        int length;
        // Each case maps one FieldType ordinal, 0 through 17, to the key's encoded size; the key
        // must be the boxed type that case casts to, or a ClassCastException follows.
        switch (keyType.ordinal()) {
            case 0: {
                ((Double) key).getClass();
                keySize = 8;
                break;
            }
            case 1: {
                ((Float) key).getClass();
                keySize = 4;
                break;
            }
            case 2: {
                keySize = CodedSizes.varint64Size((Long) key);
                break;
            }
            case 3: {
                keySize = CodedSizes.varint64Size((Long) key);
                break;
            }
            case 4: {
                // intValue() is widened to long here, so a negative int is sized as a
                // sign-extended 64-bit varint.
                keySize = CodedSizes.varint64Size(((Integer) key).intValue());
                break;
            }
            case 5: {
                ((Long) key).getClass();
                keySize = 8;
                break;
            }
            case 6: {
                ((Integer) key).getClass();
                keySize = 4;
                break;
            }
            case 7: {
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            }
            case 8: {
                // Case 8 accepts text either already encoded as a ByteString or as a String; both
                // cost their byte length plus the size of that length written as uint32.
                if (key instanceof ByteString) {
                    length = ((ByteString) key).size();
                    keySize = length + CodedSizes.uint32Size(length);
                    break;
                }
                // Counts UTF-8 bytes, not chars: "é" is one char but 2 bytes, so the key costs 2
                // plus the prefix size for 2.
                length = Utf8Length.ENCODER.encodedUtf8Length((String) key);
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 9: {
                // Case 9 adds no length prefix, unlike case 10, so the size is the message's own
                // computeSize result alone.
                keySize = ((MemoizedHashable) (MessageValue) key).computeSize(null);
                break;
            }
            case 10: {
                // Lazy field values always fail with a NullPointerException.
                if (key instanceof LazyField) {
                    ((Object) null).getClass();
                    throw null;
                }
                // Case 10 is length-delimited: the message size n plus the size of n written as
                // uint32.
                length = ((MemoizedHashable) (MessageValue) key).computeSize(null);
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 11: {
                if (key instanceof ByteString) {
                    length = ((ByteString) key).size();
                    keySize = length + CodedSizes.uint32Size(length);
                    break;
                }
                // Raw bytes: a 3-byte array costs 3 plus the prefix size for 3.
                length = ((byte[]) key).length;
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 12: {
                // Unlike cases 4 and 13, case 12 sizes the int as uint32, with no widening to 64
                // bits.
                keySize = CodedSizes.uint32Size((Integer) key);
                break;
            }
            case 13: {
                keySize = CodedSizes.varint64Size(((Integer) key).intValue());
                break;
            }
            case 14: {
                ((Integer) key).getClass();
                keySize = 4;
                break;
            }
            case 15: {
                ((Long) key).getClass();
                keySize = 8;
                break;
            }
            case 16: {
                int intValue = (Integer) key;
                // Zig-zag mapping: (v >> 31) ^ (v << 1) turns 0, -1, 1, -2 into 0, 1, 2, 3, so
                // small negative numbers stay short; for v = -1 it is -1 ^ -2 = 1.
                keySize = CodedSizes.uint32Size(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                long longValue = (Long) key;
                // The same zig-zag mapping on 64 bits, with a shift of 63.
                keySize = CodedSizes.varint64Size(longValue >> 63 ^ longValue << 1);
                break;
            }
            default: {
                // Any ordinal outside 0 to 17 lands here; the return 0 only runs if
                // Preconditions.fail returns.
                Preconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
        }
        // The key's share is its payload plus the tag for field 1.
        int keyTotal = keySize + keyTagSize;
        // The value side repeats the key switch case for case, with field 2's tag in place of
        // field 1's.
        FieldType valueType = (FieldType) idPool.extra;
        int valueTagSize = CodedSizes.tagSize(2);
        if (valueType == FieldType.GROUP) {
            valueTagSize *= 2;
        }
        int valueSize;
        switch (valueType.ordinal()) {
            case 0: {
                ((Double) value).getClass();
                valueSize = 8;
                break;
            }
            case 1: {
                ((Float) value).getClass();
                valueSize = 4;
                break;
            }
            case 2: {
                valueSize = CodedSizes.varint64Size((Long) value);
                break;
            }
            case 3: {
                valueSize = CodedSizes.varint64Size((Long) value);
                break;
            }
            case 4: {
                valueSize = CodedSizes.varint64Size(((Integer) value).intValue());
                break;
            }
            case 5: {
                ((Long) value).getClass();
                valueSize = 8;
                break;
            }
            case 6: {
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            }
            case 7: {
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            }
            case 8: {
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    valueSize = length + CodedSizes.uint32Size(length);
                    break;
                }
                length = Utf8Length.ENCODER.encodedUtf8Length((String) value);
                valueSize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 9: {
                valueSize = ((MemoizedHashable) (MessageValue) value).computeSize(null);
                break;
            }
            case 10: {
                // Lazy field values always fail with a NullPointerException.
                if (value instanceof LazyField) {
                    ((Object) null).getClass();
                    throw null;
                }
                length = ((MemoizedHashable) (MessageValue) value).computeSize(null);
                valueSize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 11: {
                if (value instanceof ByteString) {
                    length = ((ByteString) value).size();
                    valueSize = length + CodedSizes.uint32Size(length);
                    break;
                }
                length = ((byte[]) value).length;
                valueSize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 12: {
                valueSize = CodedSizes.uint32Size((Integer) value);
                break;
            }
            case 13: {
                valueSize = CodedSizes.varint64Size(((Integer) value).intValue());
                break;
            }
            case 14: {
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            }
            case 15: {
                ((Long) value).getClass();
                valueSize = 8;
                break;
            }
            case 16: {
                int intValue = (Integer) value;
                valueSize = CodedSizes.uint32Size(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                long longValue = (Long) value;
                valueSize = CodedSizes.varint64Size(longValue >> 63 ^ longValue << 1);
                break;
            }
            default: {
                Preconditions.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
        }
        // Example: a key of ordinal 4 holding 5 and a boolean value of ordinal 7 total tagSize(1)
        // plus the varint size of 5 plus tagSize(2) plus 1.
        return valueSize + valueTagSize + keyTotal;
    }
}
