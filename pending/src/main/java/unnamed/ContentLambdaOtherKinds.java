/*
 * Composable content lambda with four bodies chosen by the variant field, each working on the
 * composer passed as the first argument and returning Unit. Variant 3 keeps twenty-two typed
 * captured fields and hands twenty-one of them to a ContentBlock, which it writes through
 * $content. Variants 0 to 2 keep their captures in the untyped slots firstValue to sixthValue,
 * flag and callback, and invokeVariant casts them back according to the variant. The three variant
 * constructors first chain to the variant 3 constructor with nulls, zeros and false. As a result
 * the typed fields stay empty in variants 0 to 2, and the untyped slots stay null in variant 3.
 * Variants 0, 2 and 3 ask the composer first and skip their work when told to; variant 1 forwards
 * straight away.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The constructors of ContentLambda that nothing in the build builds, moved unchanged under this
 * name (the build's ContentLambda holds the kinds the screens build).
 *
 * Composable content lambda. Every captured value is handed unchanged to ContentBlock, so the
 * field and constructor order must line up with that call. It is variant 3 of the
 * class; variants 0 to 2 are the lambda bodies below.
 */
public final class ContentLambdaOtherKinds implements SuspendFunction2, SuspendBiFunction {
    /**
     * Receives the ContentBlock that invoke builds; it is the one captured field not passed into
     * the block.
     */
    public final ChunkWriter2 $content;
    public final ResolvedStyle $item;
    public final KeyedFactory $tmp0_rcvr;
    public final int $showLabel;
    public final int $style;
    public final boolean $enabled;
    public final SelectionHandleState $tmp1_rcvr;
    public final SelectionRange $tmp2_rcvr;
    public final ContentTheme $tmp3_rcvr;
    public final DialogOptions $leadingIcon;
    public final DialogOptions $pamIndicator;
    public final DialogOptions $pamIndicatorText;
    public final DialogOptions $trailingIcon;
    public final SuspendTaskRunner3 $tmp17_rcvr;
    public final SelectionController $showIcon;
    /**
     * $tmp15_rcvr and $tmp16_rcvr take the constructor's $firstFlag and $secondFlag in that order;
     * swapping them would swap the two booleans ContentBlock receives.
     */
    public final boolean $tmp15_rcvr;
    public final boolean $tmp16_rcvr;
    public final SelectionMode $modifier;
    public final CoroutineScope $onClick;
    public final Transformer $tmp18_rcvr;
    public final SelectionSink $tmp19_rcvr;
    public final Density2 $tmp20_rcvr;

    /**
     * Variants 0 to 2: one class serves three lambda bodies, and the constructor used fixes
     * variant. Fields hold different types per variant: callback is a SuspendBiFunction for
     * variants 0 and 1 but an ActionCallback for variant 2.
     */
    public Object firstValue;
    /**
     * In variant 1 secondValue holds the ActionCallback, while in variant 2 the ActionCallback
     * sits in callback; each body reads the slots with the casts its own constructor's writes
     * imply.
     */
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    /**
     * flag is the one boolean capture of variants 0 to 2: z in variants 0 and 2, showGrabberHandle
     * in variant 1.
     */
    public boolean flag;
    public CallbackBase callback;
    /**
     * fifthValue and sixthValue hold MutableScreenState objects in variant 0, a Transformer and a
     * String in variant 2, and a Transformer and a Modifier2 in variant 1.
     */
    public Object fifthValue;
    public Object sixthValue;
    // selects which lambda body invoke runs
    public int variant;

