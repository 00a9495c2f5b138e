/*
 * Builds one of two composable UI blocks, chosen by selector. Selector 0 lays out an account menu
 * column: an optional profile summary or notice, a list of selectable account sections and footer
 * items. Any other selector lays out a server entry card: a header row with badge, name and
 * toggle, a filtered device list, and server and client endpoint rows. Both constructors fill the
 * same untyped fields, and invoke casts them back to the types its branch expects, so a field's
 * meaning depends on which constructor ran. Callbacks handed to child items are cached in the
 * composer's remembered values and rebuilt only when their inputs change or the slot is still
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes scope, composer and change flags in invoke, which emits UI through the composer and
 * returns UnitValue.INSTANCE on every path.
 */
public final class AccountMenuContent implements ChunkWriter2 {

    /**
     * Set to 0 by the account menu constructor and to 1 by the server entry constructor; invoke
     * sends every value other than 0 to its server entry branch.
     */
    public final int selector;
    /**
     * PlaybackController in the account branch, where it feeds the column's height modifier, or
     * ServerEntry in the server branch.
     */
    public final Object state;
    /**
     * Changes which items appear in both branches, and which rows are editable in the server
     * branch.
     */
    public final boolean compact;
    /**
     * UserProfileUiState shown by the account summary, or the SuspendBiFunction that the server
     * branch wraps into the server and client mode callbacks.
     */
    public final Object data;
    /**
     * Wrapped into per-item callbacks: the summary callback and each section's select callback in
     * the account branch, and each device card's action callback in the server branch.
     */
    public final Transformer onDismiss;
    /**
     * Given directly to AccountSummary in the account branch; in the compact server branch it is
     * wrapped in a SwitchChangeCallback for the header toggle.
     */
    public final ActionCallback onSelect;
    /**
     * Given to AccountSummary in the account branch and to showToggleSwitch in the non-compact
     * server branch.
     */
    public final ActionCallback onRetry;
    /**
     * Click action of the extra compact account item, or the second argument to showToggleSwitch
     * in the server branch.
     */
    public final ActionCallback onAction;
    /**
     * In the account branch a section is highlighted only while this is true; in the server branch
     * it is the checked value handed to the compact toggle.
     */
    public final boolean isExpanded;
    /**
     * AccountSection compared with each listed section in the account branch, or the
     * ActionCallback behind the server endpoint row's click in the server branch.
     */
    public final Object selectedDevice;
    /**
     * StateHolder captured by the footer's open-details callback, or the ActionCallback behind the
     * client endpoint row's click in the server branch.
     */
    public final Object onOpenDetails;

    // Account menu
    public AccountMenuContent(PlaybackController state, boolean compact, UserProfileUiState data, Transformer onDismiss,
                              ActionCallback onSelect, ActionCallback onRetry, ActionCallback onAction, boolean isExpanded,
                              AccountSection selectedDevice, StateHolder onOpenDetails) {
        // Selector 0 routes invoke to case 0, which casts state, data, selectedDevice and
        // onOpenDetails back to the parameter types declared here.
        this.selector = 0;
        this.state = state;
        this.compact = compact;
        this.data = data;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.isExpanded = isExpanded;
        this.selectedDevice = selectedDevice;
        this.onOpenDetails = onOpenDetails;
    }

