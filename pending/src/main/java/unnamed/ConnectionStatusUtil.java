/*
 * Renders a device's connection status in Compose and resolves the status label for a device. The
 * static initializer builds two maps once: localized labels and shorter hints, both keyed by
 * ClientRepo status and each also wrapped by NodeUtils.holderOf. showDeviceStatus lays out an
 * icon, a title and a description above a caller-supplied trailing column. showDeviceDetails keys
 * saveable screen state on the shown device's name and hands it to ScreenLayout. getStatusText
 * picks an entry from one of the maps by client type and status.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Map;

public abstract class ConnectionStatusUtil {
    /**
     * Three labels: AUTO_CONNECT, PERMANENTLY_BANNED and APPROVED.
     */
    public static final Map statusTexts;
    public static final MapHolder statusTextsFlow;
    /**
     * Two hints only, for AUTO_CONNECT and APPROVED; getStatusText sends every other status to the
     * APPROVED hint.
     */
    public static final Map fallbackStatusTexts;
    public static final MapHolder fallbackStatusTextsFlow;

    static {
        Pair[] fallbackEntries = new Pair[2];
        Pair[] statusEntries = new Pair[3];
        ClientRepo autoConnect = ClientRepo.AUTO_CONNECT;
        ErrorMessages fallback = LocalizedStrings.fallback;
        String autoConnectText = LocalizedStrings.autoConnectLabel();
        statusEntries[0] = new Pair(autoConnect, autoConnectText);
        ClientRepo banned = ClientRepo.PERMANENTLY_BANNED;
        String bannedText = LocalizedStrings.bannedLabel();
        statusEntries[1] = new Pair(banned, bannedText);
        ClientRepo approved = ClientRepo.APPROVED;
        String approvedText = LocalizedStrings.approvedLabel();
        statusEntries[2] = new Pair(approved, approvedText);
        statusTexts = MapsKt.mapOf(statusEntries);
        statusTextsFlow = NodeUtils.holderOf(statusTexts);
        String autoConnectFallback = LocalizedStrings.autoConnectHint();
        fallbackEntries[0] = new Pair(autoConnect, autoConnectFallback);
        String approvedFallback = LocalizedStrings.approvedHint();
        fallbackEntries[1] = new Pair(approved, approvedFallback);
        fallbackStatusTexts = MapsKt.mapOf(fallbackEntries);
        fallbackStatusTextsFlow = NodeUtils.holderOf(fallbackStatusTexts);
    }

    /**
     * Builds an outer column holding a row (a 20dp icon beside a column of statusText over
     * description) with a column filled by trailing below it. It is a restartable group whose body
     * runs only when shouldExecute allows.
     */
    public static final void showDeviceStatus(ImageVector icon, String statusText, String description, long iconColor, ComposeLambda4 trailing, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-842540189);
        // Change flags: two bits per parameter
        int dirty = changed | (impl.changed(icon) ? 4 : 2) | (impl.changed(statusText) ? 32 : 16)
                | (impl.changed(description) ? 256 : 128) | (impl.changedLong(iconColor) ? 2048 : 1024);
        // Example: when icon, statusText, description and iconColor are all unchanged they add
        // 2+16+128+1024 = 1170; with 0x2000 from the caller's flags the masked value is 0x2492 =
        // 9362, so the second argument is false and the composer may skip to the group end. A
        // changed icon adds 4 instead of 2 and breaks the match.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new Logger4(10));
            FillModifier fillWidth = Paddings.FILL_WIDTH;
            HorizontalAlignment start = ContentAccess.FLOAT_START;
            ColumnPolicy outerPolicy = ColumnMeasure.policy(arrangement, start, impl, 6);
            int outerHash = Long.hashCode(impl.compoundKeyHash);
            LocalValues outerLocals = impl.currentLocals();
            Modifier outerModifier = ModifierMaterializer.materialize(impl, fillWidth);
            DefaultValues2.DEFAULT.getClass();
            // Every node follows the same order: start a reusable node, create it when inserting
            // or reuse the existing one, then set the policy, locals, compound hash and modifier.
            // Each start must be matched by an end call further down.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor factory = Node2.FACTORY;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = TeldaLorUtils.ONE_STATE;
            RetryHelper.update(impl, setPolicy, outerPolicy);
            NodeSetter setLocals = TeldaLorUtils.ZERO_STATE;
            RetryHelper.update(impl, setLocals, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setHash = TeldaLorUtils.TWO_STATE;
            RetryHelper.update(impl, setHash, outerHashValue);
            RetryHelper.commit(impl);
            ModifierSetter setModifier = TeldaLorUtils.SPEC_29;
            RetryHelper.update(impl, setModifier, outerModifier);
            // The row centers the icon and the text column vertically, 8dp apart.
            RowPolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(8.0F, true, new Logger4(10)), ContentAccess.ALIGN_MIDDLE, impl, 54);
            int rowHash = Long.hashCode(impl.compoundKeyHash);
            LocalValues rowLocals = impl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(impl, fillWidth);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            RetryHelper.update(impl, setPolicy, rowPolicy);
            RetryHelper.update(impl, setLocals, rowLocals);
            ComposeSupport.setCompositeHash(rowHash, impl, setHash, impl);
            RetryHelper.update(impl, setModifier, rowModifier);
            Modifier2 empty = Modifier2.Companion;
            // The icon's bits (0xe) and iconColor's bits (0x1c00) stay in place because they are
            // LabeledText's first and fourth arguments; 0x1b0 gives fixed bits for the null second
            // argument and the size modifier.
            IconKt.LabeledText(icon, null, Paddings.size(empty, 20.0F), iconColor, impl, dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            ColumnPolicy textPolicy = ColumnMeasure.policy(new SpacedArrangement(2.0F, true, new Logger4(10)), start, impl, 6);
            int textHash = Long.hashCode(impl.compoundKeyHash);
            LocalValues textLocals = impl.currentLocals();
            Modifier textModifier = ModifierMaterializer.materialize(impl, empty);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            RetryHelper.update(impl, setPolicy, textPolicy);
            RetryHelper.update(impl, setLocals, textLocals);
            ComposeSupport.setCompositeHash(textHash, impl, setHash, impl);
            RetryHelper.update(impl, setModifier, textModifier);
            CompositionKey themeKey = ThemeKey.LOCAL;
            ResolvedStyle titleStyle = ((ThemeSnapshot) impl.consume(themeKey)).typography.titleStyle;
            // dirty >> 3 & 0xe moves statusText's change bits into Text's first-argument slot; the
            // description call shifts by 6 for the same reason.
            ComposeUtils2.Text(statusText, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, dirty >> 3 & 0xe, 0,
                    131066);
            ResolvedStyle subtitleStyle = ((ThemeSnapshot) impl.consume(themeKey)).typography.subtitleStyle;
            ComposeUtils2.Text(description, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, impl, dirty >> 6 & 0xe, 0,
                    131066);
            // These two calls close the text column and then the row, so the trailing column
            // becomes the row's sibling inside the outer column.
            impl.end(true);
            impl.end(true);
            ColumnPolicy trailingPolicy = ColumnMeasure.policy(new SpacedArrangement(8.0F, true, new Logger4(10)), start, impl, 6);
            int trailingHash = Long.hashCode(impl.compoundKeyHash);
            LocalValues trailingLocals = impl.currentLocals();
            Modifier trailingModifier = ModifierMaterializer.materialize(impl, fillWidth);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            RetryHelper.update(impl, setPolicy, trailingPolicy);
            RetryHelper.update(impl, setLocals, trailingLocals);
            ComposeSupport.setCompositeHash(trailingHash, impl, setHash, impl);
            RetryHelper.update(impl, setModifier, trailingModifier);
            Integer trailingFlags = 54;
            trailing.invoke(DrawScope.INSTANCE, impl, trailingFlags);
            // Closes the trailing column, then the outer column.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the same arguments and the caller's flags, so this
        // call can be recomposed on its own.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRowLambda(icon, statusText, description, iconColor, trailing, changed, 1);
        }
    }

    /**
     * Builds the device detail screen. It reads the APPROVED label and hint, creates four saveable
     * states keyed by the shown name, and passes them with the callbacks to ScreenLayout through
     * three cached slots.
     */
    public static final void showDeviceDetails(String title, ServerMeta device, ServerMeta ownDevice, DeviceSource customIcons, ActionCallback onAction, Transformer onNavigateToTrustedDevices, Composer composer, int changed) {
        String key = title;
        // Calling getClass on both callbacks makes a null onAction or onNavigateToTrustedDevices
        // throw NullPointerException before any group starts.
        onAction.getClass();
        onNavigateToTrustedDevices.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1063651526);
        // Only `changed` supplies onAction's slot (bits 13 to 15). The skip test compares the
        // masked value against 0x12492, as showDeviceStatus does.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(device) ? 32 : 16) | (impl.changed(ownDevice) ? 256 : 128) | (impl.changed(customIcons) ? 2048 : 1024)
                | (impl.changedInstance(onNavigateToTrustedDevices) ? 131072 : 65536);
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ArrayList devices = customIcons.devices();
            ClientRepo approved = ClientRepo.APPROVED;
            // Missing map entries become "", so neither string passed to the state initializers is
            // null.
            String statusText = (String) ConnectionStatusUtil.statusTexts.get(approved);
            String fallbackStatus = "";
            if (statusText == null) {
                statusText = "";
            }
            String fallbackValue = (String) ConnectionStatusUtil.fallbackStatusTexts.get(approved);
            if (fallbackValue != null) {
                fallbackStatus = fallbackValue;
            }
            // Saved state is keyed by the shown device's name
            if (device != null) {
                key = device.name;
            } else if (ownDevice != null) {
                key = ownDevice.name;
            }
            // When neither device is given, the key stays title; for example, a null device and an
            // ownDevice named "A" key every state on "A".
            Object[] nameKeys = {key};
            int titleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // Each remembered initializer is rebuilt only when its inputs change or its slot is
            // still empty. These remember calls must run in this order on every pass, because the
            // composer matches them by position.
            Object nameInit = impl.rememberedValue();
            SessionHelper emptyValue = ComposerDefaults.EMPTY;
            if (titleChanged != 0 || nameInit == emptyValue) {
                nameInit = new FileOperation2(title, 4);
                impl.updateRememberedValue(nameInit);
            }
            MutableScreenState nameState = (MutableScreenState) RememberHelper.rememberSaveable(nameKeys, (ActionCallback) nameInit, impl, 0);
            Object[] deviceKeys = {key};
            int deviceFlags = dirty & 0x70;
            // The non-short-circuit | always runs impl.changed(statusText), so the slot it records
            // stays in the same place on every pass; ownChanged and hostChanged use | for the same
            // reason.
            boolean deviceChanged = deviceFlags == 32 | impl.changed(statusText);
            Object deviceInit = impl.rememberedValue();
            if (deviceChanged || deviceInit == emptyValue) {
                deviceInit = new StatusTextInit(device, statusText, 0);
                impl.updateRememberedValue(deviceInit);
            }
            MutableScreenState deviceStatusState = (MutableScreenState) RememberHelper.rememberSaveable(deviceKeys, (ActionCallback) deviceInit, impl, 0);
            Object[] ownKeys = {key};
            boolean ownChanged = (dirty & 0x380) == 256 | impl.changed(fallbackStatus);
            Object ownInit = impl.rememberedValue();
            if (ownChanged || ownInit == emptyValue) {
                ownInit = new StatusTextInit(ownDevice, fallbackStatus, 1);
                impl.updateRememberedValue(ownInit);
            }
            MutableScreenState ownStatusState = (MutableScreenState) RememberHelper.rememberSaveable(ownKeys, (ActionCallback) ownInit, impl, 0);
            // This state also keys on the devices list, so a different list starts it again even
            // when the name is unchanged.
            Object[] hostKeys = {key, devices};
            boolean deviceParamChanged = deviceFlags == 32;
            boolean hostChanged = impl.changedInstance(devices) | deviceParamChanged;
            Object hostInit = impl.rememberedValue();
            if (hostChanged || hostInit == emptyValue) {
                hostInit = new MultiTask(19, device, devices);
                impl.updateRememberedValue(hostInit);
            }
            MutableScreenState hostPeerDevice = (MutableScreenState) RememberHelper.rememberSaveable(hostKeys, (ActionCallback) hostInit, impl, 0);
            // All three slots share nameState, deviceStatusState, ownStatusState and
            // hostPeerDevice, and each is registered under its own fixed key.
            SharedUtils2.ScreenLayout(onAction, AppUtils5.rememberCachedIcon(1395720066, new DeviceDetailsContent(devices, deviceStatusState, device, ownStatusState, ownDevice, customIcons, hostPeerDevice, onNavigateToTrustedDevices, nameState, onAction), impl),
                    null, AppUtils5.rememberCachedIcon(1393885700, new TopBarLambda(onAction, 22, (byte) 0), impl), null, ScreenDefaults.titleSlot,
                    AppUtils5.rememberCachedIcon(-756349497, new ContentLambda3(nameState, deviceStatusState, devices, hostPeerDevice, ownStatusState), impl), null, 0L, 0L, 0L, 0L, null, impl, 1772598,
                    16276);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeSlotLambda2(title, device, ownDevice, customIcons, onAction, onNavigateToTrustedDevices, changed);
        }
    }

    public static final String getStatusText(ServerMeta device) {
        ClientType type = device.type;
        ClientRepo status = device.status;
        // Type ordinal 0 reads the hint map, ordinal 1 reads the label map, and any other ordinal
        // reaches Unreachable.noBranch and returns null.
        int ordinal = type.ordinal();
        String text;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.noBranch();
                return null;
            }
            int statusOrdinal = status.ordinal();
            Map texts = ConnectionStatusUtil.statusTexts;
            // Status ordinal 0 picks the AUTO_CONNECT label, 1 the PERMANENTLY_BANNED label and
            // any other the APPROVED label.
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    text = (String) texts.get(ClientRepo.APPROVED);
                } else {
                    text = (String) texts.get(ClientRepo.PERMANENTLY_BANNED);
                }
            } else {
                text = (String) texts.get(ClientRepo.AUTO_CONNECT);
            }
        } else {
            Map texts = ConnectionStatusUtil.fallbackStatusTexts;
            // Here AUTO_CONNECT gets its own hint, and every other status, banned included, falls
            // back to the APPROVED hint.
            switch (status) {
                case AUTO_CONNECT:
                    text = (String) texts.get(ClientRepo.AUTO_CONNECT);
                    break;
                default:
                    text = (String) texts.get(ClientRepo.APPROVED);
                    break;
            }
        }
        return text == null ? "" : text;
    }
}
