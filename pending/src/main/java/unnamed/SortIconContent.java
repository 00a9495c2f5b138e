/*
 * Composer-driven content that draws a sort-direction arrow for one sortable column, chosen by
 * kind: 0 name, 1 size, 2 type, 3 created date, and any other kind updated date. Each case checks
 * whether the shared order belongs to that column's ascending/descending pair. If it does,
 * MathUtils.sortArrow is drawn through IconKt.a with a value from AppUtils.optionalPadding; if
 * not, an empty group is emitted. The cases differ only in their SortOrder pair and group keys.
 */
package unnamed;

public final class SortIconContent implements u65 {

    public final int kind;
    public final SortOrder order;

    public SortIconContent(SortOrder order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        pnc p2 = pnc.a;
        switch (kind) {
            case 0: {
                // obj2 carries the changed flags as an Integer; V(i4 & 1, (i4 & 3) != 2) decides
                // whether to draw, and when it is false Y() is called instead. E.g. i4 = 2 passes
                // false as the second argument.
                int i4 = (Integer) obj2;
                l95 composer = (l95) obj;
                if (composer.V(i4 & 1, (i4 & 3) != 2)) {
                    SortOrder desc2 = SortOrder.NameDesc;
                    SortOrder asc2 = SortOrder.NameAsc;
                    // The current order is matched against this column's pair only, so an order
                    // belonging to another column draws nothing in this cell.
                    if (p91.O(new SortOrder[]{asc2, desc2}).contains(order)) {
                        // The arrow branch and the empty branch open e0 groups with different keys
                        // and each closes its group with r(false).
                        composer.e0(-1149776245);
                        // Ascending passes 270.0F and descending 90.0F to
                        // AppUtils.optionalPadding; the result goes to IconKt.a with the arrow.
                        ni7 rotated = order == asc2 ? AppUtils.optionalPadding(270.0F) : AppUtils.optionalPadding(90.0F);
                        IconKt.a(MathUtils.sortArrow(), null, rotated, 0L, composer, 48, 8);
                        composer.r(false);
                    } else {
                        composer.e0(-1149342834);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                // Each case returns the unit pnc.a; its output is only what it emits through the
                // composer.
                return p2;
            }
            // Size column: the arrow appears only for SizeAsc or SizeDesc, with the same 270/90
            // split as the name case.
            case 1: {
                int i4 = (Integer) obj2;
                l95 composer = (l95) obj;
                if (composer.V(i4 & 1, (i4 & 3) != 2)) {
                    SortOrder desc2 = SortOrder.SizeDesc;
                    SortOrder asc2 = SortOrder.SizeAsc;
                    if (p91.O(new SortOrder[]{asc2, desc2}).contains(order)) {
                        composer.e0(-527258046);
                        ni7 rotated = order == asc2 ? AppUtils.optionalPadding(270.0F) : AppUtils.optionalPadding(90.0F);
                        IconKt.a(MathUtils.sortArrow(), null, rotated, 0L, composer, 48, 8);
                        composer.r(false);
                    } else {
                        composer.e0(-526824635);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return p2;
            }
            // Type column, matching only TypeAsc and TypeDesc, with the same rotation split.
            case 2: {
                int i4 = (Integer) obj2;
                l95 composer = (l95) obj;
                if (composer.V(i4 & 1, (i4 & 3) != 2)) {
                    SortOrder desc2 = SortOrder.TypeDesc;
                    SortOrder asc2 = SortOrder.TypeAsc;
                    if (p91.O(new SortOrder[]{asc2, desc2}).contains(order)) {
                        composer.e0(1962205955);
                        ni7 rotated = order == asc2 ? AppUtils.optionalPadding(270.0F) : AppUtils.optionalPadding(90.0F);
                        IconKt.a(MathUtils.sortArrow(), null, rotated, 0L, composer, 48, 8);
                        composer.r(false);
                    } else {
                        composer.e0(1962639366);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return p2;
            }
            // Created-date column, matching only CreatedDateAsc and CreatedDateDesc.
            case 3: {
                int i4 = (Integer) obj2;
                l95 composer = (l95) obj;
                if (composer.V(i4 & 1, (i4 & 3) != 2)) {
                    SortOrder desc2 = SortOrder.CreatedDateDesc;
                    SortOrder asc2 = SortOrder.CreatedDateAsc;
                    if (p91.O(new SortOrder[]{asc2, desc2}).contains(order)) {
                        composer.e0(156716765);
                        ni7 rotated = order == asc2 ? AppUtils.optionalPadding(270.0F) : AppUtils.optionalPadding(90.0F);
                        IconKt.a(MathUtils.sortArrow(), null, rotated, 0L, composer, 48, 8);
                        composer.r(false);
                    } else {
                        composer.e0(157156903);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return p2;
            }
            // Every kind outside 0 to 3 lands here and shows the arrow only for UpdatedDateAsc or
            // UpdatedDateDesc.
            default: {
                int i4 = (Integer) obj2;
                l95 composer = (l95) obj;
                if (composer.V(i4 & 1, (i4 & 3) != 2)) {
                    SortOrder desc2 = SortOrder.UpdatedDateDesc;
                    SortOrder asc2 = SortOrder.UpdatedDateAsc;
                    if (p91.O(new SortOrder[]{asc2, desc2}).contains(order)) {
                        composer.e0(-1648786530);
                        ni7 rotated = order == asc2 ? AppUtils.optionalPadding(270.0F) : AppUtils.optionalPadding(90.0F);
                        IconKt.a(MathUtils.sortArrow(), null, rotated, 0L, composer, 48, 8);
                        composer.r(false);
                    } else {
                        composer.e0(-1648346392);
                        composer.r(false);
                    }
                } else {
                    composer.Y();
                }
                return p2;
            }
        }
    }
}
