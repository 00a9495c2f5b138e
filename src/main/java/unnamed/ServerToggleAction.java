/*
 * Toggle callback for a share server that does nothing when serverEnabled is false. Starting with
 * an empty share list is refused with a localized message passed to onResult. Every other case
 * hands the work to a StateMachineLambda started in the given scope.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.CoroutineScope;

public final class ServerToggleAction extends AdaptedFunctionReference implements ActionCallback {
    public final boolean serverEnabled;
    public final CoroutineScope scope;
    public final EasyShareHost shareState;
    public final ServerManager server;
    public final MutableScreenState isRunning;
    public final MutableScreenState runningState;
    public final Transformer onResult;

    public ServerToggleAction(boolean z, EasyShareHost easyFileShareManager, Transformer transformer, CoroutineScope coroutineScope, MutableScreenState mutableState, ServerManager httpShareFileServer, MutableScreenState mutableState2) {
        // The super call records arity 0 together with the owner, name and signature of the
        // adapted function. AdaptedFunctionReference keeps these for equality checks and
        // descriptions.
        super(0, BitSpread.class, "toggleServer", "FileShareLinkCardContainer$toggleServer(ZLcom/teldalor/ui/state/file/FileShareState;Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/teldalor/service/http/server/HttpShareFileServer;Landroidx/compose/runtime/MutableState;)V", 0);
        this.serverEnabled = z;
        this.shareState = easyFileShareManager;
        this.onResult = transformer;
        this.scope = coroutineScope;
        this.isRunning = mutableState;
        this.server = httpShareFileServer;
        this.runningState = mutableState2;
    }

    @Override
    public final Object invoke() {
        if (this.serverEnabled) {
            MutableScreenState mutableState = this.isRunning;
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            EasyShareHost easyFileShareManager = this.shareState;
            Transformer transformer = this.onResult;
            // Only the case of not running with no items is refused. If items exist, or isRunning
            // is already true, the state machine runs instead.
            if (!zBooleanValue && easyFileShareManager.shareItems.isEmpty()) {
                ErrorMessages messages = LocalizedStrings.fallback;
                String languageCode = AppUtil.getLanguageCode();
                // The message is looked up by the current language code. A missing entry or a null
                // message falls back to ErrorMessages.DEFAULT_MESSAGE.
                ErrorMessages errorMessages = LocalizedStrings.entries.get(languageCode);
                String message = errorMessages != null ? errorMessages.getMessage() : null;
                if (message == null) {
                    LocalizedStrings.fallback.getClass();
                    message = ErrorMessages.DEFAULT_MESSAGE;
                }
                transformer.transform(message);
            } else {
                StateMachineLambda StateMachineLambda = new StateMachineLambda(easyFileShareManager, this.server, mutableState, this.runningState, transformer, null);
                // The same onResult transformer goes to the state machine, so its outcomes reach
                // the receiver that gets the refusal message.
                SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, StateMachineLambda, 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