    /**
     * Variant 3 constructor; every other constructor calls it first with empty arguments and then
     * overwrites variant, so variant stays 3 only when this one is called directly.
     */
    public ContentLambdaOtherKinds(ChunkWriter2 $content, ResolvedStyle $item, KeyedFactory $factory, int $showLabel, int $style, boolean $enabled, SelectionHandleState $handleState, SelectionRange $range, ContentTheme $theme, DialogOptions $leadingIcon, DialogOptions $pamIndicator, DialogOptions $pamIndicatorText, DialogOptions $trailingIcon, SuspendTaskRunner3 $runner, SelectionController $showIcon, boolean $firstFlag, boolean $secondFlag, SelectionMode $modifier, CoroutineScope $onClick, Transformer $transformer, SelectionSink $sink, Density2 $density) {
        this.$content = $content;
        this.$item = $item;
        this.$tmp0_rcvr = $factory;
        this.$showLabel = $showLabel;
        this.$style = $style;
        this.$enabled = $enabled;
        this.$tmp1_rcvr = $handleState;
        this.$tmp2_rcvr = $range;
        this.$tmp3_rcvr = $theme;
        this.$leadingIcon = $leadingIcon;
        this.$pamIndicator = $pamIndicator;
        this.$pamIndicatorText = $pamIndicatorText;
        this.$trailingIcon = $trailingIcon;
        this.$tmp17_rcvr = $runner;
        this.$showIcon = $showIcon;
        this.$tmp15_rcvr = $firstFlag;
        this.$tmp16_rcvr = $secondFlag;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$tmp18_rcvr = $transformer;
        this.$tmp19_rcvr = $sink;
        this.$tmp20_rcvr = $density;
        this.variant = 3;
    }

    /**
     * Variant 0: the eight captures go in order into firstValue, secondValue, thirdValue,
     * fourthValue, flag, callback, fifthValue and sixthValue, the order in which invokeVariant
     * reads them back for ScreenContentLambda7.
     */
    public ContentLambdaOtherKinds(HomeViewModel navigator, CrashReporter crashReporter, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, boolean z, SuspendBiFunction callbackFunction, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4) {
        this(null, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null);
        this.variant = 0;
        this.firstValue = navigator;
        this.secondValue = crashReporter;
        this.thirdValue = mutableScreenState;
        this.fourthValue = mutableScreenState2;
        this.flag = z;
        this.callback = callbackFunction;
        this.fifthValue = mutableScreenState3;
        this.sixthValue = mutableScreenState4;
    }

    /**
     * Variant 2: config may be null, in which case the body emits an empty group, but requirement
     * is read on every pass that runs the body, so it must be non-null.
     */
    public ContentLambdaOtherKinds(PermissionActionConfig config, PermissionStatus androidPermissionStatus, PermissionState androidPermissionState, PermissionRequirement requirement, ActionCallback onAction, boolean z, Transformer transformer, String string) {
        this(null, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null);
        this.variant = 2;
        this.firstValue = config;
        this.secondValue = androidPermissionStatus;
        this.thirdValue = androidPermissionState;
        this.fourthValue = requirement;
        this.callback = onAction;
        this.flag = z;
        this.fifthValue = transformer;
        this.sixthValue = string;
    }

    /**
     * Variant 1: the slot order differs from the parameter order here, with onExpand landing in
     * secondValue and contentCallback in callback.
     */
    public ContentLambdaOtherKinds(List scaleInfoList, boolean showGrabberHandle, ActionCallback onExpand, Transformer detentFractionProvider, SuspendBiFunction contentCallback, Transformer bulletContent, Transformer sheetHandle, Modifier2 containerModifier, int unused) {
        this(null, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null);
        this.variant = 1;
        this.firstValue = scaleInfoList;
        this.flag = showGrabberHandle;
        this.secondValue = onExpand;
        this.thirdValue = detentFractionProvider;
        this.callback = contentCallback;
        this.fourthValue = bulletContent;
        this.fifthValue = sheetHandle;
        this.sixthValue = containerModifier;
    }

