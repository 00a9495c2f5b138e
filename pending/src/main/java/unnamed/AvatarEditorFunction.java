/*
 * Wraps one of two AvatarImageEditor operations as a one-argument Transformer that closes over an
 * image bitmap, a screen state and a float scale. The switchId given at construction decides what
 * transform does. Ids 0 and 2 cast the argument to a number and pass its float value to
 * updateCropSize. Id 1 and any other id cast it to a Transformer callback for updateState. Each
 * call returns the shared UnitValue, so callers get only the side effect.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class AvatarEditorFunction extends AdaptedFunctionReference implements Transformer {

   /**
    * Selects the branch in transform. It is not checked against which constructor was used, so the
    * id alone picks the operation.
    */
   public final int switchId;
   public final ImageBitmapHolder bitmap;
   public final MutableScreenState state;
   public final FloatParcel scale;

   public AvatarEditorFunction(ImageBitmapHolder bitmap, MutableScreenState state, FloatParcel scale, int switchId) {
      super(1, BitSpread.class, "updateState", "AvatarImageEditorDialog$updateState(Landroidx/compose/ui/graphics/ImageBitmap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Lkotlin/jvm/functions/Function1;)V", 0);
      this.switchId = switchId;
      switch (switchId) {
         case 3 -> {
            this.bitmap = bitmap;
            this.state = state;
            this.scale = scale;
         }
         default -> {
            this.bitmap = bitmap;
            this.state = state;
            this.scale = scale;
         }
      }
   }

   /**
    * Takes the same fields as the other constructor. The two are told apart only by the swapped
    * order of the scale and state parameters, since both end with the int id.
    */
   public AvatarEditorFunction(ImageBitmapHolder bitmap, FloatParcel scale, MutableScreenState state, int switchId) {
      super(1, BitSpread.class, "updateCropSize", "AvatarImageEditorDialog$updateCropSize(Landroidx/compose/ui/graphics/ImageBitmap;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;F)V", 0);
      this.switchId = switchId;
      switch (switchId) {
         case 2 -> {
            this.bitmap = bitmap;
            this.scale = scale;
            this.state = state;
         }
         default -> {
            this.bitmap = bitmap;
            this.scale = scale;
            this.state = state;
         }
      }
   }

   @Override
   public final Object transform(Object value) {
      int switchId = this.switchId;
      UnitValue unit = UnitValue.INSTANCE;
      FloatParcel scale = this.scale;
      MutableScreenState state = this.state;
      ImageBitmapHolder bitmap = this.bitmap;
      switch (switchId) {
         case 0 -> {
            AvatarImageEditor.updateCropSize(bitmap, scale, state, ((Number) value).floatValue());
            return unit;
         }
         case 1 -> {
            Transformer onUpdate = (Transformer) value;
            AvatarImageEditor.updateState(bitmap, state, scale, onUpdate);
            return unit;
         }
         case 2 -> {
            AvatarImageEditor.updateCropSize(bitmap, scale, state, ((Number) value).floatValue());
            return unit;
         }
         default -> {
            Transformer onUpdate = (Transformer) value;
            AvatarImageEditor.updateState(bitmap, state, scale, onUpdate);
            return unit;
         }
      }
   }
}
