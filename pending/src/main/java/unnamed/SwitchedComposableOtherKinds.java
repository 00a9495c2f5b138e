/*
 * Holds the case bodies of SwitchedComposable's three-argument invoke, where kind picks a case and
 * payload and extra carry that case's inputs. In most cases the three arguments are a scope, a
 * Composer and an int of change flags. Kind 18 instead hands a value to a handler, and kind 23
 * measures and places a child. Kinds 16, 17 and 19 to 28 forward the same three arguments to the
 * private methods above the switch, while the rest run inline, and any kind not listed falls to
 * the default header-or-placeholder case. Nearly every drawing body derives a changed flag from
 * the flag bits and passes it with the low bit to impl.V; the result selects either the drawing
 * branch or impl.Y. Callbacks made inside a body are read back through impl.Q and impl.o0, and
 * they are rebuilt only when an input check returns true or the slot holds ComposerDefaults.EMPTY.
 */
package unnamed;

// Cases of SwitchedComposable that nothing in the build constructs (the home screen's new folder
// button is the one that is), with the constructor and the bodies only they use; kept out of the
// build. They draw settings rows, sync mode options, file share and editor parts, menus and tabs
// under names no class of the tree holds.
public final class SwitchedComposableOtherKinds {
   // The constructor of kind 15, as it stood in SwitchedComposable.
   public SwitchedComposable(TextDirection value, ComposableLambda content) {
      // The kind is fixed at 15, so invoke later reads extra as the TextDirection and payload as
      // the content lambda, which are the two types case 15 casts them back to.
      this.kind = 15;
      this.extra = value;
      this.payload = content;
   }

