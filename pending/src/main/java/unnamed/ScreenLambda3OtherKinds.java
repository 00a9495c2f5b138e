package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Cases of ScreenLambda3 other than 9, 12, 13 and 22, with the constructors only they use, moved
// unchanged: nothing in the build constructs these kinds (24 and 29 only files that wait under
// pending/), and they draw through composables and types of another version of the app that the
// tree does not hold under these names; kept out of the build.
public final class ScreenLambda3OtherKinds {
   public final int caseIndex;
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedExtra;

   /**
    * This constructor always sets case 20. onChange goes to capturedExtra and secondAction to
    * capturedY, the slots case 20 reads them from. The trailing int is not stored and only selects
    * this overload.
    */
   public ScreenLambda3OtherKinds(ItemSettings settings, Transformer onChange, ActionCallback action, ActionCallback secondAction, int unused) {
      this.caseIndex = 20;
      this.capturedX = settings;
      this.capturedExtra = onChange;
      this.capturedD = action;
      this.capturedY = secondAction;
   }

   /**
    * This constructor always sets case 6. Note that the modifier goes to capturedY and the block
    * to capturedX.
    */
   public ScreenLambda3OtherKinds(UiModifier modifier, ValueHolder state, ContentBlock block, OverlayHost overlay) {
      this.caseIndex = 6;
      this.capturedY = modifier;
      this.capturedExtra = state;
      this.capturedX = block;
      this.capturedD = overlay;
   }

   /**
    * This constructor always sets case 26. The label goes to capturedY and the block to capturedX,
    * matching the reads in case 26.
    */
   public ScreenLambda3OtherKinds(String label, IconImage icon, UiModifier modifier, ContentBlock block, int unused) {
      this.caseIndex = 26;
      this.capturedY = label;
      this.capturedExtra = icon;
      this.capturedD = modifier;
      this.capturedX = block;
   }

