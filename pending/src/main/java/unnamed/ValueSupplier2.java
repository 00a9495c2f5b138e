/*
 * Reads one value from a ViewState, chosen by kind. Kind 0 gives a scroll position built from the
 * first visible index and offset, kind 1 the layout's item count and kind 2 the measured line
 * count. Any other kind gives a pair of an item index and the item count.
 */
package unnamed;

import kotlin.Pair;

public final class ValueSupplier2 implements ActionCallback {
   public final int kind;
   public final ViewState owner;

   public ValueSupplier2(ViewState callback, int i) {
      kind = i;
      owner = callback;
   }

   @Override
   public final Object invoke() {
      Integer num;
      int kind = this.kind;
      ViewState owner = this.owner;
      switch (kind) {
      case 0:
         return new FileSelectorScrollPosition(owner.firstVisibleIndex(), owner.firstVisibleOffset());
      case 1:
         num = owner.layoutInfo().itemCount;
         break;
      case 2:
         num = ((ShiftedMeasureResult)owner.measureState.getValue()).lineCount;
         break;
      default:
         LineInfo line = (LineInfo)CollectionsKt.P0(owner.layoutInfo().visibleItems);
         // A null from P0 gives -1, so the pair then reads (-1, itemCount).
         Integer row = line != null ? line.index : -1;
         Integer count = owner.layoutInfo().itemCount;
         return new Pair(row, count);
      }
      return num;
   }
}
