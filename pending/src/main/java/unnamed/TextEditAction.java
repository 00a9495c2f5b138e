/*
 * Placement callback run in a DrawScope2 that places element at the origin. option selects place,
 * placeRelative, placeWithDefaults, or a manual placement that mirrors x for right-to-left
 * layouts.
 */
package unnamed;

import kotlin.Unit;

public final class TextEditAction implements Transformer {
    public final int option;
    public final DrawItem element;

    public TextEditAction(DrawItem element, int option) {
        this.option = option;
        this.element = element;
    }

    @Override
    public final Object transform(Object receiver) {
        DrawScope2 scope = (DrawScope2) receiver;
        // Options 0 to 9, 11, 12 and 14 to 19 differ only in whether place or placeRelative is
        // used at (0, 0).
        switch (this.option) {
            case 0:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 1:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 2:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 3:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 4:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 5:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 6:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 7:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 8:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 9:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 10:
                TextDirection textDirection = scope.layoutDirection();
                TextDirection textDirection2 = TextDirection.Ltr;
                // A zero parent width skips mirroring, which would otherwise put x at minus
                // positionX.
                if (textDirection == textDirection2 || scope.parentWidth() == 0) {
                    scope.prepare(element);
                    // x sits in the high 32 bits of the packed pair, so 0L is the origin before
                    // alignmentOffset is added.
                    element.placeAt(PackedIntPair2.add(0L, element.alignmentOffset), 0.0f, null);
                } else {
                    // mirror the x position for right-to-left layouts
                    long j = ((scope.parentWidth() - element.positionX) & 4294967295L) << 32;
                    // With a parent width of 100 and a positionX of 30, j packs x = 70 into the
                    // high half. prepare is called before placeAt in both branches.
                    scope.prepare(element);
                    element.placeAt(PackedIntPair2.add(j, element.alignmentOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 11:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 12:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 13:
                // Option 13 calls placeWithDefaults with null and 12 instead of a plain place
                // call.
                DrawScope2.placeWithDefaults(scope, this.element, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 14:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 15:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 16:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 17:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 18:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
            case 19:
                DrawScope2.place(scope, element, 0, 0);
                return Unit.INSTANCE;
            // Any option above 19, or any negative option, lands here and uses placeRelative.
            default:
                DrawScope2.placeRelative(scope, element, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
