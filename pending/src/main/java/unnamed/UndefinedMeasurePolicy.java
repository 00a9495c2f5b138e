/*
 * Measure policy whose mode selects behavior. Mode 0 lays out like a box that stacks its children,
 * and any other mode, such as the UNDEFINED instance's message, only throws. In mode 0 the
 * layout's size follows the children, fitted to the constraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends MeasureBase {
   public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);
   public final int mode;

   public UndefinedMeasurePolicy(String message, int mode) {
      super(message);
      this.mode = mode;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      switch (this.mode) {
      case 0:
         int size = measurables.size();
         ButtonState emptyMap = ButtonState.EMPTY_OBJECTS;
         MeasureResult result;
         // With no children, the layout takes the largest width and height the constraints allow.
         if (size != 0) {
            int i = 0;
            // A lone child is measured and placed by itself, with no list allocated.
            if (size != 1) {
               // Place every child and size to the largest one
               ArrayList placeables = new ArrayList<>(measurables.size());
               int count = measurables.size();
               int maxWidth = 0;
               int maxHeight = 0;
               for (; i < count; i++) {
                  MeasurableLayout placeable = ((ValueCodec) measurables.get(i)).lookupEntry(constraints);
                  // positionX and positionY act as each child's width and height here. For
                  // example, children 40×10 and 20×30 give a 40×30 layout before fitting to the
                  // constraints.
                  maxWidth = Math.max(placeable.positionX, maxWidth);
                  maxHeight = Math.max(placeable.positionY, maxHeight);
                  placeables.add(placeable);
               }

               result = scope.layout(SizeUtils.fixedWidth(maxWidth, constraints), SizeUtils.fixedHeight(maxHeight, constraints), emptyMap, new ListDispatchFunction(2, placeables));
            } else {
               MeasurableLayout placeable = ((ValueCodec) measurables.get(0)).lookupEntry(constraints);
               result = scope.layout(SizeUtils.fixedWidth(placeable.positionX, constraints), SizeUtils.fixedHeight(placeable.positionY, constraints), emptyMap, new TextEditAction(placeable, 13));
            }
         } else {
            result = scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), emptyMap, new SerializerDispatcher(17));
         }

         return result;
      default:
         throw new IllegalStateException("Undefined measure and it is required");
      }
   }
}