    /**
     * Entry point for all variants: any variant other than 3 goes to invokeVariant with both
     * arguments unchanged, and the rest of this method runs only for variant 3.
     */
    @Override
    public final Object invoke(Object $composer, Object obj) {
        if (this.variant != 3) {
            return invokeVariant($composer, obj);
        }
        Composer composer = (Composer) $composer;
        int changed = (Integer) obj;
        // For changed = 2, (2 & 3) == 2 makes parametersChanged false and flags 0; for changed =
        // 0, 1 or 3 parametersChanged is true.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        ActiveComposer activeComposer = (ActiveComposer) composer;
        if (activeComposer.shouldExecute(flags, parametersChanged)) {
            // The block is wrapped by rememberCachedIcon under a fixed key with the active
            // composer, then written through $content on that same composer.
            this.$content.write(AppUtils5.rememberCachedIcon(-44346382, new ContentBlock(this.$item, this.$tmp0_rcvr, this.$showLabel, this.$style, this.$enabled, this.$tmp1_rcvr, this.$tmp2_rcvr, this.$tmp3_rcvr, this.$leadingIcon, this.$pamIndicator, this.$pamIndicatorText, this.$trailingIcon, this.$tmp17_rcvr, this.$showIcon, this.$tmp15_rcvr, this.$tmp16_rcvr, this.$modifier, this.$onClick, this.$tmp18_rcvr, this.$tmp19_rcvr, this.$tmp20_rcvr), activeComposer), activeComposer, 6);
        } else {
            // When shouldExecute says no, the group is skipped and no ContentBlock is built.
            activeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The bodies of variants 0 to 2. */
    private Object invokeVariant(Object obj, Object obj2) {
        // Each case casts the slots back to the types its constructor stored, so a slot's type
        // must stay in step between constructor and case or the casts fail.
        switch (this.variant) {
            case 0:
                HomeViewModel navigator = (HomeViewModel) this.firstValue;
                CrashReporter crashReporter = (CrashReporter) this.secondValue;
                BooleanState copySnapshot = (BooleanState) this.thirdValue;
                BooleanState booleanState = (BooleanState) this.fourthValue;
                boolean z = this.flag;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) this.callback;
                MutableScreenState mutableScreenState = (MutableScreenState) this.fifthValue;
                MutableScreenState mutableScreenState2 = (MutableScreenState) this.sixthValue;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip test as variant 3: for intValue = 2 the composer gets skipBit 0 and
                // changed false.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerState composer = (ComposerState) composerHandle;
                if (composer.shouldRun(skipBit, changed)) {
                    // Reads the current theme from its composition local and paints the base
                    // modifier with the palette background color in the default shape; the current
                    // insets are applied on top.
                    ThemeSnapshot theme = ((ThemeSnapshot) composer.consume(ThemeLocals.localTheme));
                    Modifier2 fileTypeIcon = MiscHelpers.withBackgroundColor(ModifierDefaults.base, theme.palette.backgroundColor, ShapeDefaults.defaultShape);
                    WeakHashMap registry = InsetsRegistry.viewMap;
                    // Renders ScreenContentLambda7 with the same eight captures, wrapped under a
                    // fixed key.
                    IntrinsicsHelper.render(ContentBinder.applyInsets(fileTypeIcon, InsetsAccess.current(composer).insets), null, AppUtils5.rememberCachedIcon(-1790144955, new ScreenContentLambda7(navigator, crashReporter, copySnapshot, booleanState, z, suspendBiFunction, mutableScreenState, mutableScreenState2), composer), composer, 3072, 6);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            // Variant 1 does no skip check and ignores obj2: the flags handed to Lengths.content
            // come from ComposeRuntimeUtils.changedFlags on a fixed constant.
            case 1:
                List scaleInfoList = (List) this.firstValue;
                boolean showGrabberHandle = this.flag;
                ActionCallback callbackHandle = (ActionCallback) this.secondValue;
                Transformer detentFractionProvider = (Transformer) this.thirdValue;
                SuspendBiFunction detentFractionLambda = (SuspendBiFunction) this.callback;
                Transformer detentFractionId = (Transformer) this.fourthValue;
                Transformer visualIdProvider = (Transformer) this.fifthValue;
                Modifier2 modifier = (Modifier2) this.sixthValue;
                Composer slotComposer = (Composer) obj;
                int $changed = ComposeRuntimeUtils.changedFlags(12782977);
                Lengths.content(scaleInfoList, showGrabberHandle, callbackHandle, detentFractionProvider, detentFractionLambda, detentFractionId, visualIdProvider, modifier, slotComposer, $changed);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here; of the constructors, only the variant 2
            // one leads here.
            default:
                PermissionActionConfig config = (PermissionActionConfig) this.firstValue;
                PermissionStatus androidPermissionStatus = (PermissionStatus) this.secondValue;
                PermissionState androidPermissionState = (PermissionState) this.thirdValue;
                PermissionRequirement requirement = (PermissionRequirement) this.fourthValue;
                ActionCallback onAction = (ActionCallback) this.callback;
                boolean z2 = this.flag;
                Transformer bulletContent = (Transformer) this.fifthValue;
                String contentDescription = (String) this.sixthValue;
                Composer composerHandle2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                int skipBit2 = intValue2 & 1;
                ComposerState composer2 = (ComposerState) composerHandle2;
                if (composer2.shouldRun(skipBit2, changed2)) {
                    // The layout policy, composite key hash, local map and materialized modifier
                    // are computed before the node starts, because the setters below store them on
                    // it.
                    LayoutPolicy compositionLocalMap = LayoutPolicies.column(ShareHelpers.accentColor, ContentAccess.startAlignment, composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer2.compositeKey);
                    CompositionRef currentComposer = composer2.localMap();
                    Modifier2 modifierOrElse = MiscUtils.materialize(composer2, dialog.instance);
                    // startNode, then createNode on the inserting pass and reuseNode otherwise, so
                    // the setters below act on a node that exists in both cases.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactory.nodeConstructor);
                    } else {
                        composer2.reuseNode();
                    }
                    // The measure policy, local map and key hash are set before applyPending, and
                    // the modifier after it.
                    RetryHelper.set(composer2, NodeSetters.setMeasurePolicy, compositionLocalMap);
                    RetryHelper.set(composer2, NodeSetters.setLocalMap, currentComposer);
                    RetryHelper.set(composer2, NodeSetters.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    RetryHelper.applyPending(composer2);
                    RetryHelper.set(composer2, NodeSetters.setModifier, modifierOrElse);
                    // Each optional child sits in a group whose key differs between its two
                    // branches, and the absent branch still opens and closes an empty group, so
                    // the composer sees a distinct group for each branch.
                    if (config == null) {
                        composer2.startGroup(-312500710);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-312500709);
                        ActionButtons.show(config.onClick, null, config.enabled, null, null, null, AppUtils5.rememberCachedIcon(515328299, new MultiLambda(25, config), composer2), composer2, 805306368, 506);
                        composer2.endGroup(false);
                    }
                    PermissionStatus permissionStatus = PermissionStatus.Unknown;
                    // The request button shows in three cases: status Unknown with state Request
                    // or RequestOnce; status Denied with state Request; or status Unsupported with
                    // a state other than ShowInstructions and non-blank instructions. For example,
                    // Denied with RequestOnce matches none and gives the empty group.
                    if ((androidPermissionStatus == permissionStatus && ArrayHelpers.toSet(new PermissionState[]{PermissionState.Request, PermissionState.RequestOnce}).contains(androidPermissionState)) || (androidPermissionStatus == PermissionStatus.Denied && androidPermissionState == PermissionState.Request) || (androidPermissionStatus == PermissionStatus.Unsupported && androidPermissionState != PermissionState.ShowInstructions && requirement.instructions != null && !StringChecks.isBlank(requirement.instructions))) {
                        composer2.startGroup(-311912670);
                        // The button calls onAction and shows contentDescription through
                        // TextLambda; its third argument is false here, where the config button
                        // above passes config.enabled.
                        ActionButtons.show(onAction, null, false, null, null, null, AppUtils5.rememberCachedIcon(-468377240, new TextLambda(contentDescription, 29), composer2), composer2, 805306368, 510);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-311774286);
                        composer2.endGroup(false);
                    }
                    // Only a requirement whose id equals "root" gets the RootIndicator, driven by
                    // the captured flag and bulletContent.
                    if (Equality.nullSafeEquals(requirement.id, "root")) {
                        composer2.startGroup(-311710581);
                        RootIndicator.show(z2, bulletContent, null, false, null, composer2, 0, 124);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-311519342);
                        composer2.endGroup(false);
                    }
                    // endGroup(true) is the close matched with startNode above, after the three
                    // child groups; the inner groups all close with false.
                    composer2.endGroup(true);
                } else {
                    composer2.skipRemaining();
                }
                return Unit.INSTANCE;
        }
    }
}
