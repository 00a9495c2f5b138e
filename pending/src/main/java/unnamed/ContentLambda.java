package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Composable content lambda. Every captured value is handed unchanged to ContentBlock, so the
 * field and constructor order must line up with that call.
 */
public final class ContentLambda implements SuspendFunction2 {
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
    public final boolean $tmp15_rcvr;
    public final boolean $tmp16_rcvr;
    public final SelectionMode $modifier;
    public final CoroutineScope $onClick;
    public final Transformer $tmp18_rcvr;
    public final SelectionSink $tmp19_rcvr;
    public final Density2 $tmp20_rcvr;

    public ContentLambda(ChunkWriter2 $content, ResolvedStyle $item, KeyedFactory $factory, int $showLabel, int $style, boolean $enabled, SelectionHandleState $handleState, SelectionRange $range, ContentTheme $theme, DialogOptions $leadingIcon, DialogOptions $pamIndicator, DialogOptions $pamIndicatorText, DialogOptions $trailingIcon, SuspendTaskRunner3 $runner, SelectionController $showIcon, boolean $firstFlag, boolean $secondFlag, SelectionMode $modifier, CoroutineScope $onClick, Transformer $transformer, SelectionSink $sink, Density2 $density) {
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
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) obj;
        // The call runs unless the two low bits equal 2. For example, changed = 2 gives false,
        // while changed = 3 or 0 gives true.
        boolean parametersChanged = (changed & 3) != 2;
        // Bit 0 is passed on separately from the changed test.
        int flags = changed & 1;
        ActiveComposer activeComposer = (ActiveComposer) composer;
        // When shouldExecute is false, the group is skipped so the previously drawn content is
        // kept.
        if (activeComposer.shouldExecute(flags, parametersChanged)) {
            // The fixed key identifies the cached block across recompositions. Changing it makes a
            // new cache slot instead of reusing the old one.
            this.$content.write(AppUtils5.rememberCachedIcon(-44346382, new ContentBlock(this.$item, this.$tmp0_rcvr, this.$showLabel, this.$style, this.$enabled, this.$tmp1_rcvr, this.$tmp2_rcvr, this.$tmp3_rcvr, this.$leadingIcon, this.$pamIndicator, this.$pamIndicatorText, this.$trailingIcon, this.$tmp17_rcvr, this.$showIcon, this.$tmp15_rcvr, this.$tmp16_rcvr, this.$modifier, this.$onClick, this.$tmp18_rcvr, this.$tmp19_rcvr, this.$tmp20_rcvr), activeComposer), activeComposer, 6);
        } else {
            activeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
