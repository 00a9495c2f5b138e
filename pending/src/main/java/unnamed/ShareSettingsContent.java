/*
 * Composable row content for a settings entry: invoke takes a RowScope, a Composer and an int of
 * change flags, and either emits the row or skips its group. It starts three layout nodes in turn
 * (outer row, a toggleable box, an inner row), then emits a switch, the count as text, a labeled
 * text, up to two animated sections, weighted content, an optional badge and padded content.
 * isChecked drives both the toggle modifier and the switch, while isExpanded, isEnabled and
 * hasPermission together decide whether the primary section appears.
 */
package unnamed;

public final class ShareSettingsContent implements ContentFunction2 {

    public final boolean isExpanded;

    public final boolean isEnabled;

    public final boolean hasPermission;

    /**
     * Passed to the first AnimatedSection, which is emitted only when the permission and
     * visibility condition in invoke holds.
     */
    public final ActionCallback onPrimaryClick;

    public final ActionCallback onConfirm;

    public final boolean showBadge;

    public final ComposeLambda4 badgeContent;

    public final boolean isChecked;

    /**
     * Wrapped in a ChainedFunction and remembered; a new wrapper is built only when this reference
     * changes.
     */
    public final ActionCallback onToggle;

    /**
     * Shown as decimal text, and count > 0 is the flag handed to FileNames.labelFor.
     */
    public final int count;

    public final ActionCallback onDismiss;

