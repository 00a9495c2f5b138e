/*
 * Draws one of several small composable bodies, chosen by variant, from the data in a shared
 * CacheEntry. Variants 0 to 3 draw entry.label as full-width secondary-coloured text when
 * entry.visible is true. Variant 4 draws entry.visible itself as plain text. Any other variant
 * emits a layout node holding an image, a spacer and a nested variant-4 body for the same entry.
 * So the types of entry's fields depend on the variant: Boolean and String for 0 to 3, a String in
 * visible for 4, and an Options3 in label for the default case.
 */
package unnamed;

import kotlin.Unit;

public final class ContentComposable implements SuspendFunction2 {
   public final int variant;
   public final CacheEntry entry;

   public ContentComposable(CacheEntry entry, int variant) {
      this.variant = variant;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      CacheEntry entry = this.entry;
      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The low two bits of changed equal to 2 make shouldRun false; for example, changed =
            // 6 gives 6 & 3 = 2. Bit 0 is passed separately, and ui.shouldExecute makes the final
            // choice; when it declines, the body is skipped with skipToGroupEnd.
            boolean shouldRun = (changed & 3) != 2;
            int flag = 1 & changed;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               // Both branches open a group, each with its own key, and the hidden branch opens
               // and closes an empty one. So each run that executes emits exactly one group here.
               if ((Boolean)entry.visible) {
                  ui.startGroup(-1934749135);
                  FillModifier modifier = Paddings.fillWidth;
                  // The colour is read from the theme snapshot provided under
                  // ThemeKey.LOCAL_THEME, so the text follows the current colour scheme's
                  // secondaryText.
                  CoroutineKt.text((String)entry.label, modifier, ((ThemeSnapshot)ui.consume(ThemeKey.LOCAL_THEME)).colorScheme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 48, 0, 262136);
                  ui.endGroup(false);
               } else {
                  ui.startGroup(-1934503274);
                  ui.endGroup(false);
               }
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
         // This case and the next two repeat case 0 step for step; only the group keys passed to
         // startGroup differ.
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int flag = 1 & changed;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               if ((Boolean)entry.visible) {
                  ui.startGroup(826097246);
                  FillModifier modifier = Paddings.fillWidth;
                  CoroutineKt.text((String)entry.label, modifier, ((ThemeSnapshot)ui.consume(ThemeKey.LOCAL_THEME)).colorScheme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 48, 0, 262136);
                  ui.endGroup(false);
               } else {
                  ui.startGroup(826343107);
                  ui.endGroup(false);
               }
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int flag = 1 & changed;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               if ((Boolean)entry.visible) {
                  ui.startGroup(-738143399);
                  FillModifier modifier = Paddings.fillWidth;
                  CoroutineKt.text((String)entry.label, modifier, ((ThemeSnapshot)ui.consume(ThemeKey.LOCAL_THEME)).colorScheme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 48, 0, 262136);
                  ui.endGroup(false);
               } else {
                  ui.startGroup(-737897538);
                  ui.endGroup(false);
               }
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int flag = 1 & changed;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               if ((Boolean)entry.visible) {
                  ui.startGroup(-220623276);
                  FillModifier modifier = Paddings.fillWidth;
                  CoroutineKt.text((String)entry.label, modifier, ((ThemeSnapshot)ui.consume(ThemeKey.LOCAL_THEME)).colorScheme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 48, 0, 262136);
                  ui.endGroup(false);
               } else {
                  ui.startGroup(-220396759);
                  ui.endGroup(false);
               }
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // fallback is never set to anything but false, so shouldRun is simply (changed & 3) !=
            // 2, as in the other cases.
            boolean shouldRun = (changed & 3) != 2 ? true : fallback;
            int flag = changed & 1;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               // Here entry.visible is cast to String, not Boolean, so entries used with variant 4
               // must carry the text in that field.
               CoroutineKt.text((String)entry.visible, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262142);
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2 ? true : fallback;
            int flag = changed & 1;
            UiHelpers ui = (UiHelpers)composer;
            if (ui.shouldExecute(flag, shouldRun)) {
               Alignment alignment = Colors.FLOAT_MIDDLE;
               // The measure policy stacks children from the top and aligns them with
               // Colors.FLOAT_MIDDLE; it is built before the node is started because it is one of
               // the values written into the node below.
               ShareHelpers measurePolicy = ScopeBuilder.create(Arrangements.top, alignment, ui, 48);
               int keyHash = Long.hashCode(ui.compoundKeyHash);
               CompositionRef locals = ui.currentLocals();
               DialogDefaults baseModifier = DialogDefaults.INSTANCE;
               Modifier2 materialized = Downloads.materialize(ui, baseModifier);
               DefaultValues2.companion.getClass();
               ui.startNode();
               // A new node is built with NodeFactory.CONSTRUCTOR only while the composer is
               // inserting; otherwise the node already in place is reused and only the updates
               // below change it.
               if (ui.inserting) {
                  ui.createNode(NodeFactory.CONSTRUCTOR);
               } else {
                  ui.useNode();
               }
               // The updates run after the node is created or reused, so they apply to the current
               // node: measure policy, locals, compound key hash, then the materialized modifier
               // after applyPending.
               RetryHelper.update(ui, TeldaLorUtils.SET_MEASURE_POLICY, measurePolicy);
               RetryHelper.update(ui, TeldaLorUtils.SET_LOCALS, locals);
               Integer hash = keyHash;
               RetryHelper.update(ui, TeldaLorUtils.SET_KEY_HASH, hash);
               RetryHelper.applyPending(ui);
               RetryHelper.update(ui, TeldaLorUtils.SET_MODIFIER, materialized);
               // The image comes from a painter built from entry.label, which must be an Options3
               // for this variant, and it is sized 256 by 256 on the base modifier.
               LazyKt.image(SyncFinalizer.painter((Options3)entry.label, ui), null, Paddings.size(baseModifier, 256.0F), null, null, 0.0F, ui, 440, 120);
               AppHelpers.ProvideLocalContent(ui, Paddings.height(baseModifier, 8.0F));
               // The nested content is a remembered variant-4 ContentComposable over the same
               // entry, so below the image it draws entry.visible as text.
               MathUtils.container(null, AppUtils5.rememberCachedIcon(612722321, new ContentComposable(entry, 4), ui), ui, 48, 1);
               // endGroup(true) closes the node opened by startNode above; skipping it would leave
               // the node group unbalanced.
               ui.endGroup(true);
            } else {
               ui.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
