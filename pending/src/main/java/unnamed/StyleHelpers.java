/*
 * Style and node helpers. Two tables prebuilt at class load map each of nine alignment points to a
 * DefaultStyle, one strong and one light, and styleFor reads them with a fallback. renderKeyed
 * emits one layout node inside a restart group. dispatchDraw picks an adjuster and passes it a
 * packed position and size to place an item.
 */
package unnamed;

public abstract class StyleHelpers {
    /**
     * styleFor hands out these shared instances for the nine standard points.
     */
    public static final ValueMap strongStyles = buildStyleMap(true);
    public static final ValueMap lightStyles = buildStyleMap(false);

    public static final DefaultStyle defaultStyle = new DefaultStyle(ContentAccess.TOP_LEFT, false);

    public static final DispatchKind dispatchKind = DispatchKind.FALLBACK;

    public static final void renderKeyed(Modifier2 modifier, Composer composer, int i) {
        int iHashCode;
        Modifier2 resolvedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the end of the method on both paths.
        composerImpl.startRestartGroup(-211209833);
        int changed;
        // When bits 1 and 2 of i (mask 6) are both 0, the composer is asked and adds 4 for a
        // changed modifier or 2 for an unchanged one. Example: i = 0 and unchanged give 2, so the
        // hint (changed & 3) != 2 is false; changed gives 4 and the hint is true.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            iHashCode = Long.hashCode(composerImpl.currentKey);
            resolvedModifier = MiscUtils.resolveComposedModifier(composerImpl, modifier);
            CompositionRef compositionRefCurrentCompositionReference = composerImpl.currentCompositionReference();
            DefaultValues2.DEFAULT.getClass();
            composerImpl.startNode();
            // While inserting, a node is created from LAYOUT_NODE; otherwise the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.update(composerImpl, NodeSetters.ONE_STATE, dispatchKind);
            RetryHelper.update(composerImpl, NodeSetters.ZERO_STATE, compositionRefCurrentCompositionReference);
            RetryHelper.endUpdate(composerImpl);
            // The resolved modifier and the composite-key hash are set on the node after the
            // dispatch kind and composition reference.
            RetryHelper.update(composerImpl, NodeSetters.SPEC_29, resolvedModifier);
            Integer num = iHashCode;
            RetryHelper.update(composerImpl, NodeSetters.TWO_STATE, num);
            composerImpl.endNode(true);
        } else {
            // A skipped group leaves the existing node and its values untouched.
            composerImpl.skipCurrentGroup();
        }
        UpdateScope updateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            // On recomposition the scope calls renderKeyed again with the same modifier, through
            // RenderLambda2 id 1.
            updateScopeEndRestartGroup.updateBlock = new RenderLambda2(modifier, i, 1);
        }
    }

    /**
     * One DefaultStyle per alignment point, keyed by that point, all with the same strong flag.
     */
    public static final ValueMap buildStyleMap(boolean strong) {
        ValueMap map = new ValueMap(9);
        AlignmentPoint alignment2 = ContentAccess.TOP_LEFT;
        map.put(alignment2, new DefaultStyle(alignment2, strong));
        AlignmentPoint alignment3 = ContentAccess.TOP_CENTER;
        map.put(alignment3, new DefaultStyle(alignment3, strong));
        AlignmentPoint alignment4 = ContentAccess.TOP_RIGHT;
        map.put(alignment4, new DefaultStyle(alignment4, strong));
        AlignmentPoint alignment5 = ContentAccess.CENTER_LEFT;
        map.put(alignment5, new DefaultStyle(alignment5, strong));
        AlignmentPoint alignment6 = ContentAccess.CENTER;
        map.put(alignment6, new DefaultStyle(alignment6, strong));
        AlignmentPoint alignment7 = ContentAccess.CENTER_RIGHT;
        map.put(alignment7, new DefaultStyle(alignment7, strong));
        AlignmentPoint alignment8 = ContentAccess.BOTTOM_LEFT;
        map.put(alignment8, new DefaultStyle(alignment8, strong));
        AlignmentPoint alignment9 = ContentAccess.BOTTOM_CENTER;
        map.put(alignment9, new DefaultStyle(alignment9, strong));
        AlignmentPoint alignment10 = ContentAccess.BOTTOM_RIGHT;
        map.put(alignment10, new DefaultStyle(alignment10, strong));
        return map;
    }

    public static final Style styleFor(TimeAdjuster tg, boolean z) {
        // A key outside the nine points gets a newly built DefaultStyle on each call.
        ValueMap styleMap = z ? strongStyles : lightStyles;
        Style dh = (Style) styleMap.get(tg);
        return dh == null ? new DefaultStyle(tg, z) : dh;
    }

    public static final void dispatchDraw(DrawScope2 action, MeasurableLayout other, ValueCodec editor, TextDirection layoutDirection, int width, int height, TimeAdjuster tg) {
        PassthroughElement passthroughElement;
        // The editor's state supplies the adjuster when it is a PassthroughElement with a non-null
        // owner; otherwise tg is used.
        Object stateManager = editor.getState();
        if (stateManager instanceof PassthroughElement) {
            passthroughElement = (PassthroughElement) stateManager;
        } else {
            passthroughElement = null;
        }
        TimeAdjuster adjuster;
        if (passthroughElement == null || (adjuster = passthroughElement.owner) == null) {
            adjuster = tg;
        }
        // Position and size are packed into longs, x or width in the high 32 bits and y or height
        // in the low 32. The low value is masked so a negative one cannot spill upward. Example: x
        // = 3 and y = 5 give 0x0000000300000005.
        DrawScope2.drawItem(action, other, adjuster.adjust(((long) other.positionX << 32) | (other.positionY & 4294967295L), ((long) width << 32) | (height & 4294967295L), layoutDirection));
    }
}
