/*
 * Draws the about page's update section and the MCP page's service and token cards from the values
 * a constructor stored in the eight capture slots. Each drawing branch null-checks its first
 * argument and decides from the flag bits whether to draw. Its callbacks are built through one
 * pattern: the value from composer.Q() is rebuilt and passed to composer.o0 when a listed check
 * returns true or the value equals ComposerDefaults.EMPTY, and it is reused otherwise. The typed
 * constructors write each value into the slot its branch casts it back from, so moving a slot in
 * one place means moving it in the other. Every call returns pnc.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.List;

/**
 * One callable serves screen fragments: the about page's content (0) and the MCP page's server (2)
 * and token (3) cards. caseIndex picks the branch in invoke, and each branch casts the eight
 * captured slots to its own types. A slot holding the wrong type for its case
 * fails with ClassCastException on the first invoke.
 */
public final class ScreenContentBlock implements ContentFunction2 {
   /**
    * Fixed at construction: 0 only through the general constructor, 2 and 3 through the typed MCP
    * constructors, and 4 through the share constructor.
    */
   public final int caseIndex;

   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedZ;
   public final Object capturedD2;
   public final Object capturedY1;
   public final Object capturedX1;
   public final Object capturedE2;

   /**
    * This general constructor is the only way to reach case 0. Here capturedE2 comes before
    * capturedX1, unlike the field order.
    */
   public ScreenContentBlock(Object capturedX, Object capturedY, Object capturedD, Object capturedZ, Object capturedD2, Object capturedY1, Object capturedE2, Object capturedX1, int caseIndex) {
      this.caseIndex = caseIndex;
      this.capturedX = capturedX;
      this.capturedY = capturedY;
      this.capturedD = capturedD;
      this.capturedZ = capturedZ;
      this.capturedD2 = capturedD2;
      this.capturedY1 = capturedY1;
      this.capturedE2 = capturedE2;
      this.capturedX1 = capturedX1;
   }


   /**
    * For case 3, resources goes into capturedY1 and detailState into capturedE2, whereas case 2
    * puts resources in capturedE2; each layout matches what its own branch casts.
    */
   public ScreenContentBlock(CoroutineScope scope, McpTokenStore tokenStore, MutableScreenState tokensState, MutableScreenState loadingState, MutableScreenState dialogState, MutableScreenState dialogInputState, ResourceProvider resources, MutableScreenState detailState) {
       this.caseIndex = 3;
      this.capturedD = scope;
      this.capturedX = tokenStore;
      this.capturedX1 = tokensState;
      this.capturedY = loadingState;
      this.capturedZ = dialogState;
      this.capturedD2 = dialogInputState;
      this.capturedY1 = resources;
      this.capturedE2 = detailState;
   }
   /**
    * The endpoint text state goes into capturedX1 and the connector into capturedY, the slots the
    * case 2 branch reads them from.
    */
   public ScreenContentBlock(MutableScreenState endpointTextState, McpSettingsStore settingsStore, CoroutineScope scope, McpServerConnector connector, MutableScreenState serviceState, MutableScreenState serverState, MutableScreenState busyState, ResourceProvider resources) {
       this.caseIndex = 2;
      this.capturedX1 = endpointTextState;
      this.capturedX = settingsStore;
      this.capturedD = scope;
      this.capturedY = connector;
      this.capturedZ = serviceState;
      this.capturedD2 = serverState;
      this.capturedY1 = busyState;
      this.capturedE2 = resources;
   }


