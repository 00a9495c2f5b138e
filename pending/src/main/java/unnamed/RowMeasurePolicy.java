/*
 * Measure policy for a row of up to five slots. Each slot is a list in the measurables argument,
 * and only its first element, if present, is used. Slots 3 and 4 are measured first, and their
 * extents are taken out of the room left for slots 0, 1 and 2. A row kind of 1, 2 or 3, chosen
 * from which of slots 1 and 2 are present or from slot 2 being taller than 30 dp, sets the
 * vertical padding to 8 or 12. measure places the slots through RowPlacement, intrinsic heights
 * use measureIntrinsics, and intrinsic widths use intrinsicWidth.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Computes the row height for a given width i, where the function argument is either the min
     * or the max intrinsic-height function.
     */
    public static int measureIntrinsics(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList arrayList, int i, SuspendFunction2 suspendFunction2) {
        List list = (List) arrayList.get(0);
        List list2 = (List) arrayList.get(1);
        List list3 = (List) arrayList.get(2);
        List list4 = (List) arrayList.get(3);
        List list5 = (List) arrayList.get(4);
        float f = RowDefaults.spacing;
        int pxLong = intrinsicMeasureScope.toPx(32.0f);
        // Every subtraction here saturates instead of going negative. For example, with 32
        // converting to 32 px and i of 400, 368 is left.
        int iSubtractSaturated = JsonStringUtil.subtractSaturated(i, pxLong);
        ValueCodec valueCodec = (ValueCodec) CollectionsKt.firstOrNull(list4);
        int iIntValue;
        if (valueCodec != null) {
            iIntValue = ((Number) suspendFunction2.invoke(valueCodec, Integer.valueOf(iSubtractSaturated))).intValue();
            // Slot 3's lengthOf with an unbounded argument is removed from the room. Continuing
            // the example, a slot 3 of 40 leaves 328, and a slot 4 of 24 then leaves 304 for the
            // middle slots.
            iSubtractSaturated = JsonStringUtil.subtractSaturated(iSubtractSaturated, valueCodec.lengthOf(Integer.MAX_VALUE));
        } else {
            iIntValue = 0;
        }
        ValueCodec valueCodec2 = (ValueCodec) CollectionsKt.firstOrNull(list5);
        int iIntValue2;
        if (valueCodec2 != null) {
            iIntValue2 = ((Number) suspendFunction2.invoke(valueCodec2, Integer.valueOf(iSubtractSaturated))).intValue();
            iSubtractSaturated = JsonStringUtil.subtractSaturated(iSubtractSaturated, valueCodec2.lengthOf(Integer.MAX_VALUE));
        } else {
            iIntValue2 = 0;
        }
        ValueCodec valueCodec3 = (ValueCodec) CollectionsKt.firstOrNull(list2);
        int iIntValue3 = valueCodec3 != null ? ((Number) suspendFunction2.invoke(valueCodec3, Integer.valueOf(iSubtractSaturated))).intValue() : 0;
        ValueCodec valueCodec4 = (ValueCodec) CollectionsKt.firstOrNull(list);
        int iIntValue4 = valueCodec4 != null ? ((Number) suspendFunction2.invoke(valueCodec4, Integer.valueOf(iSubtractSaturated))).intValue() : 0;
        ValueCodec valueCodec5 = (ValueCodec) CollectionsKt.firstOrNull(list3);
        int iIntValue5 = valueCodec5 != null ? ((Number) suspendFunction2.invoke(valueCodec5, Integer.valueOf(iSubtractSaturated))).intValue() : 0;
        // A slot 2 taller than 30 dp forces kind 3 even if slot 1 is empty.
        boolean z2 = iIntValue5 > intrinsicMeasureScope.toPxLong(Coroutines.dp(30));
        boolean z3 = iIntValue3 > 0;
        boolean z4 = iIntValue5 > 0;
        // Both slot 1 and slot 2 nonzero, or slot 2 tall, gives kind 3; neither gives kind 1;
        // exactly one gives kind 2. For example, only slot 1 at 20 px gives kind 2.
        int rowKind = (z3 && z4) || z2 ? 3 : (!z3 && !z4 ? 1 : 2);
        // The padding is 12 for kind 3 and 8 otherwise, doubled and converted with toPx before
        // layoutRow combines it with the five heights.
        return RowDefaults.layoutRow(intrinsicMeasureScope, iIntValue, iIntValue2, iIntValue4, iIntValue3, iIntValue5, rowKind, intrinsicMeasureScope.toPx((rowKind == 3 ? 12.0f : 8.0f) * 2.0f), ConstraintSets.of(0, 0, 0, 0, 15));
    }

    /**
     * Computes the row width for a given height i. Each slot is measured at the full height, with
     * nothing subtracted between them.
     */
    public static int intrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, ArrayList arrayList, int i, SuspendFunction2 suspendFunction2) {
        List list = (List) arrayList.get(0);
        List list2 = (List) arrayList.get(1);
        List list3 = (List) arrayList.get(2);
        List list4 = (List) arrayList.get(3);
        List list5 = (List) arrayList.get(4);
        ValueCodec valueCodec = (ValueCodec) CollectionsKt.firstOrNull(list4);
        int iIntValue = valueCodec != null ? ((Number) suspendFunction2.invoke(valueCodec, Integer.valueOf(i))).intValue() : 0;
        ValueCodec valueCodec2 = (ValueCodec) CollectionsKt.firstOrNull(list5);
        int iIntValue2 = valueCodec2 != null ? ((Number) suspendFunction2.invoke(valueCodec2, Integer.valueOf(i))).intValue() : 0;
        ValueCodec valueCodec3 = (ValueCodec) CollectionsKt.firstOrNull(list);
        int iIntValue3 = valueCodec3 != null ? ((Number) suspendFunction2.invoke(valueCodec3, Integer.valueOf(i))).intValue() : 0;
        ValueCodec valueCodec4 = (ValueCodec) CollectionsKt.firstOrNull(list2);
        int iIntValue4 = valueCodec4 != null ? ((Number) suspendFunction2.invoke(valueCodec4, Integer.valueOf(i))).intValue() : 0;
        ValueCodec valueCodec5 = (ValueCodec) CollectionsKt.firstOrNull(list3);
        int iIntValue5 = valueCodec5 != null ? ((Number) suspendFunction2.invoke(valueCodec5, Integer.valueOf(i))).intValue() : 0;
        float f = RowDefaults.spacing;
        int pxLong = intrinsicMeasureScope.toPx(32.0f);
        long jOf = ConstraintSets.of(0, 0, 0, 0, 15);
        // If these constraints bound the width, their maximum is returned and the measured widths
        // are ignored.
        if (Constraints.hasBoundedWidth(jOf)) {
            return Constraints.maxWidth(jOf);
        }
        // Otherwise the result combines the 32 padding, slot 3, the widest of slots 0, 1 and 2,
        // and slot 4.
        return HashUtil.calculateHeight(pxLong, iIntValue, Math.max(iIntValue3, Math.max(iIntValue4, iIntValue5)), iIntValue2);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MaxIntrinsicWidthFunction maxIntrinsicWidthFunction = MaxIntrinsicWidthFunction.INSTANCE;
        // All four intrinsic overrides differ only in the function they pass to the shared helper.
        return intrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, maxIntrinsicWidthFunction);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        ArrayList arrayList = (ArrayList) list;
        List list2 = (List) arrayList.get(0);
        List list3 = (List) arrayList.get(1);
        List list4 = (List) arrayList.get(2);
        List list5 = (List) arrayList.get(3);
        List list6 = (List) arrayList.get(4);
        long jInset = Constraints.withInsets(0, 0, 0, 0, 10, j);
        float f = RowDefaults.spacing;
        int pxLong = measureScope.toPx(32.0f);
        ValueCodec valueCodec = (ValueCodec) CollectionsKt.firstOrNull(list5);
        int iCountOf = valueCodec != null ? valueCodec.countOf(Constraints.maxHeight(j)) : 0;
        ValueCodec valueCodec2 = (ValueCodec) CollectionsKt.firstOrNull(list6);
        // Room left for the middle slots: the inset maximum width minus the 32 padding and the
        // countOf values of slots 3 and 4.
        int iCountOf2 = JsonStringUtil.subtractSaturated(Constraints.maxWidth(jInset), pxLong + iCountOf + (valueCodec2 != null ? valueCodec2.countOf(Constraints.maxHeight(j)) : 0));
        ValueCodec valueCodec3 = (ValueCodec) CollectionsKt.firstOrNull(list4);
        // Estimates before measuring whether slot 2 will exceed 30 dp. Together with the presence
        // of slots 1 and 2, this estimate picks the padding for the inset constraints.
        boolean z2 = (valueCodec3 != null ? valueCodec3.placeAt(iCountOf2) : 0) > measureScope.toPxLong(Coroutines.dp(30));
        boolean z3 = CollectionsKt.firstOrNull(list3) != null;
        boolean z4 = CollectionsKt.firstOrNull(list4) != null;
        // Negative insets shrink the constraints by the horizontal padding and by the doubled
        // vertical padding.
        long jInset2 = ConstraintSets.inset(jInset, -pxLong, -measureScope.toPx(((z3 && z4) || z2 ? 12.0f : 8.0f) * 2.0f));
        ValueCodec valueCodec4 = (ValueCodec) CollectionsKt.firstOrNull(list5);
        // Slots are measured in the order 3, 4, 0, 2, 1. Each gets the constraints reduced
        // horizontally by the positionX of slots 3 and 4, and vertically by the positionY of the
        // slots measured above it.
        MeasurableLayout measurableLayoutLookupEntry = valueCodec4 != null ? valueCodec4.lookupEntry(jInset2) : null;
        int i = measurableLayoutLookupEntry != null ? measurableLayoutLookupEntry.positionX : 0;
        ValueCodec valueCodec5 = (ValueCodec) CollectionsKt.firstOrNull(list6);
        MeasurableLayout measurableLayoutLookupEntry2 = valueCodec5 != null ? valueCodec5.lookupEntry(ConstraintSets.insetWithDefaults(-i, 0, 2, jInset2)) : null;
        int i2 = i + (measurableLayoutLookupEntry2 != null ? measurableLayoutLookupEntry2.positionX : 0);
        ValueCodec valueCodec6 = (ValueCodec) CollectionsKt.firstOrNull(list2);
        MeasurableLayout measurableLayoutLookupEntry3 = valueCodec6 != null ? valueCodec6.lookupEntry(ConstraintSets.insetWithDefaults(-i2, 0, 2, jInset2)) : null;
        int i3 = measurableLayoutLookupEntry3 != null ? measurableLayoutLookupEntry3.positionY : 0;
        ValueCodec valueCodec7 = (ValueCodec) CollectionsKt.firstOrNull(list4);
        MeasurableLayout measurableLayoutLookupEntry4 = valueCodec7 != null ? valueCodec7.lookupEntry(ConstraintSets.inset(jInset2, -i2, -i3)) : null;
        int i4 = i3 + (measurableLayoutLookupEntry4 != null ? measurableLayoutLookupEntry4.positionY : 0);
        // Slot 2 also counts toward kind 3 when its START and END measurements differ.
        boolean z5 = (measurableLayoutLookupEntry4 == null || measurableLayoutLookupEntry4.measure(Placement.START) == measurableLayoutLookupEntry4.measure(Placement.END)) ? false : true;
        ValueCodec valueCodec8 = (ValueCodec) CollectionsKt.firstOrNull(list3);
        MeasurableLayout measurableLayoutLookupEntry5 = valueCodec8 != null ? valueCodec8.lookupEntry(ConstraintSets.inset(jInset2, -i2, -i4)) : null;
        boolean z6 = measurableLayoutLookupEntry5 != null;
        boolean z7 = measurableLayoutLookupEntry4 != null;
        int i5 = 3;
        // The final kind comes from the real measurements, not the earlier estimate, so the
        // padding passed to layoutRow can differ from the one used for the inset.
        if ((!z6 || !z7) && !z5) {
            i5 = (z6 || z7) ? 2 : 1;
        }
        float f2 = i5 == 3 ? 12.0f : 8.0f;
        int i7 = measurableLayoutLookupEntry != null ? measurableLayoutLookupEntry.positionX : 0;
        int i8 = measurableLayoutLookupEntry2 != null ? measurableLayoutLookupEntry2.positionX : 0;
        int i9 = measurableLayoutLookupEntry3 != null ? measurableLayoutLookupEntry3.positionX : 0;
        int i10 = measurableLayoutLookupEntry4 != null ? measurableLayoutLookupEntry4.positionX : 0;
        int i11 = measurableLayoutLookupEntry5 != null ? measurableLayoutLookupEntry5.positionX : 0;
        // The width is the incoming maximum when it is bounded, and otherwise is summed from the
        // measured slots just as in intrinsicWidth.
        int iCalculateHeight = Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : HashUtil.calculateHeight(pxLong, i7, Math.max(i9, Math.max(i10, i11)), i8);
        int iLayoutRow = RowDefaults.layoutRow(measureScope, measurableLayoutLookupEntry != null ? measurableLayoutLookupEntry.positionY : 0, measurableLayoutLookupEntry2 != null ? measurableLayoutLookupEntry2.positionY : 0, measurableLayoutLookupEntry3 != null ? measurableLayoutLookupEntry3.positionY : 0, measurableLayoutLookupEntry5 != null ? measurableLayoutLookupEntry5.positionY : 0, measurableLayoutLookupEntry4 != null ? measurableLayoutLookupEntry4.positionY : 0, i5, measureScope.toPx(f2 * 2.0f), j);
        boolean z8 = i5 == 3;
        int iPx2 = measureScope.toPx(16.0f);
        int iPx3 = measureScope.toPx(16.0f);
        int iPx4 = measureScope.toPx(f2);
        // RowPlacement receives all five measured slots (any may be null), two margins of 16
        // converted with toPx, the kind-3 flag, the padding, and the final height and width.
        RowPlacement rowPlacement = new RowPlacement(measurableLayoutLookupEntry, iPx2, z8, iPx4, measurableLayoutLookupEntry3, measurableLayoutLookupEntry5, measurableLayoutLookupEntry4, iLayoutRow, measurableLayoutLookupEntry2, iCalculateHeight, iPx3);
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        return measureScope.layout(iCalculateHeight, iLayoutRow, emptyMaps, rowPlacement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MinIntrinsicWidthFunction minIntrinsicWidthFunction = MinIntrinsicWidthFunction.INSTANCE;
        // Min and max intrinsic width go through the same helper and differ only in the function
        // they pass.
        return intrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, minIntrinsicWidthFunction);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MaxIntrinsicHeightFunction maxIntrinsicHeightFunction = MaxIntrinsicHeightFunction.INSTANCE;
        return measureIntrinsics(intrinsicMeasureScope, (ArrayList) list, i, maxIntrinsicHeightFunction);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MinIntrinsicHeightFunction minIntrinsicHeightFunction = MinIntrinsicHeightFunction.INSTANCE;
        // Min and max intrinsic height share measureIntrinsics, so they choose the row kind by the
        // same rule.
        return measureIntrinsics(intrinsicMeasureScope, (ArrayList) list, i, minIntrinsicHeightFunction);
    }
}