   /**
    * Kind 16 draws a section header whose title puts the SocketDeviceGroup's device count into the
    * template from LocalizedStrings.resolveVariant50, with padding 16, 20, 16, 12 and a
    * SocketGroupHeader slot. Payload is the group and extra the ExpandCallback.
    */
   private final Object renderCountLabel(Object first, Object second, Object third) {
      SocketDeviceGroup group = (SocketDeviceGroup) this.payload;
      ExpandCallback onToggle = (ExpandCallback) this.extra;
      DualSlot scope = (DualSlot) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      // getClass is called only as a null check: a null scope throws NullPointerException here,
      // before any composer call is made.
      scope.getClass();
      // Skip the body when nothing changed and the composer may skip.
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      // Worked through: flags 16 gives 16 & 0x11 = 16, so changed is false and skipBit 0. Flags 17
      // gives 17, and flags 0 gives 0, so changed is true in both. Both values go to impl.V, whose
      // result chooses between this branch and impl.Y.
      if (impl.V(skipBit, changed)) {
         ErrorMessages fallback = LocalizedStrings.fallback;
         CountTemplate template = LocalizedStrings.resolveVariant50();
         String[] args = new String[1];
         // The count is stored in args[0] and kept in count for the null check below. A group with
         // 3 devices makes args hold the single string "3", which MessageFormatter.format places
         // into the template's pattern.
         String count = args[0] = String.valueOf(group.socketDeviceCount);
         template.getClass();
         // These getClass calls throw NullPointerException if the template or the count string is
         // null; otherwise they have no effect.
         count.getClass();
         String title = MessageFormatter.format(args, template.pattern);
         Modifier padded = CounterUtils.padding(ModifierCompanion.INSTANCE, 16.0F, 20.0F, 16.0F, 12.0F);
         // The toggle carries the opposite of the current state: with isExpanded true, the
         // ValueToggleLambda is built with false, and with isExpanded false it is built with true.
         boolean expand = !group.isExpanded;
         padded.getClass();
         // The toggle modifier wraps the padded modifier, and the trailing slot is a
         // SocketGroupHeader over the same group that supplied the count.
         ErrorMapper2.sectionHeader(title, MiscUtils.withToggle(padded, new ValueToggleLambda(onToggle, expand, 3)), AppUtils5.composableLambda(1826951230, new SocketGroupHeader(group), impl), impl, 384, 0);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 17 uses the same header layout, padding and toggle as kind 16. Its title is the fixed
    * string from LocalizedStrings.resolveVariant28 with no arguments, and its slot is a
    * DeviceSectionHeader over the AppDrawerDeviceUiState in payload.
    */
   private final Object renderTitle(Object first, Object second, Object third) {
      AppDrawerDeviceUiState state = (AppDrawerDeviceUiState) this.payload;
      ExpandCallback onToggle = (ExpandCallback) this.extra;
      DualSlot scope = (DualSlot) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         ErrorMessages fallback = LocalizedStrings.fallback;
         String title = LocalizedStrings.resolveVariant28();
         Modifier padded = CounterUtils.padding(ModifierCompanion.INSTANCE, 16.0F, 20.0F, 16.0F, 12.0F);
         // As in kind 16, the toggle is built with the negation of state.isExpanded, so a
         // collapsed section passes true.
         boolean expand = !state.isExpanded;
         padded.getClass();
         ErrorMapper2.sectionHeader(title, MiscUtils.withToggle(padded, new ValueToggleLambda(onToggle, expand, 3)), AppUtils5.composableLambda(-860919668, new DeviceSectionHeader(state), impl), impl, 384, 0);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 19 draws one dropdown item per MenuOption in payload's list, in list order, each
    * labelled by a MenuOptionContent. An empty list enters the branch and draws nothing.
    */
   private final Object renderItems(Object first, Object second, Object third) {
      Iterable options = (List) this.payload;
      Transformer onSelect = (Transformer) this.extra;
      ColumnContentScope scope = (ColumnContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         for (MenuOption option : (Iterable<MenuOption>) options) {
            ComposableLambda label = AppUtils5.composableLambda(927324058, new MenuOptionContent(20, option), impl);
            // The non-short-circuit | makes both impl.g(onSelect) and impl.i(option) run for every
            // option on every pass. The MenuOptionClick is rebuilt when either returns true or
            // impl.Q yields ComposerDefaults.EMPTY; otherwise the object impl.Q returned is passed
            // on.
            boolean invalid = impl.g(onSelect) | impl.i(option);
            Object remembered = impl.Q();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
               remembered = new MenuOptionClick(27, onSelect, option);
               impl.o0(remembered);
            }
            // The check icon is passed only for options whose isSelected is true; every other
            // option gets null in that position.
            MenuItems.dropdownItem(label, (ActionCallback) remembered, null, null, option.isSelected ? SelectionUpdater.checkIcon : null, false, null, null, impl, 6, 492);
         }
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 20: payload is a Transformer that fills an ItemCollector, and extra is the ListStyle
    * that the collector renders with. Unlike the other bodies, this one never calls getClass on
    * its scope.
    */
   private final Object renderMenu(Object first, Object second, Object third) {
      Transformer builder = (Transformer) this.payload;
      ListStyle style = (ListStyle) this.extra;
      ColumnContentScope scope = (ColumnContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         Object remembered = impl.Q();
         // The collector is created only when the slot holds ComposerDefaults.EMPTY. No input is
         // compared, so a new builder or a new style keeps the same collector.
         if (remembered == ComposerDefaults.EMPTY) {
            remembered = new ItemCollector();
            impl.o0(remembered);
         }
         // The collector is reused across recompositions and refilled each time.
         ItemCollector collector = (ItemCollector) remembered;
         // Clearing first means the list holds only what this pass's builder call adds, and render
         // sees nothing left over from the previous pass.
         collector.items.clear();
         builder.invoke(collector);
         collector.render(style, impl, 0);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 21 draws one segmented button per entry of TabOptions.entries, and each entry is a
    * LabeledOption holding a ViewMode and a label. The entry whose value equals payload's ViewMode
    * is marked selected, and a click runs a TabSelect built around extra's Transformer.
    */
   private final Object renderTabs(Object first, Object second, Object third) {
      ViewMode selected = (ViewMode) this.payload;
      Transformer onSelect = (Transformer) this.extra;
      SegmentedRowScope rowScope = (SegmentedRowScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      List options = TabOptions.entries;
      rowScope.getClass();
      // When neither of the bits 2 and 4 is set, they are filled from impl.g(rowScope): 4 if it
      // returns true, 2 otherwise. Already-set bits are kept, so flags 16 with g false becomes 18,
      // and with g true becomes 20.
      int dirty = (flags & 6) == 0 ? flags | (((ComposerImpl) composer).g(rowScope) ? 4 : 2) : flags;
      // Dirty 18 masks to 18, so changed is false. Dirty 20 masks to 16, and dirty 2 masks to 2,
      // so changed is true for both, and the row is rebuilt when the scope bit reads 4.
      boolean changed = (dirty & 0x13) != 18;
      int skipBit = dirty & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         Iterator iterator = options.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index starts at 0 and rises by one per entry, so it can be negative only after
            // passing Integer.MAX_VALUE; at that point CollectionsKt2.throwIndexOverflow is
            // called.
            if (index < 0) {
               CollectionsKt2.throwIndexOverflow();
               throw null;
            }
            LabeledOption option = (LabeledOption) next;
            ViewMode value = (ViewMode) option.value;
            String label = (String) option.label;
            // The == compares references. A null value would match only a null payload.
            boolean isSelected = selected == value;
            // impl.e receives the ordinal, or -1 when value is null. With | both checks run for
            // each entry, and the TabSelect is rebuilt when either returns true or the slot is
            // ComposerDefaults.EMPTY.
            boolean invalid = impl.g(onSelect) | impl.e(value == null ? -1 : value.ordinal());
            Object remembered = impl.Q();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
               remembered = new TabSelect(12, onSelect, value);
               impl.o0(remembered);
            }
            ActionCallback onClick = (ActionCallback) remembered;
            SegmentShapes shapes = SegmentShapes.INSTANCE;
            // The shape depends on the position and the total: with three entries the calls are
            // itemShape(0, 3), itemShape(1, 3) and itemShape(2, 3). The mask dirty & 0xe keeps
            // bits 2, 4 and 8 of dirty, so the scope bit set above reaches segmentedButton.
            SegmentedButtons.segmentedButton(rowScope, isSelected, onClick, SegmentShapes.itemShape(index, options.size(), impl), null, false, null, null, null, null,
                  AppUtils5.composableLambda(-447578613, new TabLabel(label, 19), impl), impl, dirty & 0xe, 1016);
            // nextIndex was taken before the overflow check, so the index used for the shape is
            // always the position of the current entry.
            index = nextIndex;
         }
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 22 draws two text buttons in order: payload's callback with
    * CollectionsKt2.firstActionLabel, then extra's callback with CollectionsKt2.secondActionLabel.
    * Both are drawn on every pass that runs the body.
    */
   private final Object renderActions(Object first, Object second, Object third) {
      ActionCallback onFirst = (ActionCallback) this.payload;
      ActionCallback onSecond = (ActionCallback) this.extra;
      RowContentScope scope = (RowContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         Buttons.textButton(onFirst, null, false, null, null, null, CollectionsKt2.firstActionLabel, impl, 805306368, 510);
         Buttons.textButton(onSecond, null, false, null, null, null, CollectionsKt2.secondActionLabel, impl, 805306368, 510);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 23 is a measure step, not a drawing body: first is the LayoutScope, second the
    * MeasurableItem and third the ConstraintsBox. It returns whatever scope.layout returns, not
    * UnitValue.
    */
   private final Object layoutRow(Object first, Object second, Object third) {
      IntValueState widthState = (IntValueState) this.payload;
      IntValueState heightState = (IntValueState) this.extra;
      LayoutScope scope = (LayoutScope) first;
      MeasurableItem measurable = (MeasurableItem) second;
      ConstraintsBox constraints = (ConstraintsBox) third;
      long packed = constraints.packed;
      // The width is widthState's value passed through ConstraintMath.constrainWidth with the
      // incoming packed constraints. The same number then fills both of the first two arguments of
      // ConstraintsBox.copy.
      int width = ConstraintMath.constrainWidth(widthState.intValue(), packed);
      long packedForHeight = constraints.packed;
      // heightState's value goes through ConstraintMath.constrainHeight with the same packed
      // value. The child is measured once, with the copied constraints.
      PlacedItem placed = measurable.measure(ConstraintsBox.copy(width, width, 0, ConstraintMath.constrainHeight(heightState.intValue(), packedForHeight), 4, constraints.packed));
      int placedWidth = placed.width;
      int placedHeight = placed.height;
      PlaceAtOrigin placement = new PlaceAtOrigin(placed, 6);
      // The layout takes the measured child's own width and height, not the constrained numbers,
      // with EmptyMaps.EMPTY and a PlaceAtOrigin that wraps the measured child.
      return scope.layout(placedWidth, placedHeight, EmptyMaps.EMPTY, placement);
   }

   /**
    * Kind 24 draws one icon button with IconContents.dismissIcon. The button is enabled only while
    * payload's SelectionTarget is non-null.
    */
   private final Object renderDialog(Object first, Object second, Object third) {
      SelectionTarget target = (SelectionTarget) this.payload;
      MutableValue visible = (MutableValue) this.extra;
      BoxContentScope scope = (BoxContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         Object remembered = impl.Q();
         // The DismissAction is built only when the slot holds ComposerDefaults.EMPTY, and no
         // input is compared. A different MutableValue in extra on a later pass therefore still
         // meets the first DismissAction.
         if (remembered == ComposerDefaults.EMPTY) {
            remembered = new DismissAction(15, visible);
            impl.o0(remembered);
         }
         IconButtons.iconButton((ActionCallback) remembered, null, target != null, null, null, IconContents.dismissIcon, impl, 1572870, 58);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 25 draws one bodySmall text from the document summary template with two arguments: the
    * entry's name, and the item count of the EditorState held by extra.
    */
   private final Object renderSubtitle(Object first, Object second, Object third) {
      FileSimpleInfo entry = (FileSimpleInfo) this.payload;
      ObservableValue editor = (ObservableValue) this.extra;
      ColumnContentScope scope = (ColumnContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         // The language code picks an ErrorMessages entry. Variant 0 takes documentSummary and any
         // other variant takes documentSummaryAlt.
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
         SummaryTemplate template;
         if (strings != null) {
            switch (strings.variant) {
               case 0:
                  template = ErrorMessages.documentSummary;
                  break;
               default:
                  template = ErrorMessages.documentSummaryAlt;
                  break;
            }
            // A variant whose Alt template is null falls back to documentSummary, the same
            // template used when the language code has no entry at all.
            if (template == null) {
               LocalizedStrings.fallback.getClass();
               template = ErrorMessages.documentSummary;
            }
         } else {
            LocalizedStrings.fallback.getClass();
            template = ErrorMessages.documentSummary;
         }
         String[] args = new String[2];
         String name = args[0] = entry.name;
         // The count is read through editor.getValue() each time the body runs, so an entry named
         // "a" with 4 items gives args {"a", "4"}.
         String count = args[1] = String.valueOf(((EditorState) editor.getValue()).items.size());
         template.getClass();
         name.getClass();
         count.getClass();
         // The style is typography.bodySmall of the ThemeSnapshot that impl.k returns for
         // ThemeKey.LOCAL_THEME.
         LabeledTextComposables.text(MessageFormatter.format(args, template.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.k(ThemeKey.LOCAL_THEME)).typography.bodySmall, impl, 0,
               0, 131070);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 26 draws a FilePickerKt.searchField that shows payload's query. It passes a
    * FileShareInfo built from the context of the CacheList's scope, and a CacheQueryChange over
    * that cache as the Transformer.
    */
   private final Object renderSearchField(Object first, Object second, Object third) {
      String query = (String) this.payload;
      CacheList cache = (CacheList) this.extra;
      BoxContentScope scope = (BoxContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         cache.getClass();
         Scope3 context = ScopeRegistries.scopeOf(cache).context;
         // The FileShareInfo is constructed afresh on each pass that runs the body; only the
         // change handler goes through impl.Q and impl.o0.
         FileShareInfo info = new FileShareInfo(context);
         boolean invalid = impl.g(cache);
         Object remembered = impl.Q();
         // The CacheQueryChange is rebuilt when impl.g(cache) returns true or the slot is
         // ComposerDefaults.EMPTY.
         if (invalid || remembered == ComposerDefaults.EMPTY) {
            remembered = new CacheQueryChange(cache, 2);
            impl.o0(remembered);
         }
         FilePickerKt.searchField(null, query, info, (Transformer) remembered, null, null, null, null, false, null, null, null, impl, 0, 0, 4081);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 27 draws a row of the status label, an 8 wide spacer, and the icon from
    * SuspendRunner.statusIcon with a localized hint as its second argument.
    */
   private final Object renderHeader(Object first, Object second, Object third) {
      Map labels = (Map) this.payload;
      ObservableValue status = (MutableValue) this.extra;
      RowContentScope scope = (RowContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.V(skipBit, changed)) {
         // The label is looked up by the SubmissionStatus currently held in extra. A status absent
         // from the map, or mapped to null, falls back to LocalizedStrings.getTextL0.
         String label = (String) labels.get((SubmissionStatus) status.getValue());
         if (label == null) {
            ErrorMessages fallback = LocalizedStrings.fallback;
            label = LocalizedStrings.getTextL0();
         }
         LabeledTextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
         HelpersKt.spacer(impl, Paddings.width(ModifierCompanion.INSTANCE, 8.0F));
         ImageVector icon = SuspendRunner.statusIcon();
         // The hint follows the same choice as the subtitle template: variant 0 gives headerHint
         // and any other variant gives headerHintAlt. A null Alt, or a language code with no
         // entry, gives headerHint.
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
         String hint;
         if (strings != null) {
            switch (strings.variant) {
               case 0:
                  hint = ErrorMessages.headerHint;
                  break;
               default:
                  hint = ErrorMessages.headerHintAlt;
                  break;
            }
            if (hint == null) {
               LocalizedStrings.fallback.getClass();
               hint = ErrorMessages.headerHint;
            }
         } else {
            LocalizedStrings.fallback.getClass();
            hint = ErrorMessages.headerHint;
         }
         IconComposables.icon(icon, hint, null, 0L, impl, 0, 12);
      } else {
         impl.Y();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 28 draws a surface holding a ShareActionBar over extra's CacheList, but only while
    * FileShareScreen.isSelectionActive returns false for payload's selection. During a selection
    * the body returns without drawing anything.
    */
   private final Object renderShareScreen(Object first, Object second, Object third) {
      MutableValue selection = (MutableValue) this.payload;
      CacheList cache = (CacheList) this.extra;
      BoxContentScope scope = (BoxContentScope) first;
      Composer composer = (Composer) second;
      int flags = (Integer) third;
      FileShareScreen screen = FileShareScreen.INSTANCE;
      scope.getClass();
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      // impl.V is called before the selection test, so the selection is read only on passes that
      // take the drawing branch.
      boolean execute = impl.V(skipBit, changed);
      UnitValue unit = UnitValue.INSTANCE;
      if (execute) {
         if (FileShareScreen.isSelectionActive(selection)) {
            return unit;
         }
         SettingsContents.surface(null, 0L, 0L, AppUtils5.composableLambda(-1210951560, new ShareActionBar(cache, 2), impl), impl, 3072, 7);
         return unit;
      }
      impl.Y();
      return unit;
   }

   // The cases as they stood in SwitchedComposable's switch (its fields: this.* as there).
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      // These values are read once before the switch and shared by the inline cases. disabled
      // stays false and serves only as the false arm of the changed tests in cases 12 to 15.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      NodeFactory factory = AppComponents.NODE_FACTORY;
      EmptySentinel empty = ComposerDefaults.EMPTY;
      boolean disabled = false;
      UnitValue unit = UnitValue.INSTANCE;
      Object extra = this.extra;
      Object payload = this.payload;
      // Kinds 0 to 15 and 18 run inline; 16, 17 and 19 to 28 forward to the methods above. Any
      // other kind, negative or above 28, runs the default case.
      switch (kind) {
         case 0:
            {
               // Kind 0 draws a row weighted 1 with payload's content. When extra's badge is
               // non-null, it also draws a box aligned TOP_END over the full size that holds the
               // badge.
               int unchanged = 2;
               ComposableLambda content = (ComposableLambda) payload;
               ComposableFunction badge = (ComposableFunction) extra;
               RowContentScope scope = (RowContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               // If neither bit 2 nor bit 4 is set, impl.g(scope) decides between them: 4 when it
               // returns true, 2 otherwise. Flags 0 with g false becomes 2.
               if ((flags & 6) == 0) {
                  flags |= ((ComposerImpl) composer).g(scope) ? 4 : unchanged;
               }
               // With the mask 0x13, flags 18 gives false and everything else gives true. For
               // example, 2 gives 2 and 20 gives 16, so both are changed.
               boolean changed = (flags & 0x13) != 18;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // The weight is 1.0 with true as the third argument. The modifier starts from
                  // ModifierCompanion.INSTANCE, not from a modifier passed in.
                  Modifier weighted = scope.weight(modifier, 1.0F, true);
                  RowPolicy policy = BoxLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, impl, 54);
                  // The key hash is taken from impl.T and the locals from impl.m before the node
                  // calls, so both reflect the composer as it was before this node.
                  int keyHash = Long.hashCode(impl.T);
                  CompositionRef locals = impl.m();
                  Modifier materialized = MiscUtils.materialize(impl, weighted);
                  DefaultValues2.COMPANION.getClass();
                  impl.i0();
                  // Both arms of impl.S lead to the same setter calls; only the call in front
                  // differs, l(factory) in one arm and r0 in the other.
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  // The setters run in a fixed order: measure policy, locals, key hash, then
                  // RetryHelper.markNodeReady, then the materialized modifier. The badge box below
                  // follows the same order but applies its hash through PathJoiner.applyKeyHash.
                  NodeSetter setPolicy = ComposeNodeProps.SET_MEASURE_POLICY;
                  RetryHelper.updateNode(impl, setPolicy, policy);
                  NodeSetter setLocals = ComposeNodeProps.SET_LOCALS;
                  RetryHelper.updateNode(impl, setLocals, locals);
                  Integer boxedHash = keyHash;
                  NodeSetter setHash = ComposeNodeProps.SET_KEY_HASH;
                  RetryHelper.updateNode(impl, setHash, boxedHash);
                  RetryHelper.markNodeReady(impl);
                  ModifierSetter setModifier = ComposeNodeProps.SET_MODIFIER;
                  RetryHelper.updateNode(impl, setModifier, materialized);
                  // The content receives MiscHelpers.INSTANCE as its first argument, not the
                  // RowContentScope this lambda was given.
                  content.e(MiscHelpers.INSTANCE, impl, 6);
                  impl.r(true);
                  // Each arm opens with its own e0 constant and is followed by r(false), so a null
                  // badge still makes the same pair of calls, only with a different constant.
                  if (badge != null) {
                     impl.e0(1354051795);
                     FillModifier fillSize = Paddings.FILL_SIZE;
                     float smallSpacing = Spacings.SMALL;
                     float mediumSpacing = Spacings.MEDIUM;
                     // The badge box starts from Paddings.FILL_SIZE and is padded through
                     // CounterUtils.paddingWithDefaults with the values 0, 8, 12 and 0.
                     Modifier badgeModifier = CounterUtils.paddingWithDefaults(fillSize, 0.0F, 8.0F, 12.0F, 0.0F, 9);
                     BoxPolicy boxPolicy = StyleHelpers.boxPolicy(Alignments.TOP_END, false);
                     int badgeHash = Long.hashCode(impl.T);
                     CompositionRef badgeLocals = impl.m();
                     Modifier badgeMaterialized = MiscUtils.materialize(impl, badgeModifier);
                     impl.i0();
                     if (impl.S) {
                        impl.l(factory);
                     } else {
                        impl.r0();
                     }
                     RetryHelper.updateNode(impl, setPolicy, boxPolicy);
                     RetryHelper.updateNode(impl, setLocals, badgeLocals);
                     PathJoiner.applyKeyHash(badgeHash, impl, setHash, impl);
                     RetryHelper.updateNode(impl, setModifier, badgeMaterialized);
                     badge.render(impl, 0);
                     impl.r(true);
                     impl.r(false);
                  } else {
                     impl.e0(1354317992);
                     impl.r(false);
                  }
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 1:
            {
               // Kind 1 draws a full-width searchable dropdown over the options from payload's
               // ContentSlotWrapper. Its current text is the string held in extra's MutableValue.
               ContentSlotWrapper source = (ContentSlotWrapper) payload;
               MutableValue query = (MutableValue) extra;
               ColumnContentScope scope = (ColumnContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  OptionList options = new OptionList(source.options());
                  String value = (String) query.getValue();
                  FillModifier fillWidth = Paddings.FILL_WIDTH;
                  // isEmpty is true only for a zero-length query, so "" gives true and " " gives
                  // false. The query is read twice, once for the value and once for this test.
                  boolean isEmpty = ((String) query.getValue()).length() == 0;
                  boolean invalid = impl.g(query);
                  Object remembered = impl.Q();
                  // The QueryChange over the query is rebuilt when impl.g(query) returns true or
                  // the slot is ComposerDefaults.EMPTY.
                  if (invalid || remembered == empty) {
                     remembered = new QueryChange(21, query);
                     impl.o0(remembered);
                  }
                  FormFields.searchableDropdown(options, value, (Transformer) remembered, fillWidth, false, true, false, null, null, null, PlaceholderContents.searchPlaceholder, null, isEmpty, null,
                        null, null, false, 0, 0, null, null, impl, 199680, 6, 0, 67042256);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 2:
            {
               // Kind 2 draws a full-width row, spaced 12 and centered vertically, holding an
               // indeterminate progress indicator. Unless state.action is WindowSide.MarkRead, it
               // also holds a text button labelled ContextHolder2.markReadLabel that runs extra's
               // callback.
               NotificationActionState state = (NotificationActionState) payload;
               ActionCallback onMarkRead = (ActionCallback) extra;
               DualSlot scope = (DualSlot) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  FillModifier fillWidth = Paddings.FILL_WIDTH;
                  VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                  RowPolicy policy = BoxLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new HorizontalAlign(10)), centerVertically, impl, 54);
                  int keyHash = Long.hashCode(impl.T);
                  CompositionRef locals = impl.m();
                  Modifier materialized = MiscUtils.materialize(impl, fillWidth);
                  DefaultValues2.COMPANION.getClass();
                  impl.i0();
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_MEASURE_POLICY, policy);
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_LOCALS, locals);
                  Integer boxedHash = keyHash;
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_KEY_HASH, boxedHash);
                  RetryHelper.markNodeReady(impl);
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_MODIFIER, materialized);
                  ProgressIndicators.indeterminateProgress(new nh6(1.0F, true), 0L, 0L, 0, 0.0F, impl, 0, 30);
                  // Each arm pairs its e0 call with r(false) before the row's closing r(true), so
                  // both states close the row the same way.
                  if (state.action != WindowSide.MarkRead) {
                     impl.e0(-1534434334);
                     Buttons.textButton(onMarkRead, null, false, null, null, null, ContextHolder2.markReadLabel, impl, 805306368, 510);
                     impl.r(false);
                  } else {
                     impl.e0(-1534313248);
                     impl.r(false);
                  }
                  impl.r(true);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 3:
            {
               // Kind 3 draws a full-width linear progress bar and a bodySmall label beneath it.
               // Payload is the EditorState and extra is the EditorFileStatistics, which may be
               // null.
               EditorState editor = (EditorState) payload;
               EditorFileStatistics statistics = (EditorFileStatistics) extra;
               ColumnContentScope scope = (ColumnContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // ProgressValue and ProgressSemantics each have their own impl.Q read and
                  // impl.i(editor) check. Each is rebuilt when its check returns true or its slot
                  // is ComposerDefaults.EMPTY.
                  boolean invalidProgress = impl.i(editor);
                  Object remembered = impl.Q();
                  if (invalidProgress || remembered == empty) {
                     remembered = new ProgressValue(editor, 2);
                     impl.o0(remembered);
                  }
                  ActionCallback progress = (ActionCallback) remembered;
                  FillModifier fillWidth = Paddings.FILL_WIDTH;
                  boolean invalidSemantics = impl.i(editor);
                  Object rememberedSemantics = impl.Q();
                  if (invalidSemantics || rememberedSemantics == empty) {
                     rememberedSemantics = new ProgressSemantics(editor, 2);
                     impl.o0(rememberedSemantics);
                  }
                  ProgressIndicators.linearProgress(progress, Semantics.semantics(fillWidth, false, (Transformer) rememberedSemantics), 0L, 0L, 0, 0.0F, null, impl, 0, 124);
                  String label;
                  // While statistics is null, the label is a percentage of the editor's progress;
                  // once extra holds statistics, it is the statisticsReady text.
                  if (statistics == null) {
                     ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                     PercentTemplate template;
                     if (strings != null) {
                        switch (strings.variant) {
                           case 0:
                              template = ErrorMessages.progressPercent;
                              break;
                           default:
                              template = ErrorMessages.progressPercentAlt;
                              break;
                        }
                        if (template == null) {
                           LocalizedStrings.fallback.getClass();
                           template = ErrorMessages.progressPercent;
                        }
                     } else {
                        LocalizedStrings.fallback.getClass();
                        template = ErrorMessages.progressPercent;
                     }
                     String[] args = new String[1];
                     // The percentage truncates toward zero: progress 0.456 gives 45.6 and so
                     // "45", progress 0.999 gives "99", and only progress 1.0 or more reaches
                     // "100".
                     String percent = args[0] = String.valueOf((int) (editor.progress * 100.0F));
                     template.getClass();
                     percent.getClass();
                     label = MessageFormatter.format(args, template.pattern);
                  } else {
                     ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                     if (strings != null) {
                        switch (strings.variant) {
                           case 0:
                              label = ErrorMessages.statisticsReady;
                              break;
                           default:
                              label = ErrorMessages.statisticsReadyAlt;
                              break;
                        }
                        // A variant whose Alt text is null, or a language code with no entry,
                        // falls back to statisticsReady.
                        if (label == null) {
                           LocalizedStrings.fallback.getClass();
                           label = ErrorMessages.statisticsReady;
                        }
                     } else {
                        LocalizedStrings.fallback.getClass();
                        label = ErrorMessages.statisticsReady;
                     }
                  }
                  LabeledTextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.k(ThemeKey.LOCAL_THEME)).typography.bodySmall, impl, 0,
                        0, 131070);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 4:
            {
               ModifierSetter setModifier = ComposeNodeProps.SET_MODIFIER;
               NodeSetter setHash = ComposeNodeProps.SET_KEY_HASH;
               NodeSetter setLocals = ComposeNodeProps.SET_LOCALS;
               NodeSetter setPolicy = ComposeNodeProps.SET_MEASURE_POLICY;
               // Kind 4 arranges payload's primary lambda and extra's secondary lambda by the
               // width the BoxWithConstraints scope reports, with primary first in both
               // arrangements.
               ComposableLambda primary = (ComposableLambda) payload;
               ComposableLambda secondary = (ComposableLambda) extra;
               BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               FileShareScreen screen = FileShareScreen.INSTANCE;
               scope.getClass();
               // six is boxed once and passed to primary.q in both arms.
               Integer six = 6;
               if ((flags & 6) == 0) {
                  flags |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
               }
               boolean changed = (flags & 0x13) != 18;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Narrow layouts stack the parts in a column, wider ones place them in a row.
                  if (Dp.a(scope.c(), 520.0F) < 0) {
                     impl.e0(-1076235818);
                     FillModifier fillWidth = Paddings.FILL_WIDTH;
                     // The narrow arm spaces its children 8 apart from Alignments.START, and
                     // secondary receives the same FILL_WIDTH modifier as the column.
                     ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new HorizontalAlign(10)), Alignments.START, impl, 6);
                     int keyHash = Long.hashCode(impl.T);
                     CompositionRef locals = impl.m();
                     Modifier materialized = MiscUtils.materialize(impl, fillWidth);
                     DefaultValues2.COMPANION.getClass();
                     impl.i0();
                     if (impl.S) {
                        impl.l(factory);
                     } else {
                        impl.r0();
                     }
                     RetryHelper.updateNode(impl, setPolicy, policy);
                     RetryHelper.updateNode(impl, setLocals, locals);
                     RetryHelper.updateNode(impl, setHash, keyHash);
                     RetryHelper.markNodeReady(impl);
                     RetryHelper.updateNode(impl, setModifier, materialized);
                     primary.q(impl, six);
                     secondary.e(fillWidth, impl, 54);
                     impl.r(true);
                     impl.r(false);
                  } else {
                     impl.e0(-1075772306);
                     FillModifier fillWidth = Paddings.FILL_WIDTH;
                     // The wide arm uses Arrangements.SPACE_BETWEEN, and secondary receives a
                     // fresh DefaultModifier instead of the fill-width modifier.
                     RowPolicy policy = BoxLayouts.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, impl, 54);
                     int keyHash = Long.hashCode(impl.T);
                     CompositionRef locals = impl.m();
                     Modifier materialized = MiscUtils.materialize(impl, fillWidth);
                     DefaultValues2.COMPANION.getClass();
                     impl.i0();
                     if (impl.S) {
                        impl.l(factory);
                     } else {
                        impl.r0();
                     }
                     RetryHelper.updateNode(impl, setPolicy, policy);
                     RetryHelper.updateNode(impl, setLocals, locals);
                     RetryHelper.updateNode(impl, setHash, keyHash);
                     RetryHelper.markNodeReady(impl);
                     RetryHelper.updateNode(impl, setModifier, materialized);
                     primary.q(impl, six);
                     secondary.e(new DefaultModifier(), impl, 48);
                     impl.r(true);
                     impl.r(false);
                  }
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 5:
            {
               // Kind 5 draws a full-width column holding a count of the items in payload, a 16
               // high spacer, and an item list whose click handler is an ItemClick over the items
               // and extra's RuleHolder.
               ObservableValue items = (ObservableValue) payload;
               RuleHolder rules = (RuleHolder) extra;
               ColumnContentScope scope = (ColumnContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               HomeScreen screen = HomeScreen.INSTANCE;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  FillModifier fillWidth = Paddings.FILL_WIDTH;
                  ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, impl, 0);
                  int keyHash = Long.hashCode(impl.T);
                  CompositionRef locals = impl.m();
                  Modifier materialized = MiscUtils.materialize(impl, fillWidth);
                  DefaultValues2.COMPANION.getClass();
                  impl.i0();
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_MEASURE_POLICY, policy);
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_LOCALS, locals);
                  Integer boxedHash = keyHash;
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_KEY_HASH, boxedHash);
                  RetryHelper.markNodeReady(impl);
                  RetryHelper.updateNode(impl, ComposeNodeProps.SET_MODIFIER, materialized);
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  MessageTemplate template = LocalizedStrings.resolveSelectedCount();
                  String[] args = new String[1];
                  // The count is the size of the list held by payload, so an empty list formats as
                  // "0".
                  String count = args[0] = String.valueOf(((List) items.getValue()).size());
                  template.getClass();
                  count.getClass();
                  LabeledTextComposables.text(MessageFormatter.format(args, template.pattern), CounterUtils.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, impl, 48, 0, 262140);
                  HelpersKt.spacer(impl, Paddings.height(modifier, 16.0F));
                  // With | both impl.g(items) and impl.i(rules) run on every pass. The ItemClick
                  // is rebuilt when either returns true or the slot is ComposerDefaults.EMPTY.
                  boolean invalid = impl.g(items) | impl.i(rules);
                  Object remembered = impl.Q();
                  if (invalid || remembered == empty) {
                     remembered = new ItemClick(21, items, rules);
                     impl.o0(remembered);
                  }
                  ListComposables.itemList(fillWidth, null, null, null, null, null, false, null, (Transformer) remembered, impl, 6, 510);
                  impl.r(true);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 6:
            {
               ModifierSetter setModifier = ComposeNodeProps.SET_MODIFIER;
               NodeSetter setHash = ComposeNodeProps.SET_KEY_HASH;
               NodeSetter setLocals = ComposeNodeProps.SET_LOCALS;
               NodeSetter setPolicy = ComposeNodeProps.SET_MEASURE_POLICY;
               // Kind 6 draws a column spaced 14: a row of file cards, each cardWidth wide, then a
               // centered row of indicator dots. Payload's BiddingKey chooses the width rule and
               // extra is the file list.
               BiddingKey widthClass = (BiddingKey) payload;
               List files = (List) extra;
               BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               if ((flags & 6) == 0) {
                  flags |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
               }
               boolean changed = (flags & 0x13) != 18;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  float maxWidth = scope.c();
                  int ordinal = widthClass.ordinal();
                  float cardWidth;
                  // For ordinal 1 the candidate is 0.62 of the width, checked by
                  // RangeMath.coerceIn against 360 and 520; for ordinal 2 it is 0.42, checked
                  // against 380 and 520. With maxWidth 700 the candidates are 434 and 294.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           // Any ordinal other than 0, 1 or 2 goes to Errors.noWhenBranchMatched,
                           // and the case then returns null instead of UnitValue.
                           Errors.noWhenBranchMatched();
                           return null;
                        }
                        cardWidth = ((Dp) RangeMath.coerceIn(new Dp(maxWidth * 0.42F), new Dp(380.0F), new Dp(520.0F))).c;
                     } else {
                        cardWidth = ((Dp) RangeMath.coerceIn(new Dp(maxWidth * 0.62F), new Dp(360.0F), new Dp(520.0F))).c;
                     }
                  } else {
                     // Ordinal 0 takes the smaller of the width and 360 by compareTo: 700 gives
                     // 360 and 300 gives 300.
                     Dp current = new Dp(maxWidth);
                     Dp limit = new Dp(360.0F);
                     cardWidth = (current.compareTo(limit) > 0 ? limit : current).c;
                  }
                  ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(14.0F, true, new HorizontalAlign(10)), Alignments.START, impl, 6);
                  int keyHash = Long.hashCode(impl.T);
                  CompositionRef locals = impl.m();
                  Modifier materialized = MiscUtils.materialize(impl, modifier);
                  DefaultValues2.COMPANION.getClass();
                  impl.i0();
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  RetryHelper.updateNode(impl, setPolicy, policy);
                  RetryHelper.updateNode(impl, setLocals, locals);
                  PathJoiner.applyKeyHash(keyHash, impl, setHash, impl);
                  RetryHelper.updateNode(impl, setModifier, materialized);
                  // The scroll position comes from FormFields.rememberScroll and is passed with
                  // Paddings.FILL_WIDTH to FormFields.verticalScroll, which builds the modifier
                  // for the card row.
                  ScrollPosition scroll = FormFields.rememberScroll(impl);
                  Modifier scrollModifier = FormFields.verticalScroll(Paddings.FILL_WIDTH, scroll, false);
                  RowPolicy rowPolicy = BoxLayouts.rowPolicy(new SpacedArrangement(16.0F, true, new HorizontalAlign(10)), Alignments.TOP, impl, 6);
                  int rowHash = Long.hashCode(impl.T);
                  CompositionRef rowLocals = impl.m();
                  Modifier rowMaterialized = MiscUtils.materialize(impl, scrollModifier);
                  impl.i0();
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  RetryHelper.updateNode(impl, setPolicy, rowPolicy);
                  RetryHelper.updateNode(impl, setLocals, rowLocals);
                  PathJoiner.applyKeyHash(rowHash, impl, setHash, impl);
                  RetryHelper.updateNode(impl, setModifier, rowMaterialized);
                  impl.e0(-510437244);
                  // Every file gets a card, whatever the list size; only the dots below are
                  // capped.
                  Iterator iterator = files.iterator();
                  while (iterator.hasNext()) {
                     FileIconHelper.fileCard((FileSelectorItem) iterator.next(), cardWidth, impl, 0);
                  }
                  impl.r(false);
                  impl.r(true);
                  FillModifier fillWidth = Paddings.FILL_WIDTH;
                  RowPolicy dotsPolicy = BoxLayouts.rowPolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, impl, 54);
                  int dotsHash = Long.hashCode(impl.T);
                  CompositionRef dotsLocals = impl.m();
                  Modifier dotsMaterialized = MiscUtils.materialize(impl, fillWidth);
                  DefaultValues2.COMPANION.getClass();
                  impl.i0();
                  if (impl.S) {
                     impl.l(factory);
                  } else {
                     impl.r0();
                  }
                  RetryHelper.updateNode(impl, setPolicy, dotsPolicy);
                  RetryHelper.updateNode(impl, setLocals, dotsLocals);
                  PathJoiner.applyKeyHash(dotsHash, impl, setHash, impl);
                  RetryHelper.updateNode(impl, setModifier, dotsMaterialized);
                  impl.e0(759456492);
                  // Page indicator dots, at most four.
                  int size = files.size();
                  if (size > 4) {
                     size = 4;
                  }
                  for (int index = 0; index < size; index++) {
                     int active;
                     // Only index 1 gets the 22 wide dot in colors.primary; every other dot is 6
                     // wide in colors.outlineVariant, and all are 6 high. With a single file the
                     // loop runs once and draws no wide dot.
                     if (index == 1) {
                        active = 1;
                     } else {
                        active = 0;
                     }
                     Modifier dot = Paddings.height(Paddings.width(CounterUtils.paddingSymmetric(modifier, 4.0F, 0.0F, 2), active != 0 ? 22.0F : 6.0F), 6.0F);
                     long color;
                     if (active != 0) {
                        impl.e0(465387415);
                        color = ((ThemeSnapshot) impl.k(ThemeKey.LOCAL_THEME)).colors.primary;
                        impl.r(false);
                     } else {
                        impl.e0(465497744);
                        color = ((ThemeSnapshot) impl.k(ThemeKey.LOCAL_THEME)).colors.outlineVariant;
                        impl.r(false);
                     }
                     StyleHelpers.box(ListComposables.background(dot, color, Shapes.CIRCLE), impl, 0);
                  }
                  // PathJoiner.closeGroups runs once with false, true, true after the dots, where
                  // the other node blocks make separate r calls.
                  PathJoiner.closeGroups(impl, false, true, true);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 7:
            {
               // Kind 7 is the sync timeout field: payload is the current text, extra the
               // TextChangeHandler, and invalid is passed to RetryHelper.settingsTextField along
               // with the "sync-timeout-seconds" test tag.
               String text = (String) payload;
               TextChangeHandler onChange = (TextChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Zero is accepted; any other value has to lie within the range.
                  Integer parsed = NumberParsing.toIntOrNull(10, text);
                  boolean invalid;
                  // The text is parsed a second time inside this arm. "abc" and "" parse to null
                  // both times and are invalid; "0" skips this arm; any other number is invalid
                  // unless Range(30, 3600, 1) contains it.
                  if (parsed == null || parsed.intValue() != 0) {
                     Range range = new Range(30, 3600, 1);
                     Integer reparsed = NumberParsing.toIntOrNull(10, text);
                     if (reparsed == null || !range.contains(reparsed)) {
                        invalid = true;
                     } else {
                        invalid = false;
                     }
                  } else {
                     invalid = false;
                  }
                  KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                  RetryHelper.settingsTextField(text, onChange, TestTags.testTag(Paddings.FILL_WIDTH, "sync-timeout-seconds"), false, false, null, ListComposables.timeoutLabel, null, null,
                        null, ListComposables.timeoutHint, invalid, null, options, null, true, 0, 0, null, null, impl, 1573248, 12779904,
                        8212408);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 8:
            {
               String text = (String) payload;
               TextChangeHandler onChange = (TextChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Kind 8 is sync parallelism: the text must parse and lie in Range(1, 8, 1). So
                  // "" and "x" are invalid, and zero gets no exception here as it does in kind 7.
                  Range range = new Range(1, 8, 1);
                  Integer parsed = NumberParsing.toIntOrNull(10, text);
                  boolean invalid = !(parsed != null && range.contains(parsed));
                  KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                  RetryHelper.settingsTextField(text, onChange, TestTags.testTag(Paddings.FILL_WIDTH, "sync-parallelism"), false, false, null, ListComposables.parallelismLabel, null, null, null,
                        ListComposables.parallelismHint, invalid, null, options, null, true, 0, 0, null, null, impl, 1573248, 12779904, 8212408);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 9:
            {
               String text = (String) payload;
               TextChangeHandler onChange = (TextChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Kind 9 is the retry count, checked against Range(0, 5, 1); it passes null
                  // where the other fields pass a hint.
                  Range range = new Range(0, 5, 1);
                  Integer parsed = NumberParsing.toIntOrNull(10, text);
                  boolean invalid = !(parsed != null && range.contains(parsed));
                  KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                  RetryHelper.settingsTextField(text, onChange, TestTags.testTag(Paddings.FILL_WIDTH, "sync-retry-count"), false, false, null, ListComposables.retryLabel, null, null, null,
                        null, invalid, null, options, null, true, 0, 0, null, null, impl, 1573248, 12779520, 8216504);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 10:
            {
               String text = (String) payload;
               SettingChangeHandler onChange = (SettingChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Kind 10 is retention, checked against Range(1, 365, 1), and its handler is a
                  // SettingChangeHandler rather than a TextChangeHandler.
                  Range range = new Range(1, 365, 1);
                  Integer parsed = NumberParsing.toIntOrNull(10, text);
                  boolean invalid = !(parsed != null && range.contains(parsed));
                  KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                  RetryHelper.settingsTextField(text, onChange, TestTags.testTag(Paddings.FILL_WIDTH, "sync-retention"), false, false, null, SettingsContents.retentionLabel, null, null, null,
                        SettingsContents.retentionHint, invalid, null, options, null, true, 0, 0, null, null, impl, 1573248, 12779904, 8212408);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 11:
            {
               String text = (String) payload;
               SettingChangeHandler onChange = (SettingChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // Kind 11 is the delete threshold, checked against Range(1, 100000, 1). As in
                  // the other number fields, text that does not parse is invalid.
                  Range range = new Range(1, 100000, 1);
                  Integer parsed = NumberParsing.toIntOrNull(10, text);
                  boolean invalid = !(parsed != null && range.contains(parsed));
                  KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                  RetryHelper.settingsTextField(text, onChange, TestTags.testTag(Paddings.FILL_WIDTH, "sync-delete-threshold"), false, false, null, SettingsContents.deleteThresholdLabel, null, null,
                        null, SettingsContents.deleteThresholdHint, invalid, null, options, null, true, 0, 0, null, null, impl, 1573248, 12779904, 8212408);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 12:
            {
               // Kind 12 is the sync mode dropdown: every SyncMode in ENTRIES becomes a label
               // through SyncModeLabels.label, and the selected text is that label for payload's
               // mode.
               SyncMode mode = (SyncMode) payload;
               ActionCallbackHolder onModeChange = (ActionCallbackHolder) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16 ? true : disabled;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  ReadOnlyList modes;
                  // collectionSizeOrDefault sizes the list from ENTRIES, with 10 given as the
                  // default count.
                  ArrayList labels = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(modes = SyncMode.ENTRIES, 10));
                  for (SyncMode entry : (Iterable<SyncMode>) modes) {
                     labels.add(SyncModeLabels.label(entry));
                  }
                  OptionList options = new OptionList(labels);
                  String selected = SyncModeLabels.label(mode);
                  Modifier tagged = TestTags.testTag(Paddings.FILL_WIDTH, "sync-mode");
                  boolean invalid = impl.g(onModeChange);
                  Object remembered = impl.Q();
                  if (invalid || remembered == empty) {
                     // The SelectionChange over extra's holder is rebuilt when
                     // impl.g(onModeChange) returns true or the slot is ComposerDefaults.EMPTY.
                     remembered = new SelectionChange(24, onModeChange);
                     impl.o0(remembered);
                  }
                  FormFields.dropdownSelector(options, selected, (Transformer) remembered, tagged, false, true, null, SettingsContents.syncModeTitle, null, null, null, false, 0, 0, null,
                        null, impl, 12782592, 0, 8388432);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 13:
            {
               // Kind 13 is the BidiConflictPolicy dropdown, built like kind 12 but with the
               // "sync-bidi-policy" tag, SettingsContents.bidiPolicyTitle and a SelectionChange
               // made with 25.
               BidiConflictPolicy policy = (BidiConflictPolicy) payload;
               SettingChangeHandler onPolicyChange = (SettingChangeHandler) extra;
               ContextBase scope = (ContextBase) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16 ? true : disabled;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  ReadOnlyList policies;
                  // Labels follow the order of BidiConflictPolicy.ENTRIES, and the selected text uses the
                  // same label function so it matches one option.
                  ArrayList labels = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(policies = BidiConflictPolicy.ENTRIES, 10));
                  for (BidiConflictPolicy entry : (Iterable<BidiConflictPolicy>) policies) {
                     labels.add(ErrorMapper2.policyLabel(entry));
                  }
                  OptionList options = new OptionList(labels);
                  String selected = ErrorMapper2.policyLabel(policy);
                  Modifier tagged = TestTags.testTag(Paddings.FILL_WIDTH, "sync-bidi-policy");
                  boolean invalid = impl.g(onPolicyChange);
                  Object remembered = impl.Q();
                  if (invalid || remembered == empty) {
                     remembered = new SelectionChange(25, onPolicyChange);
                     impl.o0(remembered);
                  }
                  FormFields.dropdownSelector(options, selected, (Transformer) remembered, tagged, false, true, null, SettingsContents.bidiPolicyTitle, null, null, null, false, 0, 0, null,
                        null, impl, 12782592, 0, 8388432);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 14:
            {
               // Kind 14 draws one icon button with CounterUtils.iconContent that runs payload's
               // callback, with extra's Ref.BooleanRef deciding whether it is enabled.
               ActionCallback onClick = (ActionCallback) payload;
               Ref.BooleanRef busy = (Ref.BooleanRef) extra;
               RowContentScope scope = (RowContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16 ? true : disabled;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // The button is disabled while busy.element is true.
                  IconButtons.iconButton(onClick, null, !busy.element, null, null, CounterUtils.iconContent, impl, 1572864, 58);
               } else {
                  impl.Y();
               }
               return unit;
            }
         case 15:
            {
               // Kind 15 reads the direction and content stored by the kind 15 constructor. The
               // direction is provided through CompositionLocals.TEXT_DIRECTION, and content runs
               // under it via Objects2.provide.
               TextDirection direction = (TextDirection) extra;
               ComposableLambda content = (ComposableLambda) payload;
               SyncSettingsHolder scope = (SyncSettingsHolder) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               boolean changed = (flags & 0x11) != 16 ? true : disabled;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  Objects2.provide(CompositionLocals.TEXT_DIRECTION.provides(direction), content, impl, 8);
               } else {
                  impl.Y();
               }
               return unit;
            }
         // Kinds 16 and 17 hand their three arguments to the header bodies unchanged.
         case 16:
            return renderCountLabel(first, second, third);
         case 17:
            return renderTitle(first, second, third);
         case 18:
            {
               // Kind 18 draws nothing. A non-null first that is not a Throwable fails its cast
               // with ClassCastException, second is never read, and CallbackInvoker.invokeSafely
               // receives payload's handler, extra and third cast to CallContext.
               Transformer handler = (Transformer) payload;
               Throwable error = (Throwable) first;
               CallbackInvoker.invokeSafely(handler, extra, (CallContext) third);
               return unit;
            }
         case 19:
            return renderItems(first, second, third);
         case 20:
            return renderMenu(first, second, third);
         case 21:
            return renderTabs(first, second, third);
         case 22:
            return renderActions(first, second, third);
         case 23:
            return layoutRow(first, second, third);
         case 24:
            return renderDialog(first, second, third);
         case 25:
            return renderSubtitle(first, second, third);
         case 26:
            return renderSearchField(first, second, third);
         case 27:
            return renderHeader(first, second, third);
         case 28:
            return renderShareScreen(first, second, third);
         default:
            {
               // The default case covers every kind not listed above: payload's DisplayNamed
               // header and extra's PlaceholderSpec, with a DecimalFraction as the scope.
               DisplayNamed header = (DisplayNamed) payload;
               PlaceholderSpec placeholder = (PlaceholderSpec) extra;
               DecimalFraction scope = (DecimalFraction) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int skipBit = flags & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.V(skipBit, changed)) {
                  // A non-null header renders itself; otherwise SelectionSupport.placeholder draws
                  // the placeholder spec. Each arm uses its own e0 constant, followed by r(false).
                  if (header != null) {
                     impl.e0(405298056);
                     header.render(0, impl);
                     impl.r(false);
                  } else {
                     impl.e0(405360087);
                     SelectionSupport.placeholder(placeholder, impl, 0);
                     impl.r(false);
                  }
               } else {
                  impl.Y();
               }
               return unit;
            }
      }
   }
}
