/*
 * Composable row for one header entry: a button showing the key, a button showing the value, and a
 * close icon button. When impl.V returns true it emits a layout node with 8.0F spacing and fills
 * its slots. For each of the three callbacks, it reuses the slot's cached callback unless g or e
 * reports a change or the slot holds ComposerDefaults.EMPTY. When V returns false, impl.Y() runs
 * in place of the body.
 */
package unnamed;

public final class TwoButtonRowContent implements ContentFunction2 {
   public final WebDavHeaderEntry item;
   public final SuspendBiFunction onFirstClick;
   public final int index;
   public final SuspendBiFunction onSecondClick;
   public final Transformer onCloseClick;

   public TwoButtonRowContent(WebDavHeaderEntry item, SuspendBiFunction onFirstClick, int index, SuspendBiFunction onSecondClick, Transformer onCloseClick) {
      this.item = item;
      this.onFirstClick = onFirstClick;
      this.index = index;
      this.onSecondClick = onSecondClick;
      this.onCloseClick = onCloseClick;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      ci6 scope = (ci6)var1;
      dg1 composer = (dg1)var2;
      int flags = (Integer)var3;
      scope.getClass();
      // condition is false only when bit 16 is set and bit 1 is clear: flags 16 gives false, while
      // 17 and 0 both give true.
      boolean condition = (flags & 17) != 16;
      int defaultsChanged = flags & 1;
      l95 impl = (l95)composer;
      if(impl.V(defaultsChanged, condition)) {
         SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new Logger4(10));
         ev4 padding = Paddings.NONE;
         oo9 measurePolicy = BoxLayouts.create(arrangement, ContentAccess.ALIGN_START, impl, 6);
         // The hash of impl.T is stored, boxed, under TWO_STATE below.
         int compositeHash = Long.hashCode(impl.T);
         CompositionRef compositeKey = impl.m();
         Modifier2 modifier = MiscUtils.materialize(impl, padding);
         DefaultValues2.DEFAULT.getClass();
         impl.i0();
         // The node is created with Node2.FACTORY when impl.S is true; otherwise impl.r0() runs.
         if(impl.S) {
            impl.l(Node2.FACTORY);
         } else {
            impl.r0();
         }

         RetryHelper.set(impl, TeldaLorUtils.ONE_STATE, measurePolicy);
         RetryHelper.set(impl, TeldaLorUtils.ZERO_STATE, compositeKey);
         Integer compositeHashValue = compositeHash;
         RetryHelper.set(impl, TeldaLorUtils.TWO_STATE, compositeHashValue);
         RetryHelper.endNode(impl);
         RetryHelper.set(impl, TeldaLorUtils.SPEC_29, modifier);
         WebDavHeaderEntry entry = this.item;
         String keyText = entry.key;
         float weight = 1.0F;
         // The weight is the constant 1.0, so this check always passes and the element gets 1.0.
         if(!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
         }

         ScrollThumbModifierElement element = new ScrollThumbModifierElement(1.0F > Float.MAX_VALUE?Float.MAX_VALUE:1.0F, true);
         SuspendBiFunction event = this.onFirstClick;
         boolean changed = impl.g(event);
         int index = this.index;
         changed = changed | impl.e(index);
         Object cached = impl.Q();
         ComposeKey empty = ComposerDefaults.EMPTY;
         // The first button's ClickLambda carries index and tag 1, and the second uses tag 2, so
         // the callback can tell which button was pressed.
         if(changed || cached == empty) {
            cached = new ClickLambda(index, 1, event);
            impl.o0(cached);
         }

         RetryHelper.button(keyText, (Transformer)cached, element, false, false, null, ComparisonUtils.FIRST_BUTTON, null, null, null, null, false, null, null, null, true, 0, 0, null, null, impl, 1572864, 12582912, 8257464);
         String valueText = entry.value;
         if(!(1.0F > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
         }

         element = new ScrollThumbModifierElement(1.0F > Float.MAX_VALUE?Float.MAX_VALUE:weight, true);
         event = this.onSecondClick;
         changed = impl.g(event) | impl.e(index);
         cached = impl.Q();
         if(changed || cached == empty) {
            cached = new ClickLambda(index, 2, event);
            impl.o0(cached);
         }

         RetryHelper.button(valueText, (Transformer)cached, element, false, false, null, ComparisonUtils.SECOND_BUTTON, null, null, null, null, false, null, null, null, true, 0, 0, null, null, impl, 1572864, 12582912, 8257464);
         Transformer onClose = this.onCloseClick;
         // The close callback is a DeferredInvoker with index and tag 0, cached by the same rule
         // as the buttons.
         changed = impl.g(onClose) | impl.e(index);
         cached = impl.Q();
         if(changed || cached == empty) {
            cached = new DeferredInvoker(index, 0, onClose);
            impl.o0(cached);
         }

         // The close icon is padded by 4.0F through padding with mask 13, and it shows
         // ComparisonUtils.CLOSE_ICON.
         SharedUtils2.iconButton((ActionCallback)cached, CounterUtils.padding(DialogDefaults.MODIFIER, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, null, null, ComparisonUtils.CLOSE_ICON, impl, 1572912, 60);
         // impl.r(true) pairs with the impl.i0() that opened the node above.
         impl.r(true);
      } else {
         impl.Y();
      }

      return UnitValue.INSTANCE;
   }
}
