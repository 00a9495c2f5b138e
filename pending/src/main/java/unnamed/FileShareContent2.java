/*
 * Composable content for the file share screen, called with a box-with-constraints scope, a
 * composer and change flags. It picks a share source from the current layout mode and removes
 * repeated device ids. It then draws either one full-width list when the width class is compact,
 * or a row with a 360-wide selection list beside a grid whose column count comes from the
 * remaining width. Each list's item content is a lambda kept in the composer and rebuilt only when
 * its key inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** FileShare screen content lambda */
public final class FileShareContent2 implements ContentFunction2 {
   public final EasyShareHost state;
   public final ServerManager navigator;
   public final SessionToken host;
   public final CoroutineScope scope;
   public final Set selectedIds;
   public final DeviceConnectionManager dispatcher;
   public final Context3 launcher;
   public final List items;
   /**
    * Its value's ordinal picks the share source: 0 recent shares, 1 entry keys, 2 selected shares.
    */
   public final MutableScreenState layoutMode;
   public final MutableScreenState sortOrder;
   public final MutableScreenState filter;
   public final Notifier callbacks;
   public final MutableScreenState uploadState;
   public final MutableScreenState downloadState;
   public final MutableScreenState deleteState;
   public final MutableScreenState renameState;
   public final MutableScreenState moveState;
   public final MutableScreenState copyState;
   public final MutableScreenState recentFiles;
   public final MutableScreenState sharedFiles;
   public final MutableScreenState errorState;
   public final MutableScreenState progressState;

   public FileShareContent2(EasyShareHost state, ServerManager navigator, SessionToken host, CoroutineScope scope, Set selectedIds, DeviceConnectionManager dispatcher, Context3 launcher, List items, MutableScreenState layoutMode, MutableScreenState sortOrder, MutableScreenState filter, Notifier callbacks, MutableScreenState uploadState, MutableScreenState downloadState, MutableScreenState deleteState, MutableScreenState renameState, MutableScreenState moveState, MutableScreenState copyState, MutableScreenState recentFiles, MutableScreenState sharedFiles, MutableScreenState errorState, MutableScreenState progressState) {
      this.state = state;
      this.navigator = navigator;
      this.host = host;
      this.scope = scope;
      this.selectedIds = selectedIds;
      this.dispatcher = dispatcher;
      this.launcher = launcher;
      this.items = items;
      this.layoutMode = layoutMode;
      this.sortOrder = sortOrder;
      this.filter = filter;
      this.callbacks = callbacks;
      this.uploadState = uploadState;
      this.downloadState = downloadState;
      this.deleteState = deleteState;
      this.renameState = renameState;
      this.moveState = moveState;
      this.copyState = copyState;
      this.recentFiles = recentFiles;
      this.sharedFiles = sharedFiles;
      this.errorState = errorState;
      this.progressState = progressState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      FileShareScreen screen = FileShareScreen.INSTANCE;
      // When the caller left bits 1 and 2 unset, the scope is compared here. 4 marks it changed
      // and 2 marks it the same.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composer).changedValue(boxScope) ? 4 : 2;
      }

