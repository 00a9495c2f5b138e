package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.List;

/** The MCP token card: the connection sources (access tokens) with create, edit, remove and details. */
public final class McpTokenCard implements ContentFunction2 {
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedZ;
   public final Object capturedD2;
   public final Object capturedY1;
   public final Object capturedX1;
   public final Object capturedE2;

   /**
    * Case 3. These slot assignments must match the casts in case 3 of invoke: scope goes into
    * capturedD, tokenStore into capturedX, and so on.
    */
   public McpTokenCard(CoroutineScope scope, ConnectionSource tokenStore, MutableScreenState tokensState, MutableScreenState loadingState, MutableScreenState dialogState, MutableScreenState dialogInputState, ResourceProvider resources, MutableScreenState detailState) {
      this.capturedD = scope;
      this.capturedX = tokenStore;
      this.capturedX1 = tokensState;
      this.capturedY = loadingState;
      this.capturedZ = dialogState;
      this.capturedD2 = dialogInputState;
      this.capturedY1 = resources;
      this.capturedE2 = detailState;
   }

   @Override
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
      boolean fallback = false;
      {
         CoroutineScope coroutineScope = (CoroutineScope) capturedD;
         ConnectionSource tokenStore = (ConnectionSource) capturedX;
         // Declared as SessionToken although cast from pm7. Only getValue is used locally, and the
         // objects are also passed on to gn4 and SuspendAction.
         SessionToken tokensState = (pm7) capturedX1;
         SessionToken loadingState = (pm7) capturedY;
         pm7 dialogState = (pm7) capturedZ;
         pm7 dialogInputState = (pm7) capturedD2;
         ResourceProvider resources = (ResourceProvider) capturedY1;
         pm7 detailState = (pm7) capturedE2;
         Modifier2 modifier2 = (Modifier2) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
         modifier2.getClass();
         boolean z = (i & 0x11) != 16 ? true : fallback;
         int skipFlag = i & 1;
         l95 composer = (l95) composerHandle;
         if (composer.V(skipFlag, z)) {
            List tokens = (List) tokensState.getValue();
            boolean loading = (Boolean) loadingState.getValue();
            Object actionValue = composer.Q();
            // Built with no dependency check, so later passes reuse the stored instance with the
            // dialogState and dialogInputState it first captured. The same holds for keyboardValue
            // and endpointValue below.
            if (actionValue == empty) {
               actionValue = new qq0(dialogState, dialogInputState, 13);
               composer.o0(actionValue);
            }

            ActionCallback action = (ActionCallback) actionValue;
            Object keyboardValue = composer.Q();
            if (keyboardValue == empty) {
               keyboardValue = new o3(dialogState, dialogInputState, 9);
               composer.o0(keyboardValue);
            }

            Transformer keyboard = (Transformer) keyboardValue;
            // Rebuilt only when scope or tokenStore passes its check. resources and tokensState
            // are captured too but not checked.
            boolean dependencies = composer.i(coroutineScope) | composer.i(tokenStore);
            Object onErrorValue = composer.Q();
            if (dependencies || onErrorValue == empty) {
               onErrorValue = new gn4(coroutineScope, tokenStore, resources, tokensState, 6);
               composer.o0(onErrorValue);
            }

            SuspendFunction2 onError = (SuspendFunction2) onErrorValue;
            Object endpointValue = composer.Q();
            if (endpointValue == empty) {
               endpointValue = new tn4(7, detailState);
               composer.o0(endpointValue);
            }

            Transformer endpoint = (Transformer) endpointValue;
            boolean settingsChanged = composer.i(coroutineScope) | composer.i(tokenStore);
            Object serverSettingsValue = composer.Q();
            if (settingsChanged || serverSettingsValue == empty) {
               McpTokenToggle settingsAction = new McpTokenToggle(coroutineScope, resources, tokenStore, (MutableScreenState) tokensState);
               composer.o0(settingsAction);
               serverSettingsValue = settingsAction;
            }

            McpCards.tokenCard(
               tokens, loading, action, keyboard, onError, endpoint, (Transformer) serverSettingsValue, f00.B0(Paddings.empty, "mcp_token_card"), composer, 12782976
            );
         } else {
            composer.Y();
         }
         return unit;
      }
   }
}