   /**
    * Sets caseIndex 4, which has no arm in this invoke's switch, so invoke on such an object falls
    * to the default and returns pnc.a without drawing.
    */
   public ScreenContentBlock(EasyShareHost host, pm7 labelState, pm7 sourceState, pm7 targetState, pm7 modeState, pm7 limitState, pm7 expiryState, SuspendCallback callback) {
      this.caseIndex = 4;
      this.capturedX = callback;
      this.capturedY = host;
      this.capturedX1 = labelState;
      this.capturedD = sourceState;
      this.capturedZ = targetState;
      this.capturedD2 = modeState;
      this.capturedY1 = limitState;
      this.capturedE2 = expiryState;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int caseIndex = this.caseIndex;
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
      switch (caseIndex) {
      case 0: {
             // Through the general constructor, the seventh parameter fills capturedE2, read here
             // as the auto-capture state, and the eighth fills capturedX1, read as the pm7 state
             // given to the install and manager callbacks.
             AppSettings settings = (AppSettings) capturedX;
             AppUpdateSnapshot snapshot = (AppUpdateSnapshot) capturedY;
             CoroutineScope scope = (CoroutineScope) capturedD;
             SyncController updateManager = (SyncController) capturedZ;
             Context3 context = (Context3) capturedD2;
             SessionToken statusState = (SessionToken) capturedY1;
             SessionToken autoCaptureState = (SessionToken) capturedE2;
             pm7 state = (pm7) capturedX1;
             ParamScope paddings = (ParamScope) p1;
             ComposerHandle composerHandle = (ComposerHandle) p2;
             int i = (Integer) p3;
             paddings.getClass();
             // With bits 2 and 4 of the flags clear, 4 or 2 is added from composer.g(paddings).
             // Drawing is skipped only when i & 0x13 equals 18; for example, i = 16 with g false
             // becomes 18 and skips.
             if ((i & 6) == 0) {
                i |= ((l95) composerHandle).g(paddings) ? 4 : 2;
             }

             boolean shouldRun = (i & 0x13) != 18;
             l95 composer = (l95) composerHandle;
             if (composer.V(i & 1, shouldRun)) {
                SectionConfig config = SectionConfigs.DEFAULT;
                int sectionFlags = SoftwareUpdateSection.DEFAULT_FLAGS;
                Platform platform = Platform.current;
                platform.getClass();
                // True on every platform except Platform.JS.
                boolean notJs = platform != Platform.JS;
                UpdateChannel status = (UpdateChannel) statusState.getValue();
                // Unboxed from the state's value, so a null value throws NullPointerException.
                boolean supported = (Boolean) autoCaptureState.getValue();
                boolean dependencies = composer.i(settings);
                Object setterValue = composer.Q();
                // The reference to AppSettings.setAutoCaptureLogs is rebuilt only when
                // composer.i(settings) returns true, and it is passed as the section's last
                // Transformer argument.
                if (dependencies || setterValue == empty) {
                   setterValue = new SelectCandidateFunction(1, settings, AppSettings.class, "setAutoCaptureLogs", "setAutoCaptureLogs(Z)V", 0, 0);
                   composer.o0(setterValue);
                }

                f75 setterReference = (f75) setterValue;
                ModifierAdapter modifier = Paddings.paddingValues(FillModifiers.fillSize, paddings);
                // The w2 install callback also captures state, but only scope and updateManager
                // are checked.
                boolean installChanged = composer.i(scope) | composer.i(updateManager);
                Object installValue = composer.Q();
                if (installChanged || installValue == empty) {
                   installValue = new w2(scope, state, updateManager, 0);
                   composer.o0(installValue);
                }

                ActionCallback installAction = (ActionCallback) installValue;
                Object noopValue = composer.Q();
                // There is no check at all: the NoOpTransformer is built once, when the stored
                // value is EMPTY, and reused on every later pass.
                if (noopValue == empty) {
                   noopValue = new NoOpTransformer(3);
                   composer.o0(noopValue);
                }

                Transformer noopTransformer = (Transformer) noopValue;
                boolean managerChanged = composer.i(updateManager);
                Object managerValue = composer.Q();
                // Checks only updateManager, though the x2 callback also captures state.
                if (managerChanged || managerValue == empty) {
                   managerValue = new x2(0, updateManager, state);
                   composer.o0(managerValue);
                }

                Transformer managerTransformer = (Transformer) managerValue;
                boolean contextChanged = composer.i(context);
                Object contextValue = composer.Q();
                if (contextChanged || contextValue == empty) {
                   contextValue = new UpdateHistoryOpenAction(context, 0);
                   composer.o0(contextValue);
                }

                // The arguments, in order, are a fixed string literal, the non-JS flag, snapshot,
                // the install callback, the no-op transformer, the padded modifier, status, the
                // manager transformer, the history callback, the auto-capture flag and the setter
                // reference.
                SoftwareUpdateSection.content(
                   "1.1.2",
                   notJs,
                   snapshot,
                   installAction,
                   noopTransformer,
                   modifier,
                   status,
                   managerTransformer,
                   (ActionCallback) contextValue,
                   supported,
                   (Transformer) setterReference,
                   composer,
                   24576,
                   0
                );
             } else {
                composer.Y();
             }
             return unit;
      }
      case 2: {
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
             // Only null-checked: the card's modifier comes from Paddings.empty tagged
             // "mcp_service_card", not from p1.
             modifier2.getClass();
             // Because fallback is false, only flags with bit 16 set and bit 1 clear skip drawing;
             // 16 skips while 17 draws.
             boolean z = (i & 0x11) != 16 ? true : fallback;
             int skipFlag = i & 1;
             l95 composer = (l95) composerHandle;
             if (composer.V(skipFlag, z)) {
                McpSettings value0 = (McpSettings) serviceState.getValue();
                McpServerStatus value1 = (McpServerStatus) serverState.getValue();
                String endpointText = (String) endpointTextState.getValue();
                // Unboxed, so a null busy value throws NullPointerException.
                boolean busy = (Boolean) busyState.getValue();
                boolean onInput = composer.g(endpointTextState);
                Object actionValue = composer.Q();
                // Rebuilt only when the check on endpointTextState returns true; the tn4 callback
                // captures nothing else.
                if (onInput || actionValue == empty) {
                   actionValue = new tn4(6, endpointTextState);
                   composer.o0(actionValue);
                }

                Transformer action = (Transformer) actionValue;
                // Both McpSwitchAction instances capture the same seven values in different argument orders and
                // share the same three checks. serviceState, busyState, serverState and resources are
                // captured but not checked.
                boolean keyboardChanged = composer.i(settingsStore) | composer.i(coroutineScope) | composer.i(connector);
                Object keyboardValue = composer.Q();
                if (keyboardChanged || keyboardValue == empty) {
                   keyboardValue = new McpSwitchAction(settingsStore, serviceState, connector, coroutineScope, busyState, serverState, resources);
                   composer.o0(keyboardValue);
                }

                Transformer keyboard = (Transformer) (f75) keyboardValue;
                boolean endpointChanged = composer.i(settingsStore) | composer.i(coroutineScope) | composer.i(connector);
                Object endpointValue = composer.Q();
                if (endpointChanged || endpointValue == empty) {
                   endpointValue = new McpSwitchAction(settingsStore, serviceState, coroutineScope, resources, connector, busyState, serverState);
                   composer.o0(endpointValue);
                }

                Transformer endpoint = (Transformer) (f75) endpointValue;
                // endpointTextState is checked here because this lambda captures it, unlike the two
                // McpSwitchAction values above.
                boolean settingsChanged = composer.i(settingsStore) | composer.g(endpointTextState) | composer.i(coroutineScope) | composer.i(connector);
                Object serverSettingsValue = composer.Q();
                if (settingsChanged || serverSettingsValue == empty) {
                   McpPortSaveAction settingsLambda = new McpPortSaveAction(settingsStore, serviceState, endpointTextState, coroutineScope, resources, connector, busyState, serverState, 1);
                   composer.o0(settingsLambda);
                   serverSettingsValue = settingsLambda;
                }

                Transformer serverSettings = (Transformer) serverSettingsValue;
                ModifierAdapter paddings = f00.B0(Paddings.empty, "mcp_service_card");
                McpServerStatus.Companion companion = McpServerStatus.Companion;
                // The card takes the settings value, server status, endpoint text and busy flag,
                // then the text callback, the two McpSwitchAction values, the port save action,
                // and the tagged modifier.
                Lengths.serviceCard(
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
      case 3: {
          {
             CoroutineScope coroutineScope = (CoroutineScope) capturedD;
             McpTokenStore tokenStore = (McpTokenStore) capturedX;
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
                // The token list is cast without a null check, and loading is unboxed, so a null
                // loading value throws NullPointerException.
                List tokens = (List) tokensState.getValue();
                boolean loading = (Boolean) loadingState.getValue();
                Object actionValue = composer.Q();
                // Built once, since no check runs: the qq0 callback keeps the dialogState and
                // dialogInputState it first captured, and the same holds for the
                // McpTokenEditAction and the tn4 detail callback below.
                if (actionValue == empty) {
                   actionValue = new qq0(dialogState, dialogInputState, 13);
                   composer.o0(actionValue);
                }

                ActionCallback action = (ActionCallback) actionValue;
                Object keyboardValue = composer.Q();
                if (keyboardValue == empty) {
                   keyboardValue = new McpTokenEditAction(dialogState, dialogInputState, 9);
                   composer.o0(keyboardValue);
                }

                Transformer keyboard = (Transformer) keyboardValue;
                // The gn4 callback and the SuspendAction below are rebuilt when composer.i returns
                // true for the scope or the token store; resources and tokensState are captured
                // but not checked.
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
                   SuspendAction settingsAction = new SuspendAction(coroutineScope, resources, tokenStore, tokensState, 19);
                   composer.o0(settingsAction);
                   serverSettingsValue = settingsAction;
                }

                // The card takes the list, the loading flag, the five callbacks in the order they
                // are built, and a modifier tagged "mcp_token_card".
                Lengths.tokenCard(
                   tokens, loading, action, keyboard, onError, endpoint, (Transformer) serverSettingsValue, f00.B0(Paddings.empty, "mcp_token_card"), composer, 12782976
                );
             } else {
                composer.Y();
             }
             return unit;
          }
      }
      // Cases 1, 4 and the default wait aside in ScreenContentBlockOtherKinds: nothing in the
      // build constructs them.
      default:
         return unit;
      }
   }
}
