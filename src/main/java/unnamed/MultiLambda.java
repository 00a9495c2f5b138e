/*
 * Runs one of several bodies behind a single three-argument invoke, choosing the body by an
 * integer kind fixed at construction and casting the one captured object to that body's type.
 * Kinds 4 to 8 and 20 render Compose content. Each reads change bits from the Integer argument,
 * skips its group when the composer allows, and otherwise emits a title bar, a text, a surface row
 * or a column node. Kinds 22 and 27 act as completion handlers that unlock a mutex or dispose a
 * handle. Any other kind leaves the switch and returns the shared unit value.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import kotlinx.coroutines.sync.Mutex;

import androidx.compose.ui.Modifier;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Shared implementation for several small lambdas; {@link #kind} selects which body runs
 * and {@link #captured} holds the value that body closes over.
 */
public final class MultiLambda implements ContentFunction2 {
    /**
     * Final, so an instance always runs the same switch case.
     */
    public final int kind;
    /**
     * Each case casts this to its own type, so pairing a kind with an object of the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * Stores both values as given; nothing checks that the kind and the captured object belong
     * together.
     */
    public MultiLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The owner is not kept. This constructor only selects the body that clears the mutex
     * owner and unlocks the mutex when invoked.
     */
    public MultiLambda(Mutex mutex, Object owner) {
        // Kind 22 is the case that casts captured back to Mutex, which keeps this pairing
        // consistent.
        this(22, mutex);
    }