      // Skipping is possible only when bits 0, 1 and 4 together equal 18, meaning bit 0 is clear,
      // the scope reported unchanged (2) and bit 16 is set. Any other combination forces
      // recomposition.
      boolean dirty = (changed & 0x13) != 18;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldRecompose(changed & 1, dirty)) {
         float maxSize = boxScope.maxWidthDp();
         boxScope.maxHeightDp();
         // The width alone decides between the single-pane and two-pane layouts. The height is
         // read but not used.
         boolean compact = WindowSizeClasses.computeWidthSizeClass(maxSize) == WindowWidthSizeClass.Compact;
         // The same padding spec is reused by every list drawn below, so both layouts keep
         // identical padding.
         BoundsSpec contentPadding = BoundsSpecs.createBounds(0.0F, 0.0F, 88.0F, 7);
         int ordinal = ((LayoutMode) this.layoutMode.getValue()).ordinal();
         EasyShareHost state = this.state;
         Object shares;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Any ordinal beyond 2 is treated as impossible. Nothing is drawn and null is
                  // returned instead of Unit.
                  Unreachable.throwUnreachable();
                  return null;
               }
               shares = state.selectedShares;
            } else {
               shares = state.shareEntries.keySet();
            }
         } else {
            shares = state.recentShares;
         }

         // Keep only the first entry for each device id
         Iterable allShares = CollectionsKt.toList((Iterable) shares);
         HashSet seenIds = new HashSet<>();
         ArrayList distinctShares = new ArrayList<>();
         // HashSet.add returns false for an id it already holds. For example, ids [a, b, a] become
         // [a, b].
         for (Object share : allShares) {
            if (seenIds.add(((DeviceInfo) share).id)) {
               distinctShares.add(share);
            }
         }

         ComposerEmpty empty = ComposerDefaults.EMPTY;
         if (compact) {
            // Single pane: one column list
            composerImpl.startReplaceableGroup(-326183372);
            FixedCountPartitioner columns = new FixedCountPartitioner(1);
            // The non-short-circuit | makes every changed check run on each pass, so the composer
            // reads its slots in the same order every time. The screen state holders are not keys,
            // so a new holder object alone does not rebuild the handler.
            boolean invalid = composerImpl.changedInstance(state) | composerImpl.changedInstance(this.navigator) | composerImpl.changedValue(this.host) | composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(distinctShares) | composerImpl.changedInstance(this.selectedIds) | composerImpl.changedInstance(this.dispatcher) | composerImpl.changedInstance(this.launcher) | composerImpl.changedInstance(this.items);
            Object content = composerImpl.rememberedValue();
            // The handler is rebuilt when a key changed or when nothing is stored yet, the EMPTY
            // sentinel, as on the first composition.
            if (invalid || content == empty) {
               FileShareStateHandler handler = new FileShareStateHandler(distinctShares, this.sortOrder, state, this.navigator, this.scope, this.host, this.filter, this.callbacks, this.layoutMode, this.uploadState, this.downloadState, this.deleteState, this.renameState, this.moveState, this.copyState, this.recentFiles, this.sharedFiles, this.items, this.selectedIds, this.dispatcher, this.launcher, this.errorState, this.progressState);
               composerImpl.updateRememberedValue(handler);
               content = handler;
            }

            ErrorMapper2.renderContent(columns, null, null, contentPadding, null, null, null, false, null, (Transformer) content, composerImpl, 0, 1014);
            composerImpl.endGroup(false);
         } else {
            // Two panes: fixed-width selection list beside a grid
            composerImpl.startReplaceableGroup(-325778047);
            // The grid gets whatever width the 360-wide selection pane leaves. For example, a
            // width of 1000 leaves 640, which getWidthClassIndex turns into the grid's column
            // count.
            float gridWidth = boxScope.maxWidthDp() - 360.0F;
            boxScope.maxHeightDp();
            int gridColumns = WindowSizeClasses.getWidthClassIndex(gridWidth);
            FillModifier rowFill = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Arrangements.DEFAULT, AppHelpers2.CENTER_START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef locals = composerImpl.currentCompositionRef();
            Modifier rowModifier = ModifierKt.materializeComposed(composerImpl, rowFill);
            ComposeNode.Companion.getClass();
            // A row layout node is created on first insertion and reused later. Its measure
            // policy, composition locals, key hash and modifier must be set after this start and
            // before the node's group is closed at the end.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(NodeFactories.CONSTRUCTOR);
            } else {
               composerImpl.useNode();
            }

            Cancellable.updateNode(composerImpl, AppHelpers.SET_MEASURE_POLICY, measurePolicy);
            Cancellable.updateNode(composerImpl, AppHelpers.SET_COMPOSITION_LOCALS, locals);
            Integer keyHashValue = keyHash;
            Cancellable.updateNode(composerImpl, AppHelpers.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Cancellable.updateCompositeKeyHash(composerImpl);
            Cancellable.updateNode(composerImpl, AppHelpers.SET_MODIFIER, rowModifier);
            // The selection pane has a fixed width of 360 and fills the height, matching the 360
            // subtracted for the grid.
            Modifier paneWidth = SizeModifiers.width(Modifiers.EMPTY, 360.0F);
            FillModifier paneFill = SizeModifiers.FILL_MAX_HEIGHT;
            Modifier selectionModifier = paneWidth.then(paneFill);
            FixedCountPartitioner selectionColumns = new FixedCountPartitioner(1);
            // The selection list depends on fewer inputs than the grid. Selection, dispatcher,
            // launcher and item changes do not rebuild it.
            boolean invalid = composerImpl.changedInstance(state) | composerImpl.changedInstance(this.navigator) | composerImpl.changedValue(this.host) | composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(distinctShares);
            Object selectionContent = composerImpl.rememberedValue();
            if (invalid || selectionContent == empty) {
               selectionContent = new SelectionLambda(distinctShares, this.sortOrder, state, this.navigator, this.scope, this.host, this.filter, this.callbacks, this.layoutMode, this.uploadState, this.downloadState, this.deleteState, this.renameState, this.moveState, this.copyState, this.recentFiles, this.sharedFiles);
               composerImpl.updateRememberedValue(selectionContent);
            }

            ErrorMapper2.renderContent(selectionColumns, selectionModifier, null, contentPadding, null, null, null, false, null, (Transformer) selectionContent, composerImpl, 48, 1012);
            ErrorMapper2.renderProgress(null, 0.0F, 0L, composerImpl, 0, 7);
            Modifier gridModifier = new nh6(1.0F, true).then(paneFill);
            FixedCountPartitioner gridPartitioner = new FixedCountPartitioner(gridColumns);
            // gridColumns is a key, so a width change that alters the column count rebuilds the
            // grid content even when the data is the same.
            boolean gridInvalid = composerImpl.changedInstance(distinctShares) | composerImpl.changedInstance(this.selectedIds) | composerImpl.changedInstance(this.dispatcher) | composerImpl.changedInstance(this.launcher) | composerImpl.changedInstance(this.items) | composerImpl.changedInstance(state) | composerImpl.changedInstance(this.scope) | composerImpl.changed(gridColumns);
            Object gridContent = composerImpl.rememberedValue();
            if (gridInvalid || gridContent == empty) {
               ListLambda listLambda = new ListLambda(gridColumns, this.items, distinctShares, this.selectedIds, this.dispatcher, this.launcher, this.errorState, state, this.scope, this.callbacks, this.progressState, this.renameState, this.moveState, this.copyState, this.sharedFiles);
               composerImpl.updateRememberedValue(listLambda);
               gridContent = listLambda;
            }

            ErrorMapper2.renderContent(gridPartitioner, gridModifier, null, contentPadding, null, null, null, false, null, (Transformer) gridContent, composerImpl, 0, 1012);
            // The first endGroup closes the row node and the second closes the replaceable group
            // opened for this branch. Reversing them would unbalance the composer.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         }
      } else {
         // Inputs are unchanged, so the stored output of the previous pass is kept as is.
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