   public final Object invoke(Object first, Object second) {
      NodeFactory factory = LayoutNodes.FACTORY;
      Object empty = ComposerEmpty.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            ContentBlock block = (ContentBlock) this.capturedX;
            ContentScope scope = (ContentScope) this.capturedY;
            Transformer onChange = (Transformer) this.capturedExtra;
            ActionCallback action = (ActionCallback) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            // The second argument is false only when the low two bits of changed are exactly 2
            // (binary 10). When shouldRun declines, skipGroup keeps the previous output instead of
            // emitting it again.
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               block.renderWith(scope, onChange, action, composer, 0);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 1: {
            SheetModel model = (SheetModel) this.capturedX;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedY;
            ActionCallback thirdAction = (ActionCallback) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            SheetUi.sheet(model, action, secondAction, thirdAction, composer, ChangedFlags.update(1));
            return unit;
         }
         case 2: {
            BarTarget target = (BarTarget) this.capturedX;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedY;
            ActionSet actions = (ActionSet) this.capturedExtra;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               BarInsets insets;
               if (target != null) {
                  // Each branch opens its own group with a distinct key. Switching between a null
                  // and a non-null target therefore replaces the group instead of reusing the
                  // other branch's state.
                  composer.startGroup(-1245664834);
                  composer.endGroup(false);
                  insets = new ZeroInsets();
               } else {
                  composer.startGroup(-1245663310);
                  // The default insets are computed inside their group. With a non-null target the
                  // group stays empty and zero insets are used.
                  insets = BarDefaults.insets(composer);
                  composer.endGroup(false);
               }
               float height = SheetUi.barHeight(composer);
               TopBars.topBar(TopBarTitles.defaultTitle, null, Lambdas.remember(1129373664, new NavIconLambda(target, action, 0), composer),
                     Lambdas.remember(-88568617, new ActionsLambda(14, secondAction, actions), composer), height, insets, null, null, composer, 3462, 450);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 3: {
            String text = (String) this.capturedX;
            List items = (List) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            UiModifier modifier = (UiModifier) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            PickerUi.picker(text, items, action, modifier, composer, ChangedFlags.update(385));
            return unit;
         }
         case 4: {
            ValueHolder firstValueState = (ValueHolder) this.capturedX;
            ValueHolder secondValueState = (ValueHolder) this.capturedY;
            // This third component is read at invocation time, not captured as a number. A later
            // change to this holder affects the next invocation only.
            ValueSource thirdValueSource = (ValueHolder) this.capturedExtra;
            ValueHolder colorState = (ValueHolder) this.capturedD;
            Float firstValue = (Float) first;
            float firstFloat = firstValue;
            Float secondValue = (Float) second;
            float secondFloat = secondValue;
            // Both incoming values are stored first. The combined colour below is then built from
            // them plus the current third value and written as hex.
            firstValueState.setValue(firstValue);
            secondValueState.setValue(secondValue);
            colorState.setValue(ColorMath.toHex(ColorMath.fromHsv(firstFloat, secondFloat, ((Number) thirdValueSource.getValue()).floatValue())));
            return unit;
         }
         case 5: {
            String text = (String) this.capturedX;
            EntryMenu menu = (EntryMenu) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            EntryScreens.entryRow(text, menu, action, secondAction, composer, ChangedFlags.update(65));
            return unit;
         }
         case 6: {
            UiModifier modifier = (UiModifier) this.capturedY;
            ValueHolder state = (ValueHolder) this.capturedExtra;
            ContentBlock block = (ContentBlock) this.capturedX;
            OverlayHost overlay = (OverlayHost) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // getRemembered takes no key, so remembered values are matched by call order within
               // this group. This read returns the layout callback and the read below returns the
               // dismiss action. Adding, removing or reordering getRemembered calls would hand one
               // site another site's value.
               Object layoutCallback = composer.getRemembered();
               if (layoutCallback == empty) {
                  // This callback is created once and never replaced, because no changed check
                  // guards it. The same state holder must therefore be passed on every
                  // recomposition, or the callback keeps writing to the first one.
                  layoutCallback = new LayoutStateLambda(9, state);
                  composer.updateRemembered(layoutCallback);
               }
               UiModifier tracked = ModifierOps.onLayout(modifier, (Transformer) layoutCallback);
               LayoutPolicy policy = BoxLayouts.policy(Alignments.TOP_START, true);
               // Long.hashCode folds the 64-bit key into an int by XOR-ing the high and low
               // halves. For example, 0x1_00000002L gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               UiModifier materialized = UiSupport.materialize(composer, tracked);
               // emit the layout node, reusing it when not inserting
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, NodeSetters.POLICY, policy);
               NodeUpdater.set(composer, NodeSetters.LOCALS, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(composer, NodeSetters.KEY_HASH, boxedKeyHash);
               NodeUpdater.validate(composer);
               NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
               // Block content and the overlay are emitted between startNode and endGroup(true),
               // so they belong to this node. endGroup(true) closes the node opened above.
               block.render(composer, 0);
               // This is the second remembered slot in this group. It is created once from state
               // only and never invalidated.
               Object dismiss = composer.getRemembered();
               if (dismiss == empty) {
                  dismiss = new OverlayDismissLambda(4, state);
                  composer.updateRemembered(dismiss);
               }
               overlay.show((ActionCallback) dismiss, composer, 6);
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 7: {
            SnapshotList selection = (SnapshotList) this.capturedX;
            ValueHolder selectionState = (ValueHolder) this.capturedY;
            ValueHolder editState = (ValueHolder) this.capturedExtra;
            ValueSource targetSource = (ValueHolder) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               String title;
               // Title priority is selection mode first, then edit mode, then a folder target, and
               // otherwise the manage title.
               if (BookmarkManageScreen.isSelectionMode(selectionState)) {
                  FormatString format = Strings.selectedCountFormat();
                  String[] args = new String[1];
                  // The count fills the single template argument. For example, 3 selected entries
                  // give args ["3"].
                  args[0] = String.valueOf(selection.size());
                  title = Formats.format(args, format.template);
               } else if (BookmarkManageScreen.isEditMode(editState)) {
                  ErrorMessages strings = (ErrorMessages) Strings.BY_LOCALE.get(Locales.current());
                  if (strings != null) {
                     // Variant 0 selects the primary string and any other variant selects the Alt
                     // string. A null Alt, or no entry for the current locale, falls back to the
                     // primary string.
                     switch (strings.variant) {
                        case 0:
                           title = LocalizedStrings.editTitle;
                           break;
                        default:
                           title = LocalizedStrings.editTitleAlt;
                           break;
                     }
                     if (title == null) {
                        title = LocalizedStrings.editTitle;
                     }
                  } else {
                     title = LocalizedStrings.editTitle;
                  }
               } else if ((BookmarkTarget) targetSource.getValue() instanceof BookmarkFolder) {
                  ErrorMessages strings = (ErrorMessages) Strings.BY_LOCALE.get(Locales.current());
                  TemplateString template;
                  if (strings != null) {
                     switch (strings.variant) {
                        case 0:
                           template = LocalizedStrings.folderTitle;
                           break;
                        default:
                           template = LocalizedStrings.folderTitleAlt;
                           break;
                     }
                     if (template == null) {
                        template = LocalizedStrings.folderTitle;
                     }
                  } else {
                     template = LocalizedStrings.folderTitle;
                  }
                  String[] args = new String[1];
                  BookmarkTarget target = (BookmarkTarget) targetSource.getValue();
                  // The folder name becomes the only argument of the folder title template.
                  args[0] = ((BookmarkFolder) target).name;
                  title = Formats.format(args, template.pattern);
               } else {
                  ErrorMessages strings = (ErrorMessages) Strings.BY_LOCALE.get(Locales.current());
                  if (strings != null) {
                     switch (strings.variant) {
                        case 0:
                           title = LocalizedStrings.manageTitle;
                           break;
                        default:
                           title = LocalizedStrings.manageTitleAlt;
                           break;
                     }
                     if (title == null) {
                        title = LocalizedStrings.manageTitle;
                     }
                  } else {
                     title = LocalizedStrings.manageTitle;
                  }
               }
               TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 8: {
            ClipText clip = (ClipText) this.capturedX;
            CoroutineScope scope = (CoroutineScope) this.capturedY;
            ValueHolder state = (ValueHolder) this.capturedExtra;
            SuspendBiFunction callback = (SuspendBiFunction) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // The copy button is enabled only when the clip content has at least one character.
               boolean hasContent = clip.content.length() > 0;
               UiModifier tagged = ModifierTags.tagged(UiModifierRoot.INSTANCE, "clipboard-content-copy");
               // Bitwise | evaluates every changed check on every pass, so each check sees its
               // argument each time. With || a true early result would skip the later calls.
               boolean invalid = composer.changedInstance(scope) | composer.changed(state) | composer.changedInstance(callback) | composer.changedInstance(clip);
               Object onClick = composer.getRemembered();
               // The handler is rebuilt whenever scope, callback, clip or state differs from the
               // last pass, so it never captures an old instance. It is also built on the first
               // pass, when the slot still holds the empty sentinel.
               if (invalid || onClick == empty) {
                  CapturedActionLambda action = new CapturedActionLambda(scope, callback, clip, state, 7);
                  composer.updateRemembered(action);
                  onClick = action;
               }
               Buttons.iconButton((ActionCallback) onClick, tagged, hasContent, null, null, null, Clickables.copyIcon, composer, 805306416, 504);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 10: {
            String title = (String) this.capturedX;
            ActionCallback action = (ActionCallback) this.capturedD;
            String label = (String) this.capturedY;
            ActionCallback secondAction = (ActionCallback) this.capturedExtra;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               TopBars.topBar(Lambdas.remember(1220034762, new TitleTextLambda(title, 20), composer), null, Lambdas.remember(1068357640, new BackButtonLambda(action, 16, (byte) 0), composer),
                     Lambdas.remember(-125048577, new LabeledActionLambda(label, secondAction, 1), composer), 0.0F, null, null, null, composer, 3462, 498);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 11: {
            String text = (String) this.capturedX;
            Transformer onChange = (Transformer) this.capturedExtra;
            Transformer onSubmit = (Transformer) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            UiComposer composer = (UiComposer) first;
            RowSupport.inputRow(text, onChange, onSubmit, action, composer, ChangedFlags.update(1));
            return unit;
         }
         case 14: {
            ArrayList entries = (ArrayList) this.capturedX;
            SuspendBiFunction callback = (SuspendBiFunction) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            EntryScreens.entryList(entries, callback, action, secondAction, composer, ChangedFlags.update(1));
            return unit;
         }
         case 15: {
            SuspendBiFunction callback = (SuspendBiFunction) this.capturedX;
            ValueHolder inputState = (ValueHolder) this.capturedY;
            ValueHolder secondState = (ValueHolder) this.capturedExtra;
            Holder busy = (Holder) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // busy is left out of this check because the handler does not capture it. It is
               // read below only to compute enabled on each pass.
               boolean invalid = composer.changed(callback) | composer.changed(inputState) | composer.changed(secondState);
               Object onClick = composer.getRemembered();
               if (invalid || onClick == empty) {
                  onClick = new SubmitLambda(callback, inputState, secondState, 1);
                  composer.updateRemembered(onClick);
               }
               // enabled only with non-empty input while not busy
               Buttons.iconButton((ActionCallback) onClick, null, ((InputValue) inputState.getValue()).annotated.text.length() > 0 && !(Boolean) busy.value, null, null,
                     null, PickerUi.confirmLabel, composer, 805306368, 506);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 16: {
            SettingsStore store = (SettingsStore) this.capturedX;
            CoroutineScope scope = (CoroutineScope) this.capturedY;
            ValueSource checkedSource = (ValueHolder) this.capturedExtra;
            MessageHost host = (MessageHost) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // The checked value is read on every pass. Only the handler is remembered.
               boolean checked = (Boolean) checkedSource.getValue();
               boolean invalid = composer.changedInstance(store) | composer.changedInstance(scope);
               Object onToggle = composer.getRemembered();
               if (invalid || onToggle == empty) {
                  onToggle = new ToggleLambda(store, scope, host);
                  composer.updateRemembered(onToggle);
               }
               Toggles.toggle(checked, (Transformer) onToggle, null, false, null, composer, 0, 124);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 17: {
            BookmarkTarget target = (BookmarkTarget) this.capturedX;
            String text = (String) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            Transformer onChange = (Transformer) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            UiSupport.targetRow(target, text, action, onChange, composer, ChangedFlags.update(393));
            return unit;
         }
         case 18: {
            DetailItem item = (DetailItem) this.capturedX;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedY;
            UiModifier modifier = (UiModifier) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            DetailScreens.detail(item, action, secondAction, modifier, composer, ChangedFlags.update(1));
            return unit;
         }
         case 19: {
            CoroutineScope scope = (CoroutineScope) this.capturedX;
            SettingsController controller = (SettingsController) this.capturedY;
            ValueHolder settingsState = (ValueHolder) this.capturedExtra;
            ValueHolder resultState = (ValueHolder) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // The locale map is fetched once and used for both labels below.
               Map byLocale = Strings.BY_LOCALE;
               ErrorMessages strings = (ErrorMessages) byLocale.get(Locales.current());
               String primaryLabel;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        primaryLabel = LocalizedStrings.primaryAction;
                        break;
                     default:
                        primaryLabel = LocalizedStrings.primaryActionAlt;
                        break;
                  }
                  if (primaryLabel == null) {
                     primaryLabel = LocalizedStrings.primaryAction;
                  }
               } else {
                  primaryLabel = LocalizedStrings.primaryAction;
               }
               // This is the first of two remembered handlers in this group. Their order must stay
               // the same across recompositions.
               boolean primaryInvalid = composer.changedInstance(scope) | composer.changedInstance(controller);
               Object onPrimary = composer.getRemembered();
               if (primaryInvalid || onPrimary == empty) {
                  onPrimary = new LaunchLambda(scope, controller, resultState, 0);
                  composer.updateRemembered(onPrimary);
               }
               MenuItems.item(0, 12, composer, (ActionCallback) onPrimary, null, primaryLabel, false);
               String toggleLabel;
               // The toggle label follows the current active flag and uses the same variant
               // fallback as the primary label.
               if (((ItemSettings) settingsState.getValue()).active) {
                  ErrorMessages toggleStrings = (ErrorMessages) byLocale.get(Locales.current());
                  if (toggleStrings != null) {
                     switch (toggleStrings.variant) {
                        case 0:
                           toggleLabel = LocalizedStrings.activeToggle;
                           break;
                        default:
                           toggleLabel = LocalizedStrings.activeToggleAlt;
                           break;
                     }
                     if (toggleLabel == null) {
                        toggleLabel = LocalizedStrings.activeToggle;
                     }
                  } else {
                     toggleLabel = LocalizedStrings.activeToggle;
                  }
               } else {
                  ErrorMessages toggleStrings = (ErrorMessages) byLocale.get(Locales.current());
                  if (toggleStrings != null) {
                     switch (toggleStrings.variant) {
                        case 0:
                           toggleLabel = LocalizedStrings.inactiveToggle;
                           break;
                        default:
                           toggleLabel = LocalizedStrings.inactiveToggleAlt;
                           break;
                     }
                     if (toggleLabel == null) {
                        toggleLabel = LocalizedStrings.inactiveToggle;
                     }
                  } else {
                     toggleLabel = LocalizedStrings.inactiveToggle;
                  }
               }
               // The toggle handler also captures settingsState, so a new holder rebuilds it. The
               // primary handler does not capture it.
               boolean toggleInvalid = composer.changedInstance(scope) | composer.changedInstance(controller) | composer.changed(settingsState);
               Object onToggle = composer.getRemembered();
               if (toggleInvalid || onToggle == empty) {
                  CapturedActionLambda action = new CapturedActionLambda(scope, controller, settingsState, resultState, 14);
                  composer.updateRemembered(action);
                  onToggle = action;
               }
               MenuItems.item(0, 12, composer, (ActionCallback) onToggle, null, toggleLabel, false);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 20: {
            ItemSettings settings = (ItemSettings) this.capturedX;
            Transformer onChange = (Transformer) this.capturedExtra;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedY;
            UiComposer composer = (UiComposer) first;
            ItemScreens.itemRow(settings, onChange, action, secondAction, composer, ChangedFlags.update(9));
            return unit;
         }
         case 21: {
            CoroutineScope scope = (CoroutineScope) this.capturedX;
            SettingsController controller = (SettingsController) this.capturedY;
            ValueHolder state = (ValueHolder) this.capturedExtra;
            MessageHost host = (MessageHost) this.capturedD;
            FilterOption option = (FilterOption) first;
            FilterScope filterScope = (FilterScope) second;
            // This launches and returns at once. The option and filter scope come from the
            // caller's arguments, not from captured slots.
            Tasks.launch(scope, null, null, new ApplyTask(controller, option, filterScope, state, host, null, 11), 3);
            return unit;
         }
         case 23: {
            FilterState state = (FilterState) this.capturedX;
            FilterConfig config = (FilterConfig) this.capturedY;
            EditorSession session = (EditorSession) this.capturedExtra;
            ActionCallback action = (ActionCallback) this.capturedD;
            UiComposer composer = (UiComposer) first;
            FilterScreens.filterPanel(state, config, session, action, composer, ChangedFlags.update(585));
            return unit;
         }
         case 24: {
            String text = (String) this.capturedX;
            EditorField field = (EditorField) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            Transformer onChange = (Transformer) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            EditorUi.field(text, field, action, onChange, composer, ChangedFlags.update(385));
            return unit;
         }
         case 25: {
            String label = (String) this.capturedX;
            String value = (String) this.capturedY;
            UiModifier modifier = (UiModifier) this.capturedExtra;
            String extra = (String) this.capturedD;
            UiComposer composer = (UiComposer) first;
            InfoRows.labeledRow(label, value, modifier, extra, composer, ChangedFlags.update(1));
            return unit;
         }
         case 26: {
            String label = (String) this.capturedY;
            IconImage icon = (IconImage) this.capturedExtra;
            UiModifier modifier = (UiModifier) this.capturedD;
            ContentBlock block = (ContentBlock) this.capturedX;
            UiComposer composer = (UiComposer) first;
            InfoRows.iconRow(label, icon, modifier, block, composer, ChangedFlags.update(3073));
            return unit;
         }
         case 27: {
            DetailEntry entry = (DetailEntry) this.capturedX;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedY;
            UiModifier modifier = (UiModifier) this.capturedExtra;
            UiComposer composer = (UiComposer) first;
            InfoRows.detailRow(entry, action, secondAction, modifier, composer, ChangedFlags.update(1));
            return unit;
         }
         case 28: {
            Set selected = (Set) this.capturedX;
            ShareController controller = (ShareController) this.capturedY;
            Navigator navigator = (Navigator) this.capturedExtra;
            ValueHolder state = (ValueHolder) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               VerticalAlignment alignment = Alignments.CENTER_VERTICAL;
               RowPolicy policy = RowLayouts.rowPolicy(RowSupport.START, alignment, composer, 48);
               // This is the same node-emission sequence as case 6, with a row policy and a plain
               // root modifier.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocals();
               UiModifierRoot root = UiModifierRoot.INSTANCE;
               UiModifier materialized = UiSupport.materialize(composer, root);
               // emit the row node, reusing it when not inserting
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, NodeSetters.POLICY, policy);
               NodeUpdater.set(composer, NodeSetters.LOCALS, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(composer, NodeSetters.KEY_HASH, boxedKeyHash);
               NodeUpdater.validate(composer);
               NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
               // The clear handler captures only state and is created once. The same holder must
               // be passed on every pass.
               Object onClear = composer.getRemembered();
               if (onClear == empty) {
                  onClear = new ClearLambda(1, state);
                  composer.updateRemembered(onClear);
               }
               // Clear is enabled only while at least one item is selected.
               TextButtons.textButton((ActionCallback) onClear, null, !((Collection) selected).isEmpty(), null, null, UiSupport.clearLabel, composer, 1572870, 58);
               IconImage selectIcon = ShareIcons.selectIcon();
               // Only the select icon is sized, to 25 dp. The link and more icons keep their
               // default size.
               UiModifier iconModifier = UiSupport.sized(root, Dimens.dp(25.0F));
               boolean controllerChanged = composer.changedInstance(controller);
               Object onSelect = composer.getRemembered();
               if (controllerChanged || onSelect == empty) {
                  onSelect = new IconClickLambda(controller, 5);
                  composer.updateRemembered(onSelect);
               }
               IconUi.icon(selectIcon, null, Clickables.clickable(iconModifier, false, null, null, (ActionCallback) onSelect, 15), 0L, composer, 48, 8);
               // An 8-unit spacer separates each pair of icons.
               Spacers.spacer(composer, Sizing.width(root, 8.0F));
               IconImage linkIcon = LinkIcons.linkIcon();
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object onLink = composer.getRemembered();
               if (navigatorChanged || onLink == empty) {
                  onLink = new NavClickLambda(navigator, 11);
                  composer.updateRemembered(onLink);
               }
               IconUi.icon(linkIcon, null, Clickables.clickable(root, false, null, null, (ActionCallback) onLink, 15), 0L, composer, 48, 8);
               Spacers.spacer(composer, Sizing.width(root, 8.0F));
               IconImage moreIcon = MoreIcons.moreIcon();
               // This check is separate from the one for the link icon. Each call site compares
               // navigator against its own last value.
               boolean navigatorChangedAgain = composer.changedInstance(navigator);
               Object onMore = composer.getRemembered();
               if (navigatorChangedAgain || onMore == empty) {
                  onMore = new NavClickLambda(navigator, 12);
                  composer.updateRemembered(onMore);
               }
               IconUi.icon(moreIcon, null, Clickables.clickable(root, false, null, null, (ActionCallback) onMore, 15), 0L, composer, 48, 8);
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         default: {
            ShareTarget target = (ShareTarget) this.capturedX;
            SnapshotList firstList = (SnapshotList) this.capturedY;
            SnapshotList secondList = (SnapshotList) this.capturedExtra;
            ValueHolder state = (ValueHolder) this.capturedD;
            int changed = (Integer) second;
            UiComposerImpl composer = (UiComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               Surfaces.surface(null, 0.0F, Lambdas.remember(125808518, new SheetContentLambda(target, firstList, secondList, state, 29), composer), composer, 384, 3);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
      }
   }

}
