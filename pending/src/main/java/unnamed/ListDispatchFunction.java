/*
 * Applies one action, chosen by kind, using the shared states list. Kinds 0, 1, 2 and 4 draw every
 * element into a DrawScope2 at position 0,0. Kind 3 hands the list to a composer as lazy content,
 * and any other kind looks up one element by index. The list's element type must match the kind,
 * or the casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDispatchFunction implements Transformer {
    public final int kind;
    public final ArrayList states;

    public ListDispatchFunction(int i, ArrayList arrayList) {
        this.kind = i;
        this.states = arrayList;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope2 drawScope = (DrawScope2) obj;
                ArrayList items = this.states;
                // size is read once, so the loop covers only the elements present when it starts,
                // drawn in list order.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    DrawScope2.drawItem(drawScope, (MeasurableLayout) items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                DrawScope2 drawScope = (DrawScope2) obj;
                ArrayList items = this.states;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    DrawScope2.drawItem(drawScope, (MeasurableLayout) items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                int index = 0;
                DrawScope2 drawScope = (DrawScope2) obj;
                ArrayList items = this.states;
                int size = items.size();
                while (index < size) {
                    // Same walk as kinds 0 and 1, but through drawItemWithOffset, with null and 12
                    // as the extra arguments.
                    DrawScope2.drawItemWithOffset(drawScope, (MeasurableLayout) items.get(index), 0, 0, null, 12);
                    index++;
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposerScope composerScope = (ComposerScope) obj;
                composerScope.getClass();
                ArrayList items = this.states;
                LazyKeyCache lazyKeyCache = new LazyKeyCache(20);
                int size = items.size();
                // The item, header and footer builders all receive the same items list, and only
                // the item builder gets the key cache created above.
                ItemBuilder itemBuilder = new ItemBuilder(9, lazyKeyCache, items);
                HeaderBuilder headerBuilder = new HeaderBuilder(4, items);
                FooterBuilder footerBuilder = new FooterBuilder(6, items);
                composerScope.setContent(size, itemBuilder, headerBuilder, new ComposeLambda4(-1117249557, true, footerBuilder));
                return UnitValue.INSTANCE;
            }
            case 4: {
                DrawScope2 drawScope = (DrawScope2) obj;
                ArrayList items = this.states;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    DrawScope2.drawItemClipped(drawScope, (MeasurableLayout) items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            default:
                // obj must be an Integer index. For obj 2 this returns states.get(2).sourceKey(),
                // and an index outside 0 to size-1 makes ArrayList.get throw
                // IndexOutOfBoundsException.
                return ((WebRtcRoomProfile) this.states.get(((Integer) obj).intValue())).sourceKey();
        }
    }
}