    // Server entry with its devices
    public AccountMenuContent(boolean compact, ServerEntry state, boolean isExpanded,
                              ActionCallback onSelect, ActionCallback onRetry, ActionCallback onAction, Transformer onDismiss,
                              SuspendBiFunction data, ActionCallback selectedDevice, ActionCallback onOpenDetails) {
        // Selector 1 makes invoke take the default branch, which casts state to ServerEntry, data
        // to SuspendBiFunction, and selectedDevice and onOpenDetails to ActionCallback.
        this.selector = 1;
        this.compact = compact;
        this.state = state;
        this.isExpanded = isExpanded;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.data = data;
        this.selectedDevice = selectedDevice;
        this.onOpenDetails = onOpenDetails;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int selector = this.selector;
        UnitValue unit = UnitValue.INSTANCE;
        // Value that rememberedValue returns for a slot where nothing has been stored yet; every
        // cache check below compares against it.
        SessionHelper empty = ComposerDefaults.Empty;
        // Used by useNode whenever the composer is inserting new nodes rather than revisiting
        // existing ones.
        NodeApplier nodeFactory = Node2.NODE_FACTORY;
        Object onOpenDetails = this.onOpenDetails;
        Object selectedDevice = this.selectedDevice;
        Object data = this.data;
        Transformer onDismiss = this.onDismiss;
        Object state = this.state;
        boolean compact = this.compact;
        // Base modifier from which the spacers, padded text and the server branch's outer padding
        // are built.
        DialogDefaults modifier = DialogDefaults.variant;
        switch (selector) {
            case 0: {
                PlaybackController playbackController = (PlaybackController) state;
                UserProfileUiState userProfileUiState = (UserProfileUiState) data;
                AccountSection selectedSection = (AccountSection) selectedDevice;
                StateHolder detailsState = (StateHolder) onOpenDetails;
                ParamScope paramScope = (ParamScope) scope;
                ComposeContext composeContext = (ComposeContext) composer;
                int flags = (Integer) changed;
                // getClass acts as a null check here, so a null scope fails with
                // NullPointerException before anything is emitted.
                paramScope.getClass();
                // If neither bit 2 nor bit 4 says whether the scope changed, the composer is
                // asked: a changed scope adds 4 and an unchanged one adds 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposeContextImpl) composeContext).changed(paramScope) ? 4 : 2;
                }
                // Only bit pattern 2 plus 16 with bit 1 clear skips the work. For example, flags
                // 16 with an unchanged scope become 18, and 18 & 0x13 is 18, so shouldRun is
                // false; with a changed scope they become 20, giving 16, so shouldRun is true.
                boolean shouldRun = (flags & 0x13) != 18;
                ComposeContextImpl impl = (ComposeContextImpl) composeContext;
                // The low bit of flags is passed as a forcing flag next to shouldRun; when
                // shouldExecute refuses, the whole column is skipped through skipToGroupEnd.
                if (impl.shouldExecute(flags & 1, shouldRun)) {
                    // Column modifier: fills the size within the scope, goes through
                    // Assertions.toHeight with the playback controller, gets 12 of padding, and
                    // then gets semantics properties.
                    Modifier2 columnModifier = SemanticsModifiers.withProperties(CounterUtils.padded(Assertions.toHeight(CounterUtils.scoped(Paddings.FILL_SIZE, paramScope), playbackController, true), 12.0f), false, new SemanticsBlock(6));
                    // Children are stacked with spacing 4 and aligned to the start.
                    ColumnPolicy columnPolicy = MeasureHelper.rememberPolicy(new SpacedArrangement(4.0f, true, new Logger4(10)), ContentAccess.FLOAT_START, impl, 6);
                    // The key hash, the local scope and the resolved modifier are all read before
                    // startNode, then written into the new node by the setValue calls after it.
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalScopeMap localScope = impl.currentCompositionLocalScope();
                    Modifier2 resolvedModifier = MiscUtils.resolveComposedModifier(impl, columnModifier);
                    ComposerDefaultsHolder.COMPANION.getClass();
                    impl.startNode();
                    if (impl.inserting) {
                        impl.useNode(nodeFactory);
                    } else {
                        impl.createNode();
                    }
                    // Node properties are stored in a fixed order (policy, locals, key hash,
                    // finish, modifier), and the nested nodes in the server branch repeat that
                    // order.
                    RetryHelper.setValue(impl, TeldaLorUtils.ONE_STATE, columnPolicy);
                    RetryHelper.setValue(impl, TeldaLorUtils.ZERO_STATE, localScope);
                    Integer hashValue = keyHash;
                    RetryHelper.setValue(impl, TeldaLorUtils.TWO_STATE, hashValue);
                    RetryHelper.finish(impl);
                    RetryHelper.setValue(impl, TeldaLorUtils.SPEC_29, resolvedModifier);
                    // Each compact or non-compact branch opens and closes a replaceable group
                    // under its own key, even when it emits nothing, so the group structure at
                    // this position is the same on every pass.
                    if (!compact) {
                        impl.startReplaceableGroup(956350586);
                        boolean dismissChanged = impl.changed(onDismiss);
                        Object rememberedValue = impl.rememberedValue();
                        // The summary callback is rebuilt only when onDismiss changed or the slot
                        // is still empty; otherwise the stored SettingsUpdater is reused.
                        if (dismissChanged || rememberedValue == empty) {
                            rememberedValue = new SettingsUpdater(2, onDismiss);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        SettingsScreens.AccountSummary(userProfileUiState, (ActionCallback) rememberedValue, this.onSelect, onRetry, impl, 0);
                        // Spacer 8 high that separates the summary from the section list.
                        ErrorMapper2.spacer(CounterUtils.sized(modifier, 0.0f, 8.0f, 1), 0.0f, 0L, impl, 6, 6);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(956798412);
                        impl.endReplaceableGroup(false);
                    }
                    // Compact mode shows a localized notice, padded by 12, in the muted neutral
                    // color with the body text style instead of the summary.
                    if (compact) {
                        impl.startReplaceableGroup(956848818);
                        ErrorMessages2 fallback = LocalizedStrings.fallback;
                        String notice = LocalizedStrings.resolveVariant32();
                        Modifier2 paddedModifier = CounterUtils.padded(modifier, 12.0f);
                        ThemeTokenKey themeTokenKey = ThemeKey.appComponent;
                        TextStyleHolder textStyleHolder = ((ThemeSnapshot) impl.consume(themeTokenKey)).typography.bodyStyle;
                        ComposeUtils2.renderText(notice, paddedModifier, ((ThemeSnapshot) impl.consume(themeTokenKey)).colors.onNeutralMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, impl, 48, 0, 131064);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(957150572);
                        impl.endReplaceableGroup(false);
                    }
                    AccountSection deletion = AccountSection.Deletion;
                    Iterable sections;
                    // Compact mode lists only Deletion, and the full mode lists five sections with
                    // Deletion last, so Deletion appears in both.
                    if (compact) {
                        sections = CollectionsKt2.listOfOne(deletion);
                    } else {
                        AccountSection[] allSections = new AccountSection[5];
                        allSections[0] = AccountSection.Password;
                        allSections[1] = AccountSection.Preferences;
                        allSections[2] = AccountSection.Devices;
                        allSections[3] = AccountSection.ConsentWithdrawal;
                        allSections[4] = deletion;
                        sections = CollectionsKt2.listOfItems(allSections);
                    }
                    impl.startReplaceableGroup(1277814121);
                    // Each section becomes one selectable list item; the loop runs inside one
                    // replaceable group, opened just above and closed after the loop.
                    for (AccountSection section : (Iterable<AccountSection>) sections) {
                        // Highlighting needs both isExpanded and an identity match with the
                        // selected section, so a selected section stays plain while the menu is
                        // collapsed.
                        boolean selected = isExpanded && selectedSection == section;
                        int stability = ListItemColorsFactory.STABILITY;
                        long containerColor;
                        // Each color choice opens its own keyed group for the selected and
                        // unselected case and closes it right after the color is read.
                        if (selected) {
                            impl.startReplaceableGroup(-1131495891);
                            containerColor = ColorProvider.current(impl).accentContainer;
                        } else {
                            impl.startReplaceableGroup(-1131494302);
                            containerColor = ColorProvider.current(impl).neutralContainer;
                        }
                        impl.endReplaceableGroup(false);
                        long headlineColor;
                        if (selected) {
                            impl.startReplaceableGroup(-1131490929);
                            headlineColor = ColorProvider.current(impl).onAccentContainer;
                        } else {
                            impl.startReplaceableGroup(-1131489276);
                            headlineColor = ColorProvider.current(impl).onNeutral;
                        }
                        impl.endReplaceableGroup(false);
                        long supportingColor;
                        if (selected) {
                            impl.startReplaceableGroup(-1131485745);
                            supportingColor = ColorProvider.current(impl).onAccentContainer;
                        } else {
                            impl.startReplaceableGroup(-1131484085);
                            supportingColor = ColorProvider.current(impl).onNeutralMuted;
                        }
                        impl.endReplaceableGroup(false);
                        ListItemColorSet itemColors = ListItemColorsFactory.colors(containerColor, headlineColor, supportingColor, 0L, 0L, impl, 504);
                        // Test tag built from the enum name, for example "account-menu-Password".
                        Modifier2 testTag = ComposeUtils.testTag(Paddings.FILL_WIDTH, "account-menu-" + section.name());
                        ItemRole role = new ItemRole(4);
                        boolean dismissChanged = impl.changed(onDismiss);
                        // The non-short-circuit | makes both changed and changedInt run on every
                        // pass; the cached select callback is rebuilt when onDismiss or the
                        // section's ordinal changed.
                        boolean itemChanged = impl.changedInt(section.ordinal()) | dismissChanged;
                        Object rememberedValue = impl.rememberedValue();
                        if (itemChanged || rememberedValue == empty) {
                            // Binds onDismiss together with this section, so selecting an item
                            // passes its own section on.
                            rememberedValue = new SectionSelectCallback(2, onDismiss, section);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        Modifier2 itemModifier = SelectionModifiers.selectable(testTag, selected, role, (ActionCallback) rememberedValue);
                        // Headline and supporting content are separate lambdas over the same
                        // section, told apart by the second SuspendingCall3 argument, 0 or 1.
                        BoxLayouts.item(AppUtils5.lambda(1852997241, new SuspendingCall3(section, 0), impl), itemModifier, null, null,
                                AppUtils5.lambda(-808843651, new SuspendingCall3(section, 1), impl), null, itemColors, impl, 24582, 428);
                    }
                    impl.endReplaceableGroup(false);
                    ErrorMapper2.spacer(CounterUtils.sized(modifier, 0.0f, 8.0f, 1), 0.0f, 0L, impl, 6, 6);
                    // Only compact mode adds an extra clickable item whose click runs onAction.
                    if (compact) {
                        impl.startReplaceableGroup(1277874371);
                        BoxLayouts.item(IntrinsicsHelper.extraItemHeadline, FileNames.clickableItem(Paddings.FILL_WIDTH, false, null, new ItemRole(0), onAction, 11), null, null, IntrinsicsHelper.extraItemLeading, null, null, impl, 24582, 492);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(959719852);
                        impl.endReplaceableGroup(false);
                    }
                    ComposableBlock footerHeadline = IntrinsicsHelper.footerItemHeadline;
                    FillModifier fillWidth = Paddings.FILL_WIDTH;
                    ItemRole footerRole = new ItemRole(0);
                    // This callback checks only for an empty slot, not for a change in
                    // detailsState, so the OpenDetailsCallback created on the first pass is kept
                    // afterwards.
                    Object opener = impl.rememberedValue();
                    if (opener == empty) {
                        opener = new OpenDetailsCallback(3, detailsState);
                        impl.updateRememberedValue(opener);
                    }
                    BoxLayouts.item(footerHeadline, FileNames.clickableItem(fillWidth, false, null, footerRole, (ActionCallback) opener, 11), null, null, IntrinsicsHelper.footerItemLeading, null, null, impl, 24582, 492);
                    // Passing true closes the column node opened by startNode along with its
                    // group.
                    impl.endReplaceableGroup(true);
                } else {
                    // Skipped runs leave the previously emitted column unchanged.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The four node setters are read once here and reused for every nested node in
                // this branch.
                PageContent setModifier = TeldaLorUtils.SPEC_29;
                NodeSetter setHash = TeldaLorUtils.TWO_STATE;
                NodeSetter setLocals = TeldaLorUtils.ZERO_STATE;
                NodeSetter setPolicy = TeldaLorUtils.ONE_STATE;
                ServerEntry serverEntry = (ServerEntry) state;
                SuspendBiFunction modeHandler = (SuspendBiFunction) data;
                ActionCallback onServerEdit = (ActionCallback) selectedDevice;
                ActionCallback onClientEdit = (ActionCallback) onOpenDetails;
                ItemScope itemScope = (ItemScope) scope;
                ComposeContext composeContext = (ComposeContext) composer;
                int flags = (Integer) changed;
                RoundedShape startAlign = ContentAccess.FLOAT_START;
                // getClass acts as a null check: a null scope throws before anything is emitted.
                itemScope.getClass();
                // There is no scope-change probe in this branch; flags 16 skip the work, while 17
                // (forced bit set) and 0 both run it.
                boolean shouldRun = (flags & 0x11) != 16;
                int forced = flags & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composeContext;
                if (impl.shouldExecute(forced, shouldRun)) {
                    // Outer padding is 16 only for an active entry shown in non-compact mode; a
                    // compact or inactive entry gets 8.
                    Modifier2 padded = CounterUtils.padded(modifier, !compact && serverEntry.active ? 16.0f : 8.0f);
                    // The outer column stacks the header row, device list and endpoint rows with
                    // spacing 12.
                    ColumnPolicy outerPolicy = MeasureHelper.rememberPolicy(new SpacedArrangement(12.0f, true, new Logger4(10)), startAlign, impl, 6);
                    int outerHash = Long.hashCode(impl.compoundKeyHash);
                    LocalScopeMap outerScope = impl.currentCompositionLocalScope();
                    Modifier2 outerModifier = MiscUtils.resolveComposedModifier(impl, padded);
                    ComposerDefaultsHolder.COMPANION.getClass();
                    impl.startNode();
                    if (impl.inserting) {
                        impl.useNode(nodeFactory);
                    } else {
                        impl.createNode();
                    }
                    RetryHelper.setValue(impl, setPolicy, outerPolicy);
                    RetryHelper.setValue(impl, setLocals, outerScope);
                    // Nested nodes store their key hash through DescriptorHelper.setHash in place
                    // of the separate setValue and finish calls used in the account branch.
                    DescriptorHelper.setHash(outerHash, impl, setHash, impl);
                    RetryHelper.setValue(impl, setModifier, outerModifier);
                    FillModifier fillWidth = Paddings.FILL_WIDTH;
                    VerticalAlign centerAlign = ContentAccess.ALIGN_MIDDLE;
                    // The header row spaces its children by 12 and centers them vertically.
                    RowPolicy rowPolicy = RowLayouts.rememberRow(new SpacedArrangement(12.0f, true, new Logger4(10)), centerAlign, impl, 54);
                    int rowHash = Long.hashCode(impl.compoundKeyHash);
                    LocalScopeMap rowScope = impl.currentCompositionLocalScope();
                    Modifier2 rowModifier = MiscUtils.resolveComposedModifier(impl, fillWidth);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.useNode(nodeFactory);
                    } else {
                        impl.createNode();
                    }
                    RetryHelper.setValue(impl, setPolicy, rowPolicy);
                    RetryHelper.setValue(impl, setLocals, rowScope);
                    DescriptorHelper.setHash(rowHash, impl, setHash, impl);
                    RetryHelper.setValue(impl, setModifier, rowModifier);
                    ThemeTokenKey themeTokenKey = ThemeKey.appComponent;
                    // Badge background is the theme's accent container color at alpha 0.55.
                    long badgeColor = ColorValue.copyWithAlpha(((ThemeSnapshot) impl.consume(themeTokenKey)).colors.accentContainer, 0.55f);
                    // Rounded surface with radius 14 whose content is a lambda built from the
                    // server entry.
                    SurfaceHelper.surface(null, SpacerShapes.rounded(14.0f), badgeColor, 0L, 0.0f, 0.0f, null, AppUtils5.lambda(-984382589, new ScopeUpdateFn(4, serverEntry), impl), impl, 12582912, 121);
                    ScrollThumbModifierElement weight = new ScrollThumbModifierElement(1.0f, true);
                    ColumnPolicy textPolicy = MeasureHelper.rememberPolicy(new SpacedArrangement(4.0f, true, new Logger4(10)), startAlign, impl, 6);
                    int textHash = Long.hashCode(impl.compoundKeyHash);
                    LocalScopeMap textScope = impl.currentCompositionLocalScope();
                    Modifier2 textModifier = MiscUtils.resolveComposedModifier(impl, weight);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.useNode(nodeFactory);
                    } else {
                        impl.createNode();
                    }
                    RetryHelper.setValue(impl, setPolicy, textPolicy);
                    RetryHelper.setValue(impl, setLocals, textScope);
                    DescriptorHelper.setHash(textHash, impl, setHash, impl);
                    RetryHelper.setValue(impl, setModifier, textModifier);
                    // The name is rendered inside the text column, before the column is closed
                    // below.
                    String serverName = serverEntry.name;
                    List devices = serverEntry.devices;
                    ComposeUtils2.renderText(serverName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((ThemeSnapshot) impl.consume(themeTokenKey)).typography.titleStyle, impl, 0, 24960, 110590);
                    // Closes the text column node; the row stays open for the trailing toggle.
                    impl.endReplaceableGroup(true);
                    AppHelpers.ProvideLocalContent(impl, Paddings.withSize(modifier, 4.0f));
                    // Three cases: compact and reachable shows a toggle bound to isExpanded,
                    // non-compact and reachable shows showToggleSwitch with onRetry and onAction,
                    // and an unreachable server shows nothing.
                    if (compact && serverEntry.isReachable()) {
                        impl.startReplaceableGroup(-1398449777);
                        ActionCallback onSelect = this.onSelect;
                        boolean selectChanged = impl.changed(onSelect);
                        Object rememberedValue = impl.rememberedValue();
                        if (selectChanged || rememberedValue == empty) {
                            // Rebuilt only when onSelect changed or the slot is empty.
                            rememberedValue = new SwitchChangeCallback(onSelect, 7);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        Transformer onToggle = (Transformer) rememberedValue;
                        JobUtils.render(isExpanded, onToggle, null, false, null, impl, 0, 60);
                        impl.endReplaceableGroup(false);
                    } else if (serverEntry.isReachable()) {
                        impl.startReplaceableGroup(-1398219540);
                        SharedUi.showToggleSwitch(onRetry, onAction, impl, 0);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(-1398021574);
                        impl.endReplaceableGroup(false);
                    }
                    // Closes the header row node.
                    impl.endReplaceableGroup(true);
                    ArrayList visibleDevices = new ArrayList<>();
                    for (Object device : devices) {
                        // A device is kept when the server is unreachable or when its verification
                        // is Unverified. For a reachable server with one Unverified device and one
                        // in any other state, only the Unverified one is listed; an unreachable
                        // server lists all of them.
                        if (!(serverEntry.isReachable() && ((DeviceEntry) device).verification != VerificationState.Unverified)) {
                            visibleDevices.add(device);
                        }
                    }
                    // With no visible device, an empty keyed group is emitted and no list node is
                    // created.
                    if (visibleDevices.isEmpty()) {
                        impl.startReplaceableGroup(-1486050210);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(-1486838230);
                        // Device cards are stacked with spacing 8 and aligned to the start.
                        ColumnPolicy listPolicy = MeasureHelper.rememberPolicy(new SpacedArrangement(8.0f, true, new Logger4(10)), startAlign, impl, 6);
                        int listHash = Long.hashCode(impl.compoundKeyHash);
                        LocalScopeMap listScope = impl.currentCompositionLocalScope();
                        Modifier2 listModifier = MiscUtils.resolveComposedModifier(impl, modifier);
                        ComposerDefaultsHolder.COMPANION.getClass();
                        impl.startNode();
                        if (impl.inserting) {
                            impl.useNode(nodeFactory);
                        } else {
                            impl.createNode();
                        }
                        RetryHelper.setValue(impl, setPolicy, listPolicy);
                        RetryHelper.setValue(impl, setLocals, listScope);
                        DescriptorHelper.setHash(listHash, impl, setHash, impl);
                        RetryHelper.setValue(impl, setModifier, listModifier);
                        impl.startReplaceableGroup(-1082171571);
                        for (Object device : visibleDevices) {
                            DeviceEntry deviceEntry = (DeviceEntry) device;
                            // Cards can be edited only outside compact mode.
                            boolean editable = !compact;
                            // changedInstance compares the device object itself, so a new
                            // DeviceEntry instance rebuilds its action callback even if its
                            // contents are equal.
                            boolean deviceChanged = impl.changed(onDismiss) | impl.changedInstance(deviceEntry);
                            Object rememberedValue = impl.rememberedValue();
                            if (deviceChanged || rememberedValue == empty) {
                                rememberedValue = new DeviceActionCallback(16, onDismiss, deviceEntry);
                                impl.updateRememberedValue(rememberedValue);
                            }
                            ActionCallback onDeviceAction = (ActionCallback) rememberedValue;
                            DeviceEntryCompanion companion = DeviceEntry.Companion;
                            SharedUi.showDeviceCard(deviceEntry, editable, onDeviceAction, impl, 8);
                        }
                        DescriptorHelper.endGroup(impl, false, true, false);
                    }
                    // Endpoint rows appear only for a reachable server; an unreachable one leaves
                    // an empty keyed group in their place.
                    if (!serverEntry.isReachable()) {
                        impl.startReplaceableGroup(-1484271554);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(-1485955226);
                        // True when no device is still unverified (also for an empty list)
                        boolean noneUnverified = true;
                        for (Object device : devices) {
                            if (((DeviceEntry) device).verification == VerificationState.Unverified) {
                                noneUnverified = false;
                                break;
                            }
                        }
                        ColumnPolicy endpointPolicy = MeasureHelper.rememberPolicy(new SpacedArrangement(8.0f, true, new Logger4(10)), startAlign, impl, 6);
                        int endpointHash = Long.hashCode(impl.compoundKeyHash);
                        LocalScopeMap endpointScope = impl.currentCompositionLocalScope();
                        Modifier2 endpointModifier = MiscUtils.resolveComposedModifier(impl, modifier);
                        ComposerDefaultsHolder.COMPANION.getClass();
                        impl.startNode();
                        if (impl.inserting) {
                            impl.useNode(nodeFactory);
                        } else {
                            impl.createNode();
                        }
                        RetryHelper.setValue(impl, setPolicy, endpointPolicy);
                        RetryHelper.setValue(impl, setLocals, endpointScope);
                        DescriptorHelper.setHash(endpointHash, impl, setHash, impl);
                        RetryHelper.setValue(impl, setModifier, endpointModifier);
                        ErrorMessages2 fallback = LocalizedStrings.fallback;
                        String serverLabel = LocalizedStrings.getSettingE7();
                        ServerMeta serverMeta = serverEntry.e;
                        // The server row can be edited only outside compact mode and only once no
                        // device is still unverified.
                        boolean serverEditable = !compact && noneUnverified;
                        boolean active = serverEntry.active;
                        boolean handlerChanged = impl.changed(modeHandler);
                        Object serverModeCallback = impl.rememberedValue();
                        if (handlerChanged || serverModeCallback == empty) {
                            // The server and client rows wrap the same modeHandler, told apart by
                            // the first ServerModeCallback argument, 0 or 1.
                            serverModeCallback = new ServerModeCallback(0, modeHandler);
                            impl.updateRememberedValue(serverModeCallback);
                        }
                        Transformer onServerMode = (Transformer) serverModeCallback;
                        boolean serverEditChanged = impl.changed(onServerEdit);
                        Object serverEditCallback = impl.rememberedValue();
                        if (serverEditChanged || serverEditCallback == empty) {
                            // The server click wraps onServerEdit with ChainedFunction variant 6,
                            // and the client row below uses variant 7 with onClientEdit.
                            serverEditCallback = new ChainedFunction(onServerEdit, 6);
                            impl.updateRememberedValue(serverEditCallback);
                        }
                        ActionCallback onServerClick = (ActionCallback) serverEditCallback;
                        SharedUi.showEndpointRow(serverLabel, ClientType.SERVER, serverMeta, serverEditable, active, onServerMode, onServerClick, impl, 48);
                        String clientLabel = LocalizedStrings.getLocalizedText58();
                        ServerMeta clientMeta = serverEntry.f;
                        boolean clientEditable = !compact && noneUnverified;
                        // The client row's state comes from isConnected, while the server row
                        // above uses the entry's active flag.
                        boolean isConnected = serverEntry.isConnected();
                        boolean clientHandlerChanged = impl.changed(modeHandler);
                        Object clientModeCallback = impl.rememberedValue();
                        if (clientHandlerChanged || clientModeCallback == empty) {
                            clientModeCallback = new ServerModeCallback(1, modeHandler);
                            impl.updateRememberedValue(clientModeCallback);
                        }
                        Transformer onClientMode = (Transformer) clientModeCallback;
                        boolean clientEditChanged = impl.changed(onClientEdit);
                        Object clientEditCallback = impl.rememberedValue();
                        if (clientEditChanged || clientEditCallback == empty) {
                            clientEditCallback = new ChainedFunction(onClientEdit, 7);
                            impl.updateRememberedValue(clientEditCallback);
                        }
                        ActionCallback onClientClick = (ActionCallback) clientEditCallback;
                        SharedUi.showEndpointRow(clientLabel, ClientType.CLIENT, clientMeta, clientEditable, isConnected, onClientMode, onClientClick, impl, 48);
                        // Closes the endpoint column node, then its replaceable group.
                        impl.endReplaceableGroup(true);
                        impl.endReplaceableGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
                    impl.endReplaceableGroup(true);
                    return unit;
                }
                // When shouldExecute refuses, the card is skipped and the previously emitted UI
                // stays as it was.
                impl.skipToGroupEnd();
                return unit;
            }
        }
    }
}
