/*
 * Builds one sync settings entry as nested layout levels when invoked with a composer and an
 * integer flag word. A padded column holds a header row. That row contains a title row (a tinted
 * badge and the name) and a box, which holds the item row and a cn.a call driven by checkedState.
 * Next come an account line, shown only for SERVER targets, and a detail row with an optional
 * preview surface. The expanded flag decides click handling, the state icon and the preview. The
 * two StateToggleAction callbacks are cached in the composer and rebuilt only when checkedState
 * changes.
 */
package unnamed;

import java.util.Map;

public final class SyncSettingsContent implements SuspendBiFunction {
    /**
     * Only compared against ClientType.SERVER, which adds the account line.
     */
    public final ClientType target;
    /**
     * Source of the account name through zsa.W on its h and i. When it is null, a localized
     * fallback is used.
     */
    public final ServerMeta folder;
    /**
     * Shown as the title text and also the only argument formatted into the state icon's localized
     * description.
     */
    public final String name;
    /**
     * Used as the style of the name text. The name's color comes from the theme field q instead.
     */
    public final ResolvedStyle textColor;
    public final float borderWidth;
    public final hw5 borderBrush;
    /**
     * borderWidth, borderBrush and cornerRadius reach only the IconBadgeContent shown in the
     * badge.
     */
    public final float cornerRadius;
    /**
     * When true, the item row becomes clickable to toggle checkedState, the state icon appears,
     * and the preview may show.
     */
    public final boolean expanded;
    /**
     * Holds a Boolean, read through getValue. Both StateToggleAction objects (tags 16 and 17) act
     * on it.
     */
    public final MutableScreenState checkedState;
    /**
     * Field a is drawn as the icon, b as the label text and c as the color for both.
     */
    public final InfoItem item;
    /**
     * extras, composition and onAction are passed on only to ComposeLambda3 as content for cn.a.
     */
    public final Map extras;
    public final AccountStatus composition;
    public final Transformer onAction;
    /**
     * Formatted into the detail line. A null value throws NullPointerException at its getClass
     * check.
     */
    public final String detail;
    public final boolean showPreview;
    /**
     * Serves as the click callback of the preview surface, through FileNames.K.
     */
    public final ActionCallback previewModifier;

