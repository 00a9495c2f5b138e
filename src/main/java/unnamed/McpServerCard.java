package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.List;

/** The MCP server settings card: server switch, local network, port and the server state. */
public final class McpServerCard implements ContentFunction2 {
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedZ;
   public final Object capturedD2;
   public final Object capturedY1;
   public final Object capturedX1;
   public final Object capturedE2;

   /**
    * Case 2. endpointTextState goes into capturedX1 and settingsStore into capturedX.
    */
   public McpServerCard(MutableScreenState endpointTextState, McpSettingsStore settingsStore, CoroutineScope scope, McpServerConnector connector, MutableScreenState serviceState, MutableScreenState serverState, MutableScreenState busyState, ResourceProvider resources) {
      this.capturedX1 = endpointTextState;
      this.capturedX = settingsStore;
      this.capturedD = scope;
      this.capturedY = connector;
      this.capturedZ = serviceState;
      this.capturedD2 = serverState;
      this.capturedY1 = busyState;
      this.capturedE2 = resources;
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
         pm7 endpointTextState = (pm7) capturedX1;
         McpSettingsStore settingsStore = (McpSettingsStore) capturedX;
         CoroutineScope coroutineScope = (CoroutineScope) capturedD;
         McpServerConnector connector = (McpServerConnector) capturedY;
         pm7 serviceState = (pm7) capturedZ;
         pm7 serverState = (pm7) capturedD2;
         pm7 busyState = (pm7) capturedY1;
         ResourceProvider resources = (ResourceProvider) capturedE2;
         Modifier2 modifier2 = (Modifier2) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
         modifier2.getClass();
         // The mask is 0x11 = 17, covering bits 1 and 16. z is false only when the result is 16,
         // that is, bit 16 set and bit 1 clear. Unlike cases 0 and 1, no bit is first derived from
         // the first argument.
         boolean z = (i & 0x11) != 16 ? true : fallback;
         int skipFlag = i & 1;
         l95 composer = (l95) composerHandle;
         if (composer.V(skipFlag, z)) {
            McpSettings value0 = (McpSettings) serviceState.getValue();
            McpServerStatus value1 = (McpServerStatus) serverState.getValue();
            String endpointText = (String) endpointTextState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            boolean onInput = composer.g(endpointTextState);
            Object actionValue = composer.Q();
            if (onInput || actionValue == empty) {
               actionValue = new tn4(6, endpointTextState);
               composer.o0(actionValue);
            }

            Transformer action = (Transformer) actionValue;
            // Both nb7 instances capture the same seven values in different argument orders and
            // share the same three checks. serviceState, busyState, serverState and resources are
            // captured but not checked.
            boolean keyboardChanged = composer.i(settingsStore) | composer.i(coroutineScope) | composer.i(connector);
            Object keyboardValue = composer.Q();
            if (keyboardChanged || keyboardValue == empty) {
               keyboardValue = new nb7(settingsStore, serviceState, connector, coroutineScope, busyState, serverState, resources);
               composer.o0(keyboardValue);
            }

            Transformer keyboard = (Transformer) (f75) keyboardValue;
            boolean endpointChanged = composer.i(settingsStore) | composer.i(coroutineScope) | composer.i(connector);
            Object endpointValue = composer.Q();
            if (endpointChanged || endpointValue == empty) {
               endpointValue = new nb7(settingsStore, serviceState, coroutineScope, resources, connector, busyState, serverState);
               composer.o0(endpointValue);
            }

            Transformer endpoint = (Transformer) (f75) endpointValue;
            // endpointTextState is checked here because this lambda captures it, unlike the two
            // nb7 values above.
            boolean settingsChanged = composer.i(settingsStore) | composer.g(endpointTextState) | composer.i(coroutineScope) | composer.i(connector);
            Object serverSettingsValue = composer.Q();
            if (settingsChanged || serverSettingsValue == empty) {
               x01 settingsLambda = new x01(settingsStore, serviceState, endpointTextState, coroutineScope, resources, connector, busyState, serverState, 1);
               composer.o0(settingsLambda);
               serverSettingsValue = settingsLambda;
            }

            Transformer serverSettings = (Transformer) serverSettingsValue;
            ModifierAdapter paddings = f00.B0(Paddings.empty, "mcp_service_card");
            McpServerStatus.Companion companion = McpServerStatus.Companion;
            McpCards.serviceCard(
               value0,
               value1,
               endpointText,
               busy,
               action,
               keyboard,
               endpoint,
               serverSettings,
               paddings,
               composer,
               100663360
            );
         } else {
            composer.Y();
         }
         return unit;
      }
   }
}
