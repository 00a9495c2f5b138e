/*
 * Maps a SelectionKind to an offset result, with the mode set by kind. Kind 0 returns an
 * OffsetValue: the stored offset passed through the start handle's mapper for ordinal 0, left
 * unchanged for ordinal 1, and passed through the end handle's mapper for ordinal 2. Any other
 * kind returns a PackedIntPair2 delta. That delta is computed only for ordinal 2 when both anchors
 * exist, differ and the end handle has a binding, and is 0 otherwise.
 */
package unnamed;

public final class SelectionOffsetFunction extends FunctionBase implements Transformer {
   /**
    * 0 selects the offset mapping; any other value selects the anchor delta.
    */
   public final int kind;
   public final long offset;public final SelectionLayout layout;

   public SelectionOffsetFunction(SelectionLayout layout, long offset, int kind) {
      super(1);
           this.kind = kind;
      this.layout = layout;
      this.offset = offset;
   }

   public final Object transform(Object value) {
      int kind = this.kind;
      Object result = null;
      SelectionLayout layout = this.layout;
      switch (kind) {
         case 0: {
            int ordinal = ((SelectionKind) value).ordinal();
            long offset = this.offset;
            // A missing binding or mapper leaves the offset as stored. For example, ordinal 2 with
            // no end binding returns the raw offset.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Ordinals above 2 call Unreachable.fail and yield null.
                     Unreachable.fail();
                     return result;
                  }
                  AnchorBinding binding = layout.endHandle.state.binding;
                  if (binding != null) {
                     Transformer mapper = binding.mapper;
                     if (mapper != null) {
                        offset = ((OffsetValue) mapper.transform(new OffsetValue(offset))).packed;
                     }
                  }
               }
            } else {
               AnchorBinding binding = layout.startHandle.state.binding;
               if (binding != null) {
                  Transformer mapper = binding.mapper;
                  if (mapper != null) {
                     offset = ((OffsetValue) mapper.transform(new OffsetValue(offset))).packed;
                  }
               }
            }
            result = new OffsetValue(offset);
            return result;
         }
         default: {
            SelectionKind selectionKind = (SelectionKind) value;
            long delta;
            // The anchors are compared with areEqual. If either is null, or the two are equal, the
            // delta is 0.
            if (layout.currentAnchor != null && layout.targetAnchor() != null && !Utils_jvmKt.areEqual(layout.currentAnchor, layout.targetAnchor())) {
               int ordinal = selectionKind.ordinal();
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     Unreachable.fail();
                     return result;
                  }
                  AnchorBinding binding = layout.endHandle.state.binding;
                  if (binding != null) {
                     long offset = this.offset;
                     long mapped = ((OffsetValue) binding.mapper.transform(new OffsetValue(offset))).packed;
                     PositionAnchor target = layout.targetAnchor();
                     target.getClass();
                     TextDirection direction = TextDirection.Ltr;
                     // Both anchors resolve the raw and mapped offsets with left-to-right
                     // direction, and PackedIntPair2.sameValue combines the two resolved values
                     // into the delta.
                     long resolved = target.resolve(offset, mapped, direction);
                     PositionAnchor current = layout.currentAnchor;
                     current.getClass();
                     delta = PackedIntPair2.sameValue(resolved, current.resolve(offset, mapped, direction));
                  } else {
                     delta = 0L;
                  }
               } else {
                  delta = 0L;
               }
            } else {
               delta = 0L;
            }
            result = new PackedIntPair2(delta);
            return result;
         }
      }
   }
}
