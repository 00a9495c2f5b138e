/*
 * Converts one value to another by a kind fixed at construction. Kinds 0 to 9 move between packed
 * 64-bit pairs, float pairs and rectangles. The others read a field, test header text, split text,
 * run a callback or wrap a list. Each call casts the input to the type its kind expects, so a
 * mismatched input throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cases of ValueConverter for the kinds that nothing in the program constructs (kind 23 only
 * ComposeHelpersKt constructs), whose types or members the build does not hold; kept out of the
 * build. Kinds 13, 15, 24 to 29 and the default are in ValueConverter.
 */
public final class ValueConverterOtherKinds implements Transformer {
    public final int kind;

    public ValueConverterOtherKinds(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                PackedSize packedSize = (PackedSize) obj;
                // The high 32 bits hold the first float's raw bits and the low 32 bits the
                // second's. For example, 0x3F80000040000000 gives 1.0 and 2.0.
                return new FloatPair(Float.intBitsToFloat((int) (packedSize.packed >> 32)), Float.intBitsToFloat((int) (packedSize.packed & 0xFFFFFFFFL)));
            case 1:
                FloatPair floatPair = (FloatPair) obj;
                // Masking with 0xFFFFFFFFL stops a negative second value from sign-extending over
                // the high half. Kind 0 reverses this packing.
                return new PackedSize(((long) Float.floatToRawIntBits(floatPair.x) << 32) | (Float.floatToRawIntBits(floatPair.y) & 0xFFFFFFFFL));
            case 2:
                PackedLongUtils packedLong = (PackedLongUtils) obj;
                // Same raw-float layout as kinds 0 and 1, but for PackedLongUtils.
                return new FloatPair(Float.intBitsToFloat((int) (packedLong.packed >> 32)), Float.intBitsToFloat((int) (packedLong.packed & 0xFFFFFFFFL)));
            case 3:
                FloatPair floatPair2 = (FloatPair) obj;
                return new PackedLongUtils(((long) Float.floatToRawIntBits(floatPair2.x) << 32) | (Float.floatToRawIntBits(floatPair2.y) & 0xFFFFFFFFL));
            case 4:
                PackedIntPair2 packedIntPair2 = (PackedIntPair2) obj;
                // Here each half is a signed int rather than raw float bits. For example,
                // 0x00000003FFFFFFFF gives 3 and -1.
                return new FloatPair((int) (packedIntPair2.packed >> 32), (int) (packedIntPair2.packed & 0xFFFFFFFFL));
            case 5:
                FloatPair floatPair3 = (FloatPair) obj;
                // Each float is rounded to the nearest int before packing, so 2.5 and -1.4 pack as
                // 3 and -1.
                return new PackedIntPair2(((long) Math.round(floatPair3.x) << 32) | (Math.round(floatPair3.y) & 0xFFFFFFFFL));
            case 6:
                PackedIntPair packedIntPair = (PackedIntPair) obj;
                return new FloatPair((int) (packedIntPair.packed >> 32), (int) (packedIntPair.packed & 0xFFFFFFFFL));
            case 7:
                FloatPair floatPair4 = (FloatPair) obj;
                // Unlike kind 5, a negative rounded value is clamped to 0, so -2.0 and 4.6 pack as
                // 0 and 5.
                int round = Math.round(floatPair4.x);
                int i2 = 0;
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(floatPair4.y);
                if (round2 >= 0) {
                    i2 = round2;
                }
                return new PackedIntPair(((long) round << 32) | (i2 & 0xFFFFFFFFL));
            case 8:
                Rect2 rect2 = (Rect2) obj;
                return new FloatRect(rect2.left, rect2.top, rect2.right, rect2.bottom);
            case 9:
                FloatRect rect = (FloatRect) obj;
                return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
            case 10:
                return ((ValueHolder) obj).value;
            case 11:
                RegexMatch result = (RegexMatch) obj;
                // getClass() serves only as a null check: a null input throws NullPointerException
                // here.
                result.getClass();
                return (String) ((LogSink) result.groups()).get(1);
            case 12:
                String str = (String) obj;
                str.getClass();
                // True only when findHeader returns a non-null status value containing " 200 ". A
                // missing header gives false instead of throwing.
                String findHeader = HeaderParser.findHeader(str, "status");
                return Boolean.valueOf(findHeader != null && TextUtils2.containsSubstring(findHeader, " 200 ", false));
            case 14:
                ((SessionDescription) obj).getClass();
                new ArrayList();
                new ArrayList();
                throw null;
            case 16:
                String str3 = (String) obj;
                str3.getClass();
                return TextUtils2.splitFirst(':', str3, str3);
            case 17:
                CandidateHolder candidateHolder = (CandidateHolder) obj;
                candidateHolder.getClass();
                return candidateHolder.candidate.value;
            case 18:
                EventCallback eventCallback = (EventCallback) obj;
                eventCallback.getClass();
                // The callback receives the current localized strings through
                // ByteSinkUtils.dispatch, and UnitValue is returned only as a completion signal.
                ByteSinkUtils.dispatch(eventCallback, LocalizedStrings.getStrings());
                return unitValue;
            case 19:
            case 20:
            case 21:
            case 22:
                ((SharedStateHolder) obj).getClass();
                // Kinds 19 to 22 share this body. The input is only null-checked, and the result
                // depends solely on the static SharedStateHolder.instanceCount.
                return new TimestampValue(CollectionsKt2.elementCount(SharedStateHolder.instanceCount));
            case 23:
                List list = (List) obj;
                list.getClass();
                return ListUtils.toUnmodifiable(list);
            // kinds 24 to 29: see ValueConverter
            default:
                // Reached by kinds 13, 15, negative kinds and kinds above 23. The input must be a
                // Transformer, and it is given the string WebRtcRoom.
                Transformer transformer2 = (Transformer) obj;
                transformer2.getClass();
                transformer2.transform("WebRtcRoom");
                return unitValue;
        }
    }
}
