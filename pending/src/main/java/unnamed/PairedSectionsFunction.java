/*
 * Composable body that draws one of two pairs of controls. caseIndex 0 uses memo slots 16 and 17
 * with ApprovalAction variants 2 and 3; any other value uses slots 22 and 23 with variants 0 and
 * 1. invoke receives a draw scope, the composer and the changed-flags word. Each control gets an
 * ApprovalAction built from the shared callback, sync request and screen state and kept in the
 * composer's remembered slots, so it survives recomposition.
 */
package unnamed;

public final class PairedSectionsFunction implements ChunkWriter2 {

  public final int caseIndex;
  public final SuspendBiFunction callback;
  public final SyncRequest stateHolder;
  public final MutableScreenState dispatch;

  public PairedSectionsFunction(SuspendBiFunction suspendBiFunction, SyncRequest syncRequest, MutableScreenState mutableFlow, int i) {
    this.caseIndex = i;
    this.callback = suspendBiFunction;
    this.stateHolder = syncRequest;
    this.dispatch = mutableFlow;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int skipCheck = this.caseIndex;
    UnitValue unit = UnitValue.INSTANCE;
    SessionHelper empty = ComposerDefaults.EMPTY;
    MutableScreenState mutableFlow = this.dispatch;
    SyncRequest syncRequest = this.stateHolder;
    SuspendBiFunction suspendBiFunction = this.callback;
    boolean skipToGroupEnd = false;
    switch (skipCheck) {
      case 0: {
        DrawScope intValue = (DrawScope) obj;
        Composer composerImpl = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        skipToGroupEnd = true;
        intValue.getClass();
        // Both branches compute the same flag, true unless (flags & 17) == 16: flags 16 passes
        // false, flags 17 passes true. If shouldExecute then declines, the whole group is skipped.
        if ((intValue2 & 17) == 16) {
          skipToGroupEnd = false;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composerImpl;
        if (!composerImpl2.shouldExecute(intValue2 & 1, skipToGroupEnd)) {
          composerImpl2.skipToGroupEnd();
        } else {
          ComposeLambda4 composableLambda = ComposableLambdas.memoSlot16;
          // The action is rebuilt only when the callback or sync request changed or the slot is
          // empty; a new screen state alone keeps the old action and its earlier state.
          boolean changed = composerImpl2.changed(suspendBiFunction) | composerImpl2.changedInstance(syncRequest);
          // rememberedValue reads slots in call order, so both remember blocks must keep this
          // order and count on every recomposition.
          Object rememberedValue = composerImpl2.rememberedValue();
          if (changed || rememberedValue == empty) {
            rememberedValue = new ApprovalAction(suspendBiFunction, syncRequest, mutableFlow, 2);
            composerImpl2.updateRememberedValue(rememberedValue);
          }
          ComposableCalls.render(composableLambda, (ActionCallback) rememberedValue, null, null, null, false, null, null, composerImpl2, 6, 508);
          composableLambda = ComposableLambdas.memoSlot17;
          changed = composerImpl2.changed(suspendBiFunction) | composerImpl2.changedInstance(syncRequest);
          rememberedValue = composerImpl2.rememberedValue();
          if (changed || rememberedValue == empty) {
            rememberedValue = new ApprovalAction(suspendBiFunction, syncRequest, mutableFlow, 3);
            composerImpl2.updateRememberedValue(rememberedValue);
          }
          ComposableCalls.render(composableLambda, (ActionCallback) rememberedValue, null, null, null, false, null, null, composerImpl2, 6, 508);
        }
        return unit;
      }
      default: {
        // Same shape as case 0, with the other slot and variant pair.
        DrawScope intValue = (DrawScope) obj;
        Composer composerImpl = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        skipToGroupEnd = false;
        intValue.getClass();
        if ((intValue2 & 17) != 16) {
          skipToGroupEnd = true;
        }
        ComposerImpl composerImpl3 = (ComposerImpl) composerImpl;
        if (!composerImpl3.shouldExecute(intValue2 & 1, skipToGroupEnd)) {
          composerImpl3.skipToGroupEnd();
        } else {
          ComposeLambda4 composableLambda = ComposableLambdas.memoSlot22;
          boolean changed = composerImpl3.changed(suspendBiFunction) | composerImpl3.changedInstance(syncRequest);
          Object rememberedValue = composerImpl3.rememberedValue();
          if (changed || rememberedValue == empty) {
            rememberedValue = new ApprovalAction(suspendBiFunction, syncRequest, mutableFlow, 0);
            composerImpl3.updateRememberedValue(rememberedValue);
          }
          ComposableCalls.render(composableLambda, (ActionCallback) rememberedValue, null, null, null, false, null, null, composerImpl3, 6, 508);
          composableLambda = ComposableLambdas.memoSlot23;
          changed = composerImpl3.changed(suspendBiFunction) | composerImpl3.changedInstance(syncRequest);
          rememberedValue = composerImpl3.rememberedValue();
          if (changed || rememberedValue == empty) {
            rememberedValue = new ApprovalAction(suspendBiFunction, syncRequest, mutableFlow, 1);
            composerImpl3.updateRememberedValue(rememberedValue);
          }
          ComposableCalls.render(composableLambda, (ActionCallback) rememberedValue, null, null, null, false, null, null, composerImpl3, 6, 508);
        }
        return unit;
      }
    }
  }
}
