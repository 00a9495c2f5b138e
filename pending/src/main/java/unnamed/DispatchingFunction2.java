/*
 * Packs several unrelated four-argument callbacks into one class and picks the branch by kind,
 * casting payload and the arguments to that branch's types. Branches 0 and 4 are composable
 * bodies: they fill in change flags for their argument, then render or skip the group. Branch 1
 * resolves a typeface, branch 2 updates form state, and branch 3 builds a SQLite cursor. Any other
 * kind clamps a pointer position and updates a handler's selection. Branches 1 and 3 return the
 * object they build; every other branch returns the shared value pnc.a.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class DispatchingFunction2 implements ComposableLambda4 {
    /**
     * kind selects the branch in invoke, and payload must have the type that branch casts it to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public DispatchingFunction2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.ComposableLambda4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.kind;
        pnc unit = pnc.a;
        Object target = this.payload;
        switch (i) {
            case 0: {
                ItemListState itemListState = (ItemListState) target;
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Integer) p2).intValue();
                dg1 composer = (dg1) p3;
                int changedFlags = ((Integer) p4).intValue();
                itemScope.getClass();
                // If bits 48 are unset, the state of index is computed here: 32 when the composer
                // reports that index changed, 16 when it did not.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= true != ((Composer2) composer).changed(index) ? 16 : 32;
                }
                // shouldExecute receives bit 0 and whether the bits under mask 145 differ from
                // 144. Example: flags 144 (16 | 128) with bit 0 clear give false as the second
                // argument.
                if (((Composer2) composer).shouldExecute(changedFlags & 1, (changedFlags & 145) != 144)) {
                    // Only the bits under mask 112, which carry index's change state, are
                    // forwarded, with 384 added.
                    ItemList.render(itemListState.items, index, Paddings.DEFAULT, (Composer2) composer, (changedFlags & 112) | 384);
                } else {
                    ((Composer2) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ParagraphInput paragraphInput = (ParagraphInput) target;
                FontFamilies fontFamilies = (FontFamilies) p1;
                x25 fontWeight = (x25) p2;
                FontStyleValue fontStyle = (FontStyleValue) p3;
                FontSynthesisValue fontSynthesis = (FontSynthesisValue) p4;
                FontResolver fontResolver = paragraphInput.fontResolver;
                TypefaceValue typefaceValue = ((FontResolverImpl) fontResolver).resolve(fontFamilies, fontWeight, fontStyle.value, fontSynthesis.value);
                Typeface typeface;
                // In this branch the resolved value is wrapped in a new n31 linked to the previous
                // tracker and stored back on paragraphInput before the typeface is read from it.
                if (!(typefaceValue instanceof TypefaceValue)) {
                    Object tracked = (paragraphInput.typefaceTracker = new n31(typefaceValue, paragraphInput.typefaceTracker)).x;
                    typeface = (Typeface) tracked;
                } else {
                    typeface = (Typeface) typefaceValue.value;
                }
                return typeface;
            }
            case 2: {
                FormModel formModel = (FormModel) target;
                String firstText = (String) p1;
                String secondText = (String) p2;
                Long firstLong = (Long) p3;
                Long secondLong = (Long) p4;
                // Null or blank texts become null before the copy, so a whitespace-only entry
                // clears that field. The two Long values pass through as given, and the remaining
                // copy arguments are constants used with mask 7687.
                StateHolder stateHolder = formModel.state;
                Object value;
                // Retry until the state is swapped without a concurrent change.
                while (!stateHolder.compareAndSet(value = stateHolder.getValue(), FormState.copy((FormState) value, false, null, 0, firstText != null && !StringChecks.isBlank(firstText) ? firstText : null, secondText != null && !StringChecks.isBlank(secondText) ? secondText : null, firstLong, secondLong, 0, false, false, false, null, null, 7687))) {
                }
                // Runs only once the compare-and-set loop has succeeded, so the change mark
                // follows the swapped-in state.
                formModel.markChanged(true);
                return unit;
            }
            case 3: {
                TokenHandler tokenHandler = (TokenHandler) target;
                SQLiteDatabase database = (SQLiteDatabase) p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // requireNonNull makes a null query throw NullPointerException before anything is
                // bound or any cursor is built.
                tokenHandler.bindTo(new SqliteProgram(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            }
            case 4: {
                ComposeLambda4 content = (ComposeLambda4) target;
                ContentScope contentScope = (ContentScope) p1;
                ((Integer) p2).intValue();
                dg1 composer2 = (dg1) p3;
                int flags = ((Integer) p4).intValue();
                // Same scheme as branch 0, but keyed on contentScope: 4 if the composer reports a
                // changed instance, 2 otherwise. The skip test then compares the bits under mask
                // 131 against 130.
                if ((flags & 6) == 0) {
                    flags |= ((Composer2) composer2).changedInstance(contentScope) ? 4 : 2;
                }
                if (((Composer2) composer2).shouldExecute(flags & 1, (flags & 131) != 130)) {
                    // Only the low bits under mask 14, which carry contentScope's state, are
                    // forwarded to content.
                    content.e(contentScope, (Composer2) composer2, flags & 14);
                } else {
                    ((Composer2) composer2).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Handler2 handler2 = (Handler2) target;
                boolean active = ((Boolean) p1).booleanValue();
                RoomRef roomRef = (RoomRef) p2;
                PackedLongUtils packedLongUtils = (PackedLongUtils) p3;
                Listener2 listener2 = (Listener2) p4;
                // size packs width in the high 32 bits and height in the low 32 bits as ints,
                // while the position packs x and y as raw float bits in the same halves. Example:
                // 0x0000006400000032 gives width 100 and height 50.
                long size = roomRef.getSize();
                int width = (int) (size >> 32);
                int height = (int) (size & 4294967295L);
                long position = packedLongUtils.packedValue;
                float x = Float.intBitsToFloat((int) (position >> 32));
                boolean insideX = 0.0f <= x && x <= ((float) width);
                float y = Float.intBitsToFloat((int) (position & 4294967295L));
                boolean inside = insideX && 0.0f <= y && y <= ((float) height);
                long current = packedLongUtils.packedValue;
                long clamped;
                // A position inside [0, width] x [0, height], inclusive, is used as is; otherwise
                // each axis is clamped on its own. Example: (120, -5) in a 100 x 50 size becomes
                // (100, 0).
                if (inside) {
                    clamped = current;
                } else {
                    // Clamp the position into the bounds of the size.
                    float clampedX = Float.intBitsToFloat((int) (current >> 32));
                    if (clampedX < 0.0f) {
                        clampedX = 0.0f;
                    } else if (clampedX > width) {
                        clampedX = width;
                    }
                    float clampedY = Float.intBitsToFloat((int) (current & 4294967295L));
                    if (clampedY < 0.0f) {
                        clampedY = 0.0f;
                    } else if (clampedY > height) {
                        clampedY = height;
                    }
                    // Repacks the clamped values as raw bits, x shifted into the high half and y
                    // masked into the low half, mirroring the unpacking above.
                    clamped = (4294967295L & Float.floatToRawIntBits(clampedY)) | (((long) Float.floatToRawIntBits(clampedX)) << 32);
                }
                long converted = handler2.convertPosition(roomRef, clamped);
                // Both halves NaN marks an unspecified position.
                if ((0x7fffffff7fffffffL & converted) != 9205357640488583168L) {
                    // These updates happen only for a specified converted position; otherwise the
                    // handler is left untouched and unit is still returned.
                    handler2.setActive(active);
                    handler2.pendingValue = null;
                    handler2.updateSelection(converted, 9205357640488583168L, false, listener2);
                    d05.a(handler2.focusTarget);
                    handler2.setToolbarShown(false);
                    handler2.handled = true;
                }
                return unit;
            }
        }
    }
}
