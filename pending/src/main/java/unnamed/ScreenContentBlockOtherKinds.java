/*
 * Draws one of three screen fragments, picked by caseIndex: an editor pane built from a search
 * controller and an analysis session (case 1), a share button row (case 4), and a set of status
 * buttons for a cache entry (default). The single constructor fills the eight capture slots for
 * case 1 and fixes caseIndex to 1, so only that branch can be reached through this class's own
 * constructor. Each branch casts the slots to its own types and null-checks its first argument. It
 * draws only when composer.V accepts the skip bit and the run condition, and otherwise calls
 * composer.Y. Every branch that finishes returns pnc.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.List;

// Cases 1, 4 and the default of ScreenContentBlock with the case 1 constructor (the case 4 one is
// back in ScreenContentBlock), moved unchanged: nothing in the build constructs these kinds, and they draw through composables and
// types of another version of the app that the tree does not hold under these names; kept out of the
// build.
public final class ScreenContentBlockOtherKinds {
   public final int caseIndex;
   /**
    * The capture slots hold different types per case: capturedX is a SearchController for case 1,
    * a SuspendCallback for case 4 and a CacheEntry for the default. Each branch casts every slot
    * it reads, so a slot of another type throws ClassCastException on invoke.
    */
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedZ;
   public final Object capturedD2;
   public final Object capturedY1;
   public final Object capturedX1;
   public final Object capturedE2;


   /**
    * Each value goes into the slot the case 1 branch reads it back from: textState into
    * capturedX1, documentState into capturedY1, dialogState into capturedZ and confirmState into
    * capturedD2, with search, session, scope and resources in capturedX, capturedY, capturedD and
    * capturedE2.
    */
   public ScreenContentBlockOtherKinds(SearchController search, AnalysisSession session, CoroutineScope scope, pm7 textState, SessionToken documentState, pm7 dialogState, pm7 confirmState, ResourceProvider resources) {
      this.caseIndex = 1;
      this.capturedX = search;
      this.capturedY = session;
      this.capturedD = scope;
      this.capturedX1 = textState;
      this.capturedY1 = documentState;
      this.capturedZ = dialogState;
      this.capturedD2 = confirmState;
      this.capturedE2 = resources;
   }


   public final Object invoke(Object p1, Object p2, Object p3) {
      Object empty = ComposerDefaults.EMPTY;
      pnc unit = pnc.a;
      Object capturedX1 = this.capturedX1;
      Object capturedE2 = this.capturedE2;
      Object capturedY1 = this.capturedY1;
      Object capturedD2 = this.capturedD2;
      Object capturedZ = this.capturedZ;
      Object capturedD = this.capturedD;
      Object capturedY = this.capturedY;
      Object capturedX = this.capturedX;
      // Always false, so the case 4 ternary that uses it as its else reduces to (i & 0x11) != 16.
      boolean fallback = false;
      switch (this.caseIndex) {
      case 1: {
         SearchController search = (SearchController) capturedX;
         AnalysisSession session = (AnalysisSession) capturedY;
         CoroutineScope coroutineScope = (CoroutineScope) capturedD;
         pm7 textState = (pm7) capturedX1;
         SessionToken documentState = (SessionToken) capturedY1;
         pm7 dialogState = (pm7) capturedZ;
         pm7 confirmState = (pm7) capturedD2;
         ResourceProvider resources = (ResourceProvider) capturedE2;
         ParamScope scope = (ParamScope) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         // Throws NullPointerException when the scope is null, before anything is drawn.
         scope.getClass();
         // When neither bit 2 nor bit 4 of the flags is set, one of them is added from
         // composer.g(scope): 4 when it returns true, 2 otherwise. For example, i = 16 with g
         // false becomes 18.
         if ((i & 6) == 0) {
            i |= ((l95) composerHandle).g(scope) ? 4 : 2;
         }

         // False only when bits 2 and 16 are set and bit 1 is clear, because 0x13 masks bits 1, 2
         // and 16. Tracing: i = 18 gives 18, so nothing is drawn and composer.Y runs; i = 20 (16 |
         // 4) gives 16 and draws; i = 0 becomes 2 or 4 and also draws.
         boolean shouldRun = (i & 0x13) != 18;
         int skipFlag = i & 1;
         l95 composer = (l95) composerHandle;
         if (composer.V(skipFlag, shouldRun)) {
            // The pane receives the value of documentState, while the selection below is taken
            // from session.editorState; the two are read separately.
            FileEditorDocumentState fileEditorDocumentState = (FileEditorDocumentState) documentState.getValue();
            FileEditorDocumentState fileEditorDocumentState2 = (FileEditorDocumentState) session.editorState.getValue();
            Long selectionStartOffset = fileEditorDocumentState2.selectionStartOffset;
            SelectionSpan selection = null;
            // A span is built only when both ends are set, both lie inside the page range with its
            // end inclusive, and the session has a decoder; otherwise null is passed. For example,
            // page 100 to 200 with selection 150 to 180 yields a span, while selection 150 to 250
            // fails the end check and yields null.
            if (selectionStartOffset != null) {
               long selectionStart = selectionStartOffset;
               Long selectionEndOffset = fileEditorDocumentState2.selectionEndOffsetExclusive;
               if (selectionEndOffset != null) {
                  long selectionEnd = selectionEndOffset;
                  long pageStartOffset = fileEditorDocumentState2.pageStartOffset;
                  long pageEndOffset = fileEditorDocumentState2.pageEndOffsetExclusive;
                  if (selectionStart <= pageEndOffset && pageStartOffset <= selectionStart && selectionEnd <= pageEndOffset && pageStartOffset <= selectionEnd) {
                     ByteCodec decoder = session.decoder;
                     if (decoder != null) {
                        // The span holds what AnalysisSession.fitCharCount returns for each end
                        // offset, not the raw offsets.
                        selection = new SelectionSpan(
                           AnalysisSession.fitCharCount(fileEditorDocumentState2, session, decoder, selectionStart),
                           AnalysisSession.fitCharCount(fileEditorDocumentState2, session, decoder, selectionEnd), 1
                        );
                     }
                  }
               }
            }

            String overrideText = (String) textState.getValue();
            // A non-null override from textState wins; when it is null, the document state's error
            // field is shown instead.
            String text = overrideText == null ? ((FileEditorDocumentState) documentState.getValue()).error : overrideText;
            // Each callback below follows one pattern. The value from composer.Q() is replaced by
            // a new object and passed to composer.o0 when any listed check returns true or the
            // value equals ComposerDefaults.EMPTY, and it is reused otherwise. The bitwise | makes
            // every check call run even after one returns true, so the same calls happen in the
            // same order on each pass.
            boolean function3Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object function3Value = composer.Q();
            if (function3Changed || function3Value == empty) {
               // The u74 callbacks all capture scope, session and textState and differ only in
               // their last argument: 1 here, then 3, 4 and 2 below.
               function3Value = new u74(coroutineScope, session, textState, 1);
               composer.o0(function3Value);
            }

            Transformer function3 = (Transformer) function3Value;
            boolean function32Changed = composer.g(textState) | composer.i(session);
            Object function32Value = composer.Q();
            if (function32Changed || function32Value == empty) {
               // Both l84 callbacks capture session and textState and differ only in the last
               // argument, 0 here and 1 below; the scope is neither captured nor checked.
               function32Value = new l84(session, textState, 0);
               composer.o0(function32Value);
            }

            Transformer function32 = (Transformer) function32Value;
            boolean function33Changed = composer.g(textState) | composer.i(session);
            Object function33Value = composer.Q();
            if (function33Changed || function33Value == empty) {
               function33Value = new l84(session, textState, 1);
               composer.o0(function33Value);
            }

            Transformer function33 = (Transformer) function33Value;
            // Only session is checked, though the callback also captures textState, so a change to
            // textState alone keeps the earlier ys3 object.
            boolean actionChanged = composer.i(session);
            Object actionValue = composer.Q();
            if (actionChanged || actionValue == empty) {
               actionValue = new ys3(6, session, textState);
               composer.o0(actionValue);
            }

            SuspendFunction2 action = (SuspendFunction2) actionValue;
            // Both m84 callbacks check all four values they capture and differ only in the last
            // argument, 0 here and 1 below.
            boolean action2Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session) | composer.g(documentState);
            Object action2Value = composer.Q();
            if (action2Changed || action2Value == empty) {
               action2Value = new m84(documentState, coroutineScope, session, textState, 0);
               composer.o0(action2Value);
            }

            ActionCallback action2 = (ActionCallback) action2Value;
            boolean action3Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session) | composer.g(documentState);
            Object action3Value = composer.Q();
            if (action3Changed || action3Value == empty) {
               action3Value = new m84(documentState, coroutineScope, session, textState, 1);
               composer.o0(action3Value);
            }

            ActionCallback action3 = (ActionCallback) action3Value;
            boolean transformer4Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object transformer4Value = composer.Q();
            if (transformer4Changed || transformer4Value == empty) {
               transformer4Value = new u74(coroutineScope, session, textState, 3);
               composer.o0(transformer4Value);
            }

            Transformer transformer4 = (Transformer) transformer4Value;
            boolean action4Changed = composer.i(coroutineScope) | composer.i(session);
            Object action4Value = composer.Q();
            if (action4Changed || action4Value == empty) {
               action4Value = new w74(coroutineScope, session, 1);
               composer.o0(action4Value);
            }

            ActionCallback action4 = (ActionCallback) action4Value;
            boolean transformer3Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object transformer3Value = composer.Q();
            if (transformer3Changed || transformer3Value == empty) {
               transformer3Value = new u74(coroutineScope, session, textState, 4);
               composer.o0(transformer3Value);
            }

            Transformer transformer3 = (Transformer) transformer3Value;
            // q9, q8 and j84 also capture resources, but resources is not among their checks, so a
            // new ResourceProvider alone does not rebuild them.
            boolean action5Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object action5Value = composer.Q();
            if (action5Changed || action5Value == empty) {
               action5Value = new q9(coroutineScope, session, textState, resources, 15);
               composer.o0(action5Value);
            }

            ActionCallback action5 = (ActionCallback) action5Value;
            boolean transformerChanged = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object transformerValue = composer.Q();
            if (transformerChanged || transformerValue == empty) {
               transformerValue = new u74(coroutineScope, session, textState, 2);
               composer.o0(transformerValue);
            }

            Transformer transformer = (Transformer) transformerValue;
            boolean function2Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object function2Value = composer.Q();
            if (function2Changed || function2Value == empty) {
               function2Value = new q8(coroutineScope, session, textState, resources, 21);
               composer.o0(function2Value);
            }

            SuspendFunction2 function2 = (SuspendFunction2) function2Value;
            boolean function1Changed = composer.i(coroutineScope) | composer.g(textState) | composer.i(session);
            Object function1Value = composer.Q();
            if (function1Changed || function1Value == empty) {
               function1Value = new j84(coroutineScope, session, textState, resources, 0);
               composer.o0(function1Value);
            }

            Transformer function1 = (Transformer) function1Value;
            // The k84 callback captures seven values and checks six of them, all except resources.
            boolean action6Changed = composer.g(documentState) | composer.i(coroutineScope) | composer.g(textState) | composer.g(dialogState) | composer.i(session) | composer.g(confirmState);
            Object action6Value = composer.Q();
            if (action6Changed || action6Value == empty) {
               action6Value = new k84(coroutineScope, documentState, session, resources, textState, dialogState, confirmState);
               composer.o0(action6Value);
            }

            // The pane takes the document state, search, selection and text, then the fourteen
            // callbacks in the order they are built above with action6 last, then a fill modifier
            // padded from the scope.
            EditorOptions.content(
               fileEditorDocumentState,
               search,
               selection,
               text,
               function3,
               function32,
               function33,
               action,
               action2,
               action3,
               transformer4,
               action4,
               transformer3,
               action5,
               transformer,
               function2,
               function1,
               (ActionCallback) action6Value,
               PaddingUtils.applyPadding(ModifierDefaults.FILL, scope),
               composer,
               8
            );
         } else {
            composer.Y();
         }
         return unit;
      }
      // Case 4 draws one text button row. Drawing is skipped only for flags with bit 16 set and
      // bit 1 clear: 16 skips, while 17 and 0 draw.
      case 4: {
         SuspendCallback callback = (SuspendCallback) capturedX;
         EasyShareHost host = (EasyShareHost) capturedY;
         pm7 labelState = (pm7) capturedX1;
         pm7 sourceState = (pm7) capturedD;
         pm7 targetState = (pm7) capturedZ;
         pm7 modeState = (pm7) capturedD2;
         pm7 limitState = (pm7) capturedY1;
         pm7 expiryState = (pm7) capturedE2;
         ButtonRowScope rowScope = (ButtonRowScope) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
         rowScope.getClass();
         boolean z = (i & 0x11) != 16 ? true : fallback;
         int skipFlag = i & 1;
         l95 composer = (l95) composerHandle;
         if (composer.V(skipFlag, z)) {
            // Only callback and host are checked. The label, source, target, mode, limit and
            // expiry states are captured by the gf2 click handler, but a change to any of them
            // alone does not rebuild it.
            boolean dependencies = composer.g(callback) | composer.i(host);
            Object onClickValue = composer.Q();
            if (dependencies || onClickValue == empty) {
               onClickValue = new gf2(host, labelState, sourceState, targetState, modeState, limitState, expiryState, callback);
               composer.o0(onClickValue);
            }

            // The click handler goes first, and the button's content is a lambda built from
            // labelState; the remaining parameters are passed as null or false.
            TextButtonRow.content(
               (ActionCallback) onClickValue,
               null,
               false,
               null,
               null,
               AppUtils5.lambda(-1563640983, new dk4(4, labelState), composer),
               composer,
               1572864,
               62
            );
         } else {
            composer.Y();
         }
         return unit;
      }
      default: {
         // The status is read from the CacheEntry in capturedX before the null check on p1 and
         // before the run check, so a null entry throws NullPointerException even when nothing
         // would be drawn.
         EntryStatus bridgeStatus = ((CacheEntry) capturedX).status;
         BridgeUiState uiState = (BridgeUiState) capturedY;
         ActionCallback failureAction = (ActionCallback) capturedD;
         ActionCallback pendingAction = (ActionCallback) capturedZ;
         ActionCallback noResultAction = (ActionCallback) capturedD2;
         ActionCallback primaryAction = (ActionCallback) capturedY1;
         ActionCallback endedAction = (ActionCallback) capturedE2;
         ActionCallback activeAction = (ActionCallback) capturedX1;
         ModifierFactory modifierFactory = (ModifierFactory) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         modifierFactory.getClass();
         boolean z = (i & 0x11) != 16;
         int skipFlag = i & 1;
         l95 composer = (l95) composerHandle;
         if (composer.V(skipFlag, z)) {
            // The retry button needs both a FAILURE status and uiState.showRetry; a failed entry
            // with showRetry false gets no retry button.
            if (bridgeStatus == EntryStatus.FAILURE && uiState.showRetry) {
               // Every branch of the three checks opens with composer.e0 under its own integer key
               // and closes with composer.r(false), even when it draws nothing, so each path keeps
               // those calls paired.
               composer.e0(948142502);
               sj.t(failureAction, null, false, null, null, null, ContextHolder2.FAILURE_BUTTON_LABEL, composer, 805306368, 510);
               composer.r(false);
            } else {
               composer.e0(948290496);
               composer.r(false);
            }

            // Shown for any positive pendingCount, whatever the status; a zero or negative count
            // shows nothing.
            if (uiState.pendingCount > 0) {
               composer.e0(948342545);
               sj.t(pendingAction, null, false, null, null, null, ContextHolder2.PENDING_BUTTON_LABEL, composer, 805306368, 510);
               composer.r(false);
            } else {
               composer.e0(948479968);
               composer.r(false);
            }

            // This branches on the position of the EntryStatus constant, so reordering those
            // constants changes which buttons appear. Position 0 shows nothing. Position 1 shows
            // two active buttons. Position 2 shows the no-result button only when result is null.
            // Position 3 shows two ended buttons. Any other position throws through
            // ProviderHelpers.unexpectedBranch.
            int ordinal = bridgeStatus.ordinal();
            if (ordinal == 0) {
               composer.e0(-2047611066);
               composer.r(false);
            } else if (ordinal == 1) {
               composer.e0(949221953);
               // Ordinals 1 and 3 both hand primaryAction to their first button under different
               // labels, so one callback serves both states.
               sj.t(primaryAction, null, false, null, null, null, ContextHolder2.ACTIVE_PRIMARY_LABEL, composer, 805306368, 510);
               sj.t(activeAction, null, false, null, null, null, ContextHolder2.ACTIVE_SECONDARY_LABEL, composer, 805306368, 510);
               composer.r(false);
            } else if (ordinal == 2) {
               composer.e0(-2047609363);
               // A non-null result hides the no-result button. The nested e0/r pair closes before
               // the outer r at the end of this arm, so each path of ordinal 2 makes two r(false)
               // calls.
               if (uiState.result == null) {
                  composer.e0(948654746);
                  sj.t(noResultAction, null, false, null, null, null, ContextHolder2.NO_RESULT_BUTTON_LABEL, composer, 805306368, 510);
                  composer.r(false);
               } else {
                  composer.e0(948814272);
                  composer.r(false);
               }

               composer.r(false);
            } else if (ordinal == 3) {
               composer.e0(948867685);
               sj.t(primaryAction, null, false, null, null, null, ContextHolder2.ENDED_PRIMARY_LABEL, composer, 805306368, 510);
               sj.t(endedAction, null, false, null, null, null, ContextHolder2.ENDED_SECONDARY_LABEL, composer, 805306368, 510);
               composer.r(false);
            } else {
               throw ProviderHelpers.unexpectedBranch(composer, -2047612221, false);
            }
         } else {
            composer.Y();
         }
         return unit;
      }
      }
   }

}
