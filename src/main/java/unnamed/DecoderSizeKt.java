/*
 * Sizes decoding work per SourceType. A memory budget and a per-type cap feed computeParallelism,
 * and createConfig turns the result into a DecodeConfig of four integers: an initial count, the
 * parallelism, four times the parallelism with a floor of 4, and the cap.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public abstract class DecoderSizeKt {

    public static final long initialTimestamp;

    // processResources and its defaults form: see DecoderSizeKtOtherMembers

    public static final DecodeConfig createConfig(SourceType dispatcher, Integer num, boolean z) {
        // The budget call receives 16777216 and the type's cap; the budget's count and constrained
        // flag drive the parallelism.
        BufferSizing bufferSizing = FileOps.memoryBudget(16777216, parallelismLimitFor(dispatcher));
        int i2 = (dispatcher != SourceType.Device || !z) ? 0 : 1;
        int i3 = bufferSizing.count;
        boolean z2 = bufferSizing.constrained || i2 != 0;
        int iSizeFor = parallelismLimitFor(dispatcher);
        int iOrdinal2 = dispatcher.ordinal();
        int i4;
        switch (iOrdinal2) {
            case 0:
                i4 = 6;
                break;
            case 1:
                i4 = 8;
                break;
            case 2:
            case 3:
                i4 = 4;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // A requested count applies only to Device sources; for other types it is dropped before
        // any use.
        Integer num2 = dispatcher == SourceType.Device ? num : null;
        int parallelism = computeParallelism(dispatcher, num2, i3, z2);
        // Worked example: ordinal 1, num null, z false, and an unconstrained budget with count 10.
        // The cap is 24, the parallelism is min(10, 24, 24) = 10, the initial count is min(8, 8,
        // 10) = 8, and the third value is 40.
        int iMin = Math.min(i4, Math.min(num2 != null ? AppUtils4.coerceInIntRange(num2.intValue(), 1, iSizeFor) : i4, parallelism));
        int initial = iMin >= 1 ? iMin : 1;
        return new DecodeConfig(initial, parallelism, Math.max(4, parallelism * 4), iSizeFor);
    }

    public static DecodeConfig defaultConfig(SourceType dispatcher) {
        return createConfig(dispatcher, null, false);
    }

    public static final int parallelismLimitFor(SourceType dispatcher) {
        int iOrdinal = dispatcher.ordinal();
        if (iOrdinal == 0 || iOrdinal == 1) return 24;
        if (iOrdinal == 2) return 16;
        if (iOrdinal == 3) return 12;
        Unreachable.fail();
        return 0;
    }

    public static final int computeParallelism(SourceType category, Integer num, int i, boolean z) {
        int limit = parallelismLimitFor(category);
        int iCoerceInIntRange = AppUtils4.coerceInIntRange(i, 1, limit);
        if (category != SourceType.Device) {
            num = null;
        }
        int[] limits = new int[3];
        limits[0] = iCoerceInIntRange;
        // A constrained budget caps parallelism at 2. For example, count 30 with z true on ordinal
        // 2 gives min(16, 16, 2) = 2.
        limits[1] = num != null ? AppUtils4.coerceInIntRange(num.intValue(), 1, limit) : limit;
        limits[2] = z ? 2 : limit;
        int iMin = limit;
        for (int i2 = 0; i2 < 3; i2++) {
            iMin = Math.min(iMin, limits[i2]);
        }
        return iMin >= 1 ? iMin : 1;
    }

    public static final int computeSize(SourceType category, Integer num, boolean z) {
        BufferSizing bufferRange = FileOps.memoryBudget(16777216, parallelismLimitFor(category));
        int i = (category != SourceType.Device || !z) ? 0 : 1;
        int i2 = bufferRange.count;
        // Repeats the first steps of createConfig and returns only the parallelism.
        return computeParallelism(category, num, i2, bufferRange.constrained || i != 0);
    }

    static {
        // Captured once, when the class initializes.
        initialTimestamp = Timestamps.current();
    }

}
