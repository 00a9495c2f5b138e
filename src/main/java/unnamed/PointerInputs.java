package unnamed;

/** The pointer-input modifier: a handler that runs while the key stays equal. */
public final class PointerInputs {
   private PointerInputs() {
   }

   public static ModifierAdapter pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
      return ModifierAdapter.of(ColorPickerUi.pointerInput(ComposeBridge.modifier(modifier), key, handler));
   }
}