    public ShareSettingsContent(boolean isExpanded, boolean isEnabled, boolean hasPermission, ActionCallback onPrimaryClick, ActionCallback onConfirm, boolean showBadge, ComposeLambda4 badgeContent, boolean isChecked, ActionCallback onToggle, int count, ActionCallback onDismiss) {
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.hasPermission = hasPermission;
        this.onPrimaryClick = onPrimaryClick;
        this.onConfirm = onConfirm;
        this.showBadge = showBadge;
        this.badgeContent = badgeContent;
        this.isChecked = isChecked;
        this.onToggle = onToggle;
        this.count = count;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // getClass throws NullPointerException on a null RowScope before any flags are read.
        rowScope.getClass();
        // When bits 2 and 4 (mask 6) are both clear, one of them is filled in from
        // changed(rowScope): 4 if it changed, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(rowScope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 16, 2 and 1, and only the pattern 16+2 = 18 clears shouldRender:
        // flags 0x12 give false, flags 0x14 give 0x10 and so true, and plain 2 gives true.
        boolean shouldRender = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceBit, shouldRender)) {
            DialogDefaults base = DialogDefaults.variant;
            Modifier2 paddedModifier = CounterUtils.padHorizontal(base, 16.0f);
            VerticalAlignment vertical = ContentAccess.ALIGN_MIDDLE;
            // Outer row layout with 8.0f spacing and middle vertical alignment; the inner row's
            // measureBox call further down repeats these same values.
            BoxMeasurePolicy rowPolicy = BoxLayouts.measureBox(new SpacedArrangement(8.0f, true, new Logger4(10)), vertical, composerImpl, 54);
            // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)).
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionRef localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = MiscUtils.applyModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            ContentFunction0 factory = Node2.NODE_FACTORY;
            // Creates a node from NODE_FACTORY while the composer is inserting, and calls useNode
            // otherwise; the box and inner row below repeat this same choice.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The three NodeUpdater values and the ModifierUpdater fetched here are reused for the
            // box and inner row, so each node receives measure policy, locals, key hash and
            // modifier in the same order.
            NodeUpdater setMeasurePolicy = TeldaLorUtils.ONE_STATE;
            RetryHelper.applyUpdate(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = TeldaLorUtils.ZERO_STATE;
            RetryHelper.applyUpdate(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = TeldaLorUtils.TWO_STATE;
            RetryHelper.applyUpdate(composerImpl, setKeyHash, keyHashValue);
            // Only this outer node sets its key hash through applyUpdate plus finishUpdate; the
            // two nested nodes use DescriptorHelper.updateKeyHash instead.
            RetryHelper.finishUpdate(composerImpl);
            ModifierUpdater setModifier = TeldaLorUtils.SPEC_29;
            RetryHelper.applyUpdate(composerImpl, setModifier, rowModifier);
            SemanticRole role = new SemanticRole(1);
            ActionCallback toggle = this.onToggle;
            boolean toggleChanged = composerImpl.changed(toggle);
            Object remembered = composerImpl.rememberedValue();
            // The wrapper is rebuilt only when onToggle changed or nothing was stored yet (the
            // ComposerDefaults.variant sentinel); otherwise the stored object is reused, so
            // onValueChange keeps its identity across passes.
            if (toggleChanged || remembered == ComposerDefaults.variant) {
                remembered = new ChainedFunction(toggle, 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Transformer onValueChange = (Transformer) remembered;
            boolean checked = this.isChecked;
            // The box itself is the toggle target: its modifier carries checked, the SemanticRole
            // and the remembered onValueChange.
            Modifier2 toggleModifier = NodeUtils.toggleable(base, checked, false, role, onValueChange, 10);
            StyleLayout boxPolicy = StyleHelpers.lookupStyle(ContentAccess.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            CompositionRef boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = MiscUtils.applyModifier(composerImpl, toggleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.applyUpdate(composerImpl, setMeasurePolicy, boxPolicy);
            RetryHelper.applyUpdate(composerImpl, setLocalMap, boxLocalMap);
            DescriptorHelper.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            RetryHelper.applyUpdate(composerImpl, setModifier, boxModifier);
            BoxMeasurePolicy innerRowPolicy = BoxLayouts.measureBox(new SpacedArrangement(8.0f, true, new Logger4(10)), vertical, composerImpl, 54);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            CompositionRef innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 innerModifier = MiscUtils.applyModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.applyUpdate(composerImpl, setMeasurePolicy, innerRowPolicy);
            RetryHelper.applyUpdate(composerImpl, setLocalMap, innerLocalMap);
            DescriptorHelper.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            RetryHelper.applyUpdate(composerImpl, setModifier, innerModifier);
            // The switch shows the same checked value as the toggle modifier, so both agree with
            // isChecked.
            JobUtils.renderSwitch(checked, null, null, false, null, composerImpl, 48, 60);
            int count = this.count;
            String string = String.valueOf(count);
            ThemeLocal themeLocal = ThemeKey.appComponent;
            // The theme local is consumed twice: once here for the text style and once in the next
            // call for the text color.
            TextAppearance textStyle = ((ThemeSnapshot) composerImpl.consume(themeLocal)).typography.textStyle;
            ComposeUtils2.renderText(string, null, ((ThemeSnapshot) composerImpl.consume(themeLocal)).colorScheme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            // count > 0 decides the flag passed to labelFor: count 0 or negative gives false,
            // count 3 gives true.
            IconKt.LabeledText(CategoryParser.defaultCategory(), null, FileNames.labelFor(base, count > 0, null, null, this.onDismiss, 14), 0L, composerImpl, 48, 8);
            DescriptorHelper.updateEnabled(composerImpl, true, true, true);
            // The primary section needs permission plus at least one of isExpanded or isEnabled:
            // expanded false, enabled true, permission true shows it, while permission false hides
            // it whatever the other two are.
            if ((this.isExpanded || this.isEnabled) && this.hasPermission) {
                composerImpl.e0(-1677891084);
                SectionState primaryState = MiscHelpers2.current(composerImpl);
                SharedUtils2.AnimatedSection(this.onPrimaryClick, primaryState, null, false, null, ColorUtils.tokenT, composerImpl, 1572864, 60);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-1677645068);
                composerImpl.r(false);
            }
            SectionState confirmState = MiscHelpers2.current(composerImpl);
            // The confirm section has no condition and uses tokenU where the primary section uses
            // tokenT.
            SharedUtils2.AnimatedSection(this.onConfirm, confirmState, null, false, null, ColorUtils.tokenU, composerImpl, 1572864, 60);
            AppHelpers.ProvideLocalContent(composerImpl, rowScope.weight(base, 1.0f, true));
            if (this.showBadge) {
                composerImpl.e0(-1677355001);
                // badgeContent is called with the composer and 0 only when showBadge is set; the
                // else branch calls e0 with another key and r(false) with nothing between.
                this.badgeContent.invoke(composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-1677311756);
                composerImpl.r(false);
            }
            AppHelpers.ProvideLocalContent(composerImpl, Paddings.padding(base, 8.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
