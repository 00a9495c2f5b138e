/*
 * Serves five different callbacks from one class, chosen by kind. Each branch null-checks the
 * incoming value and wraps it, with the session and screen state, in a SceneActionLambda whose
 * variant number matches the branch. It hands that lambda to SyncUtilsKt.createStateFlowDefaults
 * on scope and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SceneActionHandler implements Transformer {
   public final int kind;
   public final CoroutineScope scope;
   public final AnalysisSession session;
   public final MutableScreenState screenState;

   public SceneActionHandler(CoroutineScope scope, AnalysisSession session, MutableScreenState screenState, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.session = session;
      this.screenState = screenState;
   }

   @Override
   public final Object transform(Object value) {
      UnitValue unit;
      // kind fixes the expected value type: 0 SceneEvent, 1 Mode, 2 EditorSearchResult, 3
      // EditorSearchRequest. A value of another type throws ClassCastException at the cast.
      switch (this.kind) {
         case 0:
            SceneEvent sceneEvent = (SceneEvent)value;
            // getClass acts as a null check, throwing NullPointerException before any lambda is
            // built.
            sceneEvent.getClass();
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new SceneActionLambda(this.session, sceneEvent, this.screenState, null, 5), 3);
            return unit;
         case 1:
            Mode mode = (Mode)value;
            mode.getClass();
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new SceneActionLambda(this.session, mode, this.screenState, null, 7), 3);
            return unit;
         case 2:
            EditorSearchResult searchResult = (EditorSearchResult)value;
            searchResult.getClass();
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new SceneActionLambda(this.session, searchResult, this.screenState, null, 8), 3);
            return unit;
         case 3:
            EditorSearchRequest searchRequest = (EditorSearchRequest)value;
            searchRequest.getClass();
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new SceneActionLambda(this.session, searchRequest, this.screenState, null, 10), 3);
            return unit;
         // Any kind other than 0 to 3 lands here, so the value is then expected to be an
         // EditorSearchHistoryEntry.
         default:
            EditorSearchHistoryEntry historyEntry = (EditorSearchHistoryEntry)value;
            historyEntry.getClass();
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new SceneActionLambda(this.session, historyEntry, this.screenState, null, 11), 3);
            return unit;
      }
   }
}