    public SyncSettingsContent(
            final ClientType target,
            final ServerMeta serverMeta,
            final String name,
            final ResolvedStyle resolvedStyle,
            final float strokeWidth,
            final hw5 imageVector,
            final float radius,
            final boolean expanded,
            final MutableScreenState mutableScreenState,
            final InfoItem infoItem,
            final Map map,
            final AccountStatus accountStatus,
            final Transformer transformer,
            final String detail,
            final boolean showPreview,
            final ActionCallback actionCallback
    ) {
        this.target = target;
        this.folder = serverMeta;
        this.name = name;
        this.textColor = resolvedStyle;
        this.borderWidth = strokeWidth;
        this.borderBrush = imageVector;
        this.cornerRadius = radius;
        this.expanded = expanded;
        this.checkedState = mutableScreenState;
        this.item = infoItem;
        this.extras = map;
        this.composition = accountStatus;
        this.onAction = transformer;
        this.detail = detail;
        this.showPreview = showPreview;
        this.previewModifier = actionCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final dg1 composer = (dg1)o;
        int n = (int) o2;
        // V receives bit 0 of n and whether the low two bits differ from 2. For example, n = 2
        // gives V(0, false), while n = 3 gives V(1, true).
        if (!((l95)composer).V(n & 0x1, (n & 0x3) != 0x2)) {
            ((l95)composer).Y();
            return pnc.a;
        }
        // The column modifier comes from CounterUtils.F applied to ki7.a with 12 and 10. Children
        // are spaced 6 apart and aligned to the start.
        final Modifier2 paddedModifier = CounterUtils.F(ki7.a, 12.0f, 10.0f);
        final Object columnPolicy = ColumnLayouts.a(new SpacedArrangement(6.0f, true, new Logger4(10)), ContentAccess.ALIGN_START, composer, 6);
        // Every layout level takes a hash of the composer's T, its CompositionRef and a modifier
        // built by MiscUtils.y before calling i0.
        final int hashCode = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef = ((l95)composer).m();
        final Modifier2 columnModifier = MiscUtils.y(composer, paddedModifier);
        UiNodeDefaults.e.getClass();
        ((l95)composer).i0();
        // Every level branches on S: NodeFactory.L2 goes to l, or r0 is called. Then the policy,
        // CompositionRef, hash and modifier are written through RetryHelper.H under ONE_STATE,
        // ZERO_STATE, TWO_STATE and SPEC_29.
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, columnPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef);
        // Only the outer column writes its hash with RetryHelper.H and then calls E. The inner
        // levels hand the hash to PathJoiner.s instead.
        RetryHelper.H(composer, TeldaLorUtils.TWO_STATE, hashCode);
        RetryHelper.E(composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, columnModifier);
        // The header row and the detail row both use ShareHelpers.fifoCache as the arrangement,
        // centred alignment and flag value 54.
        final Object headerRowPolicy = BoxLayouts.a(ShareHelpers.fifoCache, ContentAccess.ALIGN_MIDDLE, composer, 54);
        final int hashCode2 = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef2 = ((l95)composer).m();
        final Modifier2 headerRowModifier = MiscUtils.y(composer, Paddings.a);
        ((l95)composer).i0();
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, headerRowPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef2);
        PathJoiner.s(hashCode2, composer, TeldaLorUtils.TWO_STATE, composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, headerRowModifier);
        final Object titleRowPolicy = BoxLayouts.a(new SpacedArrangement(6.0f, true, new Logger4(10)), ContentAccess.ALIGN_MIDDLE, composer, 54);
        final int hashCode3 = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef3 = ((l95)composer).m();
        final Modifier2 titleRowModifier = MiscUtils.y(composer, ki7.a);
        ((l95)composer).i0();
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, titleRowPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef3);
        PathJoiner.s(hashCode3, composer, TeldaLorUtils.TWO_STATE, composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, titleRowModifier);
        // The badge color comes from theme color h passed through HostView.c with 0.55. The badge
        // shape is PointerAction.a(8).
        final long badgeColor = HostView.c(ThemeValues.C(composer).h, 0.55f);
        // The badge content lambda uses key 1491152874. The surface passes null as its first
        // argument together with the final value 121.
        SurfaceBox.a(null, PointerAction.a(8.0f), badgeColor, 0L, 0.0f, 0.0f, null, AppUtils5.N(1491152874, new IconBadgeContent(this.borderWidth, this.borderBrush, this.cornerRadius), composer), composer, 12582912, 121);
        final long nameColor = ThemeValues.C(composer).q;
        final String name = this.name;
        ComposeUtils2.b(name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, this.textColor, composer, 0, 0, 131066);
        ((l95)composer).r(true);
        final Object boxPolicy = StyleHelpers.c(ContentAccess.TOP_LEFT, false);
        final int hashCode4 = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef4 = ((l95)composer).m();
        final Modifier2 boxModifier = MiscUtils.y(composer, ki7.a);
        ((l95)composer).i0();
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, boxPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef4);
        PathJoiner.s(hashCode4, composer, TeldaLorUtils.TWO_STATE, composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, boxModifier);
        final boolean expanded = this.expanded;
        final MutableScreenState checkedState = this.checkedState;
        // ComposerDefaults.a is the value Q returns when nothing is cached yet. Comparing against
        // it decides whether a fresh action must be stored with o0.
        final Object emptySlot = ComposerDefaults.a;
        Modifier2 toggleModifier;
        // Both branches call e0 with their own key and then r(false), so the calls stay paired
        // whichever path runs.
        if (expanded) {
            ((l95)composer).e0(-2006478029);
            final boolean changed = ((l95)composer).g(checkedState);
            Object toggleAction = ((l95)composer).Q();
            // The toggle action is rebuilt only when g reports checkedState as changed or the slot
            // is still empty. Otherwise the cached instance is reused across calls.
            if (changed || toggleAction == emptySlot) {
                toggleAction = new StateToggleAction(16, checkedState);
                ((l95)composer).o0(toggleAction);
            }
            toggleModifier = FileNames.K(ki7.a, false, null, null, (ActionCallback)toggleAction, 15);
            ((l95)composer).r(false);
        }
        else {
            ((l95)composer).e0(-2006379759);
            ((l95)composer).r(false);
            // When collapsed, the item row keeps the plain ki7.a modifier, so it has no click
            // action.
            toggleModifier = ki7.a;
        }
        // The item row spaces its children 2 apart. Its modifier is the toggle modifier chosen
        // above.
        final Object itemRowPolicy = BoxLayouts.a(new SpacedArrangement(2.0f, true, new Logger4(10)), ContentAccess.ALIGN_MIDDLE, composer, 54);
        final int hashCode5 = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef5 = ((l95)composer).m();
        final Modifier2 itemRowModifier = MiscUtils.y(composer, toggleModifier);
        ((l95)composer).i0();
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, itemRowPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef5);
        PathJoiner.s(hashCode5, composer, TeldaLorUtils.TWO_STATE, composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, itemRowModifier);
        final InfoItem item = this.item;
        // The item icon uses Paddings.k with 16 and the item's own color c, the same color as the
        // label below.
        RenderSlot.a(item.a, null, Paddings.k(ki7.a, 16.0f), item.c, composer, 432, 0);
        final String label = item.b;
        final ResolvedStyle labelStyle = ThemeValues.G(composer).l;
        final long itemColor = item.c;
        ComposeUtils2.b(label, null, itemColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
        if (expanded) {
            ((l95)composer).e0(834838448);
            hw5 stateIcon;
            // A true checked value shows AppUtils3.B and a false one CoroutineFileUtils.B.
            if ((Boolean)checkedState.getValue()) {
                stateIcon = AppUtils3.B();
            }
            else {
                stateIcon = CoroutineFileUtils.B();
            }
            // The label is picked by strings.a: 0 gives vn and any other value gives Co0. Missing
            // strings or a null pick fall back to vn. The detail and account labels follow the
            // same pattern.
            final ErrorMessages2 strings = (ErrorMessages2)LocalizedStrings.b.get(Context2.w());
            LabelMessage toggleLabel;
            if (strings != null) {
                switch (strings.a) {
                    case 0:
                        toggleLabel = ErrorMessages2.vn;
                        break;
                    default:
                        toggleLabel = ErrorMessages2.Co0;
                        break;
                }
                if (toggleLabel == null) {
                    LocalizedStrings.a.getClass();
                    toggleLabel = ErrorMessages2.vn;
                }
            }
            else {
                LocalizedStrings.a.getClass();
                toggleLabel = ErrorMessages2.vn;
            }
            toggleLabel.getClass();
            name.getClass();
            // The label's a template is filled with the name as its single argument. The result
            // goes to RenderSlot.a beside the icon, with theme color s.
            final String description = MessageFormatter.a(new String[] { name }, toggleLabel.a);
            RenderSlot.a(stateIcon, description, Paddings.k(ki7.a, 18.0f), ThemeValues.C(composer).s, composer, 384, 0);
            ((l95)composer).r(false);
        }
        else {
            ((l95)composer).e0(835266093);
            ((l95)composer).r(false);
        }
        ((l95)composer).r(true);
        // The checked value is read once here. The second cached action, StateToggleAction 17,
        // follows the same rebuild rule as the toggle above.
        final boolean booleanValue = (Boolean)checkedState.getValue();
        final boolean stateChanged = ((l95)composer).g(checkedState);
        Object checkedChange = ((l95)composer).Q();
        if (stateChanged || checkedChange == emptySlot) {
            checkedChange = new StateToggleAction(17, checkedState);
            ((l95)composer).o0(checkedChange);
        }
        // cn.a receives the checked value, that action and a content lambda with key 1417820950
        // that wraps extras, composition, checkedState, onAction and tag 22.
        cn.a(booleanValue, (ActionCallback)checkedChange, null, 0L, null, null, null, 0L, 0.0f, AppUtils5.N(1417820950, new ComposeLambda3(this.extras, this.composition, checkedState, this.onAction, 22), composer), composer, 0, 2044);
        ((l95)composer).r(true);
        ((l95)composer).r(true);
        // Non-SERVER targets only pair e0 with r(false) and add no account text.
        if (this.target == ClientType.SERVER) {
            ((l95)composer).e0(1701974965);
            final ErrorMessages2 serverStrings = (ErrorMessages2)LocalizedStrings.b.get(Context2.w());
            AccountMessage accountLabel;
            if (serverStrings != null) {
                switch (serverStrings.a) {
                    case 0:
                        accountLabel = ErrorMessages2.Gp;
                        break;
                    default:
                        accountLabel = ErrorMessages2.Mq0;
                        break;
                }
                if (accountLabel == null) {
                    LocalizedStrings.a.getClass();
                    accountLabel = ErrorMessages2.Gp;
                }
            }
            else {
                LocalizedStrings.a.getClass();
                accountLabel = ErrorMessages2.Gp;
            }
            final ServerMeta folder = this.folder;
            String accountName;
            // The account name falls back when the folder is null, when zsa.W returns null, or
            // when StringChecks.u0 accepts it. The fallback uses the localized N5 value, or
            // ErrorMessages2.Kd when strings are missing or N5 is null.
            if (folder == null || (accountName = zsa.W(folder.h, folder.i)) == null || StringChecks.u0(accountName)) {
                final ErrorMessages2 fallbackStrings = (ErrorMessages2)LocalizedStrings.b.get(Context2.w());
                if (fallbackStrings == null || (accountName = fallbackStrings.N5()) == null) {
                    LocalizedStrings.a.getClass();
                    accountName = ErrorMessages2.Kd;
                }
            }
            accountLabel.getClass();
            accountName.getClass();
            // Only the b template of the account label is used, filled with the account name.
            final String accountText = MessageFormatter.a(new String[] { accountName }, accountLabel.b);
            final ResolvedStyle accountStyle = ThemeValues.G(composer).l;
            ComposeUtils2.b(accountText, null, ThemeValues.C(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accountStyle, composer, 0, 0, 131066);
            ((l95)composer).r(false);
        }
        else {
            ((l95)composer).e0(1702271387);
            ((l95)composer).r(false);
        }
        final Object detailRowPolicy = BoxLayouts.a(ShareHelpers.fifoCache, ContentAccess.ALIGN_MIDDLE, composer, 54);
        final int hashCode6 = Long.hashCode(((l95)composer).T);
        final CompositionRef compositionRef6 = ((l95)composer).m();
        final Modifier2 detailRowModifier = MiscUtils.y(composer, Paddings.a);
        ((l95)composer).i0();
        if (((l95)composer).S) {
            ((l95)composer).l(NodeFactory.L2);
        }
        else {
            ((l95)composer).r0();
        }
        RetryHelper.H(composer, TeldaLorUtils.ONE_STATE, detailRowPolicy);
        RetryHelper.H(composer, TeldaLorUtils.ZERO_STATE, compositionRef6);
        PathJoiner.s(hashCode6, composer, TeldaLorUtils.TWO_STATE, composer);
        RetryHelper.H(composer, TeldaLorUtils.SPEC_29, detailRowModifier);
        final ErrorMessages2 detailStrings = (ErrorMessages2)LocalizedStrings.b.get(Context2.w());
        ErrorMessage detailLabel;
        if (detailStrings != null) {
            switch (detailStrings.a) {
                case 0:
                    detailLabel = ErrorMessages2.rn;
                    break;
                default:
                    detailLabel = ErrorMessages2.yo0;
                    break;
            }
            if (detailLabel == null) {
                LocalizedStrings.a.getClass();
                detailLabel = ErrorMessages2.rn;
            }
        }
        else {
            LocalizedStrings.a.getClass();
            detailLabel = ErrorMessages2.rn;
        }
        final String detail = this.detail;
        detailLabel.getClass();
        detail.getClass();
        final String detailText = MessageFormatter.a(new String[] { detail }, detailLabel.a);
        final ResolvedStyle detailStyle = ThemeValues.G(composer).l;
        final long detailColor = ThemeValues.C(composer).s;
        // Unlike the other texts, this one passes NodeBounds(1.0f, true) as its second argument.
        // The last value is 131064 rather than 131066, differing only in bit 1 (value 2).
        ComposeUtils2.b(detailText, new NodeBounds(1.0f, true), detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131064);
        // The preview needs both expanded and showPreview. Either being false skips it.
        if (expanded && this.showPreview) {
            ((l95)composer).e0(-1965556298);
            // The preview color is theme color y passed through HostView.c with 0.72, in the same
            // 8-radius shape as the badge.
            final long previewColor = HostView.c(ThemeValues.C(composer).y, 0.72f);
            final CornerShape previewShape = PointerAction.a(8.0f);
            // Here the first argument is a clickable modifier instead of null, and the final value
            // is 120 instead of the badge's 121.
            SurfaceBox.a(FileNames.K(ki7.a, false, null, null, this.previewModifier, 15), previewShape, previewColor, 0L, 0.0f, 0.0f, null, PreviewContent.o, composer, 12582912, 120);
            ((l95)composer).r(false);
        }
        else {
            ((l95)composer).e0(-1964391008);
            ((l95)composer).r(false);
        }
        ((l95)composer).r(true);
        ((l95)composer).r(true);
        return pnc.a;
    }
}