    /**
     * The arguments mean different things per kind. Compose kinds get a scope, a Composer and an
     * Integer of change flags. Kinds 22 and 27 get a Throwable, a unit value and a coroutine
     * context. Every shown path returns the unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // These values are read once before the switch so cases can share them. The node factory
        // and base modifier serve kind 20, and the empty sentinel serves kind 6's remembered
        // value.
        NodeFactory nodeFactory = Node2.FACTORY;
        Object empty = ComposerDefaults.empty;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        UnitValue noResult = null;
        boolean handled = true;
        UnitValue unit = UnitValue.INSTANCE;
        boolean disabled = false;
        Object captured = this.captured;
        switch (kind) {
            // kind 0: see MultiLambdaOtherKinds
            // kind 1: see MultiLambdaOtherKinds
            // kind 2: see MultiLambdaOtherKinds
            // kind 3: see MultiLambdaOtherKinds
            case 4: {
                AppDrawerBookmarkUiState appDrawerBookmarkUiState = (AppDrawerBookmarkUiState) captured;
                ContentPath deskType = appDrawerBookmarkUiState.deskType;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                // Render unless bit 4 is set and bit 0 is clear. For example, flags 16 give 16 &
                // 0x11 = 16, so rendering may be skipped; flags 17 or 0 give true.
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer declines to execute, skipToGroupEnd keeps the previously
                // emitted content for this group instead of re-running the body.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    String title;
                    // A DeviceInfo desk gets a localized title built from its id prefix; any other
                    // desk type gets the plain bookmarks title.
                    if (deskType instanceof DeviceInfo) {
                        // The lookup is keyed by the current language code. A missing entry falls
                        // through to the default desk title format.
                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        FormatTemplate template;
                        if (messages != null) {
                            // Variant 0 selects the default format and any other variant the
                            // alternate one. A null alternate falls back to the default below.
                            switch (messages.variant) {
                                case 0:
                                    template = ErrorMessages.deskTitleFormat;
                                    break;
                                default:
                                    template = ErrorMessages.deskTitleFormatVariant;
                                    break;
                            }
                            if (template == null) {
                                LocalizedStrings.fallback.getClass();
                                template = ErrorMessages.deskTitleFormat;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            template = ErrorMessages.deskTitleFormat;
                        }
                        // Splits the id on "-" with a limit of 6 and keeps the first piece, so
                        // "abc-def-1" yields "abc". An empty result gives null, which becomes an
                        // empty prefix below.
                        String firstPart = (String) ListUtils.firstOrNull(StringUtils.split(((DeviceInfo) deskType).id, new String[]{"-"}, 6));
                        String prefix = firstPart == null ? "" : firstPart;
                        template.getClass();
                        String pattern = template.pattern;
                        // The prefix is the single argument substituted into the chosen pattern.
                        title = MessageFormatter.format(new String[]{prefix}, pattern);
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        title = LocalizedStrings.bookmarksTitle();
                    }
                    ErrorMapper2.renderTitleBar(title, null, AppUtils5.composableLambda(-1453843094, new BookmarkContent(appDrawerBookmarkUiState), composerImpl), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                DeviceEntry deviceEntry = (DeviceEntry) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    String trustLabel;
                    // Only Trusted devices get the localized trusted label. Every other trust
                    // value shows the trust-device prompt text.
                    if (deviceEntry.trust == DeviceTrust.Trusted) {
                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            // Same variant selection and null fallback as the desk title in kind
                            // 4.
                            switch (messages.variant) {
                                case 0:
                                    trustLabel = ErrorMessages.trustedText;
                                    break;
                                default:
                                    trustLabel = ErrorMessages.trustedTextVariant;
                                    break;
                            }
                            if (trustLabel == null) {
                                LocalizedStrings.fallback.getClass();
                                trustLabel = ErrorMessages.trustedText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            trustLabel = ErrorMessages.trustedText;
                        }
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        trustLabel = LocalizedStrings.trustDeviceText();
                    }
                    // Only the label and composer are supplied; every other text parameter is
                    // passed as null, zero or false.
                    ComposeUtils2.renderText(trustLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                HomeViewModel viewModel = (HomeViewModel) captured;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    Object shape = UiInterop.roundedCornerShape(0.0F);
                    ComposeLambda4 leadingContent = CollectionsKt2.leadingContent;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The empty sentinel means nothing is stored in this slot yet, so the first
                    // execution also creates the action.
                    if (viewModelChanged || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(viewModel, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The navigation action is rebuilt only when the view model instance changes.
                    // The row's square-cornered shape is created anew on each execution.
                    SurfaceHelper.render(leadingContent, false, (ActionCallback) rememberedValue, null, CollectionsKt2.middleContent, CollectionsKt2.trailingContent, shape, null, composerImpl, 221238, 392);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                DrawerShareState drawerShareState = (DrawerShareState) captured;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    // The share title comes straight from the localized-strings helper, with no
                    // per-language entry lookup in this case.
                    ErrorMapper2.renderTitleBar(LocalizedStrings.shareTitle(), null, AppUtils5.composableLambda(1937105679, new ScreenContentLambda8(10, drawerShareState), composerImpl), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                AppDrawerSyncState appDrawerSyncState = (AppDrawerSyncState) captured;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String title;
                    // The title is assigned inside the condition. Either a missing language entry
                    // or a null sync title from it selects the default title.
                    if (messages == null || (title = messages.syncTitle()) == null) {
                        LocalizedStrings.fallback.getClass();
                        title = ErrorMessages.syncTitleDefault;
                    }
                    ErrorMapper2.renderTitleBar(title, null, AppUtils5.composableLambda(-1486701841, new SyncContent(appDrawerSyncState), composerImpl), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // kind 9: see MultiLambdaOtherKinds
            // kind 10: see MultiLambdaOtherKinds
            // kind 11: see MultiLambdaOtherKinds
            // kind 12: see MultiLambdaOtherKinds
            // kind 13: see MultiLambdaOtherKinds
            // kind 14: see MultiLambdaOtherKinds
            // kind 15: see MultiLambdaOtherKinds
            // kind 16: see MultiLambdaOtherKinds
            // kind 17: see MultiLambdaOtherKinds
            // kind 18: see MultiLambdaOtherKinds
            // kind 19: see MultiLambdaOtherKinds
            case 20: {
                Notifier notifier = (Notifier) captured;
                ParamScope paramScope = (ParamScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                paramScope.getClass();
                // When bits 1 and 2 carry no change information for the scope, the composer is
                // asked: 4 marks it changed, 2 marks it unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
                }
                // Bits 0, 1 and 4 are checked together. Flags 18 (unchanged plus bit 4) give 18
                // and allow skipping. Flags 20 give 20 & 0x13 = 16, so the body runs.
                boolean shouldRender = (intValue & 0x13) != 18;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    Modifier padded = PaddingModifiers.withPadding(baseModifier, paramScope);
                    // The first commit types this as Placement, a Center/Top enum that cannot hold a measure policy.
                    MeasurePolicyAdapter placement = ColumnPolicies.columnMeasurePolicy(ShareHelpers.freePool, FrameLayoutMapper.FLOAT_START, composerImpl, 0);
                    // The composition's long key hash is folded to an int before being stored on
                    // the node.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.rememberCompositionContext();
                    Modifier materialized = ModifierFactory.materialize(composerImpl, padded);
                    DefaultValues2.DEFAULT.getClass();
                    // On first composition (inserting) a new node is created from the factory; on
                    // recomposition the existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition context and key hash are set before
                    // flushNode, and the materialized modifier is set after it.
                    RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, placement);
                    RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, localMap);
                    Integer hashKey = hashCode;
                    RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, hashKey);
                    RetryHelper.flushNode(composerImpl);
                    RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, materialized);
                    // Children are emitted while the node is open; endGroup(true) then closes the
                    // node group started above.
                    ColorUtils.renderNotifier(notifier, composerImpl, 6);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // kind 21: see MultiLambdaOtherKinds
            case 22: {
                Mutex mutex = (Mutex) captured;
                // These casts still run, so the three arguments must be null or of these types, or
                // a ClassCastException is thrown before the unlock.
                Throwable cause = (Throwable) obj;
                UnitValue unitValue = (UnitValue) obj2;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj3;
                // The release passes a null owner; the mutex clears its recorded owner itself. The
                // cause, result and context arguments are not used.
                mutex.unlock(null);
                return unit;
            }
            // kind 23: see MultiLambdaOtherKinds
            // kind 24: see MultiLambdaOtherKinds
            // kind 25: see MultiLambdaOtherKinds
            // kind 26: see MultiLambdaOtherKinds
            case 27: {
                Disposable disposable = (Disposable) captured;
                Throwable cause = (Throwable) obj;
                UnitValue unitValue = (UnitValue) obj2;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj3;
                // The handle is disposed on completion whatever cause or context is passed; as in
                // kind 22, the casts above still check argument types first.
                disposable.dispose();
                return unit;
            }
            // kind 28: see MultiLambdaOtherKinds
            // default: see MultiLambdaOtherKinds
        }
        // Reached only by kinds without a case in this switch, which return the unit value without
        // side effects.
        return unit;
    }
}
