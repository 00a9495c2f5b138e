/*
 * Composable content body: when the composer says to run, it reads the selected index from the
 * state, keeps three helper objects in remembered slots across runs and passes them, with an
 * item-content lambda, to SelectorList.render; otherwise it skips to the group end. The three
 * rememberedValue reads come in a fixed order, each followed by its update when a new object is
 * built.
 */
package unnamed;

public final class ComposeLambdaWrapper2 implements ContentFunction2 {
   public final StateHolder state;
   public final Transformer transformer;
   public final ActionCallback callback;
   public final long payload;

   public ComposeLambdaWrapper2(StateHolder state, Transformer transformer, ActionCallback callback, long payload) {
      this.state = state;
      this.transformer = transformer;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposerHandle handle = (ComposerHandle) composerArg;
      int changed = (Integer) changedArg;
      // Skippable only when the changed bits say nothing relevant changed
      boolean mayRun = (changed & 0x11) != 16;
      // Bit 0 forces a run; for mayRun, changed 16 gives false while 17 or 0 gives true.
      int forceFlag = changed & 1;
      ComposerState composer = (ComposerState) handle;
      if (composer.shouldExecute(forceFlag, mayRun)) {
         StateHolder state = this.state;
         int selected = ((SelectionState) state.getValue()).selectedIndex();
         Object rememberedTransform = composer.rememberedValue();
         SlotMarker empty = RememberSlots.EMPTY;
         if (rememberedTransform == empty) {
            // Created once, while the slot still holds EMPTY, then reused on later runs.
            rememberedTransform = new IndexedLambda(14);
            composer.updateRememberedValue(rememberedTransform);
         }
         Transformer transform = (Transformer) rememberedTransform;
         boolean stateChanged = composer.changed(state);
         Object reader = composer.rememberedValue();
         if (stateChanged || reader == empty) {
            reader = new StateReader(14, state);
            composer.updateRememberedValue(reader);
         }
         ActionCallback onRead = (ActionCallback) reader;
         Transformer transformer = this.transformer;
         // The non-short-circuit | makes every changed call run on each pass, so the call sequence
         // does not depend on earlier results.
         boolean inputsChanged = composer.changed(transformer) | composer.changed(state);
         ActionCallback callback = this.callback;
         boolean anyChanged = inputsChanged | composer.changed(callback);
         Object selectionCallback = composer.rememberedValue();
         // Rebuilt whenever transformer, state or callback changed, so the stored callback
         // captures current inputs.
         if (anyChanged || selectionCallback == empty) {
            selectionCallback = new SelectionCallback(transformer, callback, state, 25);
            composer.updateRememberedValue(selectionCallback);
         }
         SelectorList.render(selected, "", transform, "", onRead, (ActionCallback) selectionCallback, false,
               LambdaFactory.wrap(-675647811, new ItemContent(state, payload), composer), composer, 14159280, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
