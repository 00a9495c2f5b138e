/*
 * Draws a cache statistics panel as composable content, with kind choosing the variant. Kind 0
 * emits a column holding a linear progress bar driven by size, a header section, and a vertically
 * scrolling inner column of labeled rows taken from palette. In those rows, title is appended as a
 * suffix to the used and total values. Any other kind wraps a new kind 0 instance with the same
 * size, palette and title in a surface, so the outer variant only adds the container. Both
 * variants jump to the group end when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

public final class CacheStatsContent implements SuspendFunction2 {
    public final int kind;
    public final float size;
    public final StatsInfo palette;
    public final String title;

    /**
     * Parameter order (size, palette, title, kind) differs from field order; the wrapper branch
     * depends on it when it builds its kind 0 child.
     */
    public CacheStatsContent(float f, StatsInfo statsInfo, String str, int i) {
        this.kind = i;
        this.size = f;
        this.palette = statsInfo;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final String str = this.title;
        final StatsInfo statsInfo = this.palette;
        final float f = this.size;
        final Composer composer = (Composer) obj;
        final int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                final Composer2 composer2 = (Composer2) composer;
                // shouldExecute receives bit 0 of the int and whether bits 0-1 differ from 2; for
                // example 2 gives (0, false) and 3 gives (1, true).
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final LayoutPolicy policy = ColumnPolicies.measurePolicy(Closer.freePool, Colors.FLOAT_START, composer2, 0);
                    final int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    final LocalValueMap locals = composer2.getCurrentLocalMap();
                    final DialogDefaults a2 = DialogDefaults.EMPTY;
                    final Modifier2 resolveComposedModifier = Downloads.resolveComposedModifier(composer2, a2);
                    DefaultValues2.DEFAULT.getClass();
                    // Opens the outer column node: a new node is created while inserting,
                    // otherwise the existing one is reused. The policy, locals, key hash and
                    // modifier are then written into it in that order.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    RetryHelper.set(composer2, TeldaLorUtils.ONE_STATE, policy);
                    RetryHelper.set(composer2, TeldaLorUtils.LOCALS_STATE, locals);
                    final Integer value = hashCode;
                    RetryHelper.set(composer2, TeldaLorUtils.TWO_STATE, value);
                    RetryHelper.commitKeyHash(composer2);
                    RetryHelper.set(composer2, TeldaLorUtils.MODIFIER_STATE, resolveComposedModifier);
                    // The progress provider is remembered and rebuilt only on first composition or
                    // when size changes, so an unchanged size keeps the same provider object.
                    final boolean d = composer2.changedFloat(f);
                    Object progress = composer2.rememberedValue();
                    if (d || progress == ComposerEmpty.EMPTY) {
                        progress = new FloatProvider(1, f);
                        composer2.updateRememberedValue(progress);
                    }
                    ProgressBars.linear((ComposableFunction) progress, Paddings.height(Downloads.clipTo(Paddings.FILL_WIDTH, Shapes.rounded(10.0f)), 10.0f), 0L, 0L, 0, 0.0f, null, composer2, 0, 124);
                    // Fixed spacers of height 4 and 12 separate the bar, the header section and
                    // the scrolling list.
                    AppHelpers.ProvideLocalContent(composer2, Paddings.height(a2, 4.0f));
                    MathUtils.section(AppUtils5.rememberCachedIcon(-1638485409, new StatsHeader(statsInfo, f, 0), composer2), composer2, 6);
                    AppHelpers.ProvideLocalContent(composer2, Paddings.height(a2, 12.0f));
                    // The inner column gets its own remembered scroll position and opens a second
                    // node in the same sequence, using the scrolled modifier rather than the plain
                    // default.
                    final Modifier2 scrolled = Assertions.scrollVertically(a2, Assertions.rememberScrollPosition(composer2), true);
                    final LayoutPolicy policy2 = ColumnPolicies.measurePolicy(Closer.freePool, Colors.FLOAT_START, composer2, 0);
                    final int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    final LocalValueMap locals2 = composer2.getCurrentLocalMap();
                    final Modifier2 resolveComposedModifier2 = Downloads.resolveComposedModifier(composer2, scrolled);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    RetryHelper.set(composer2, TeldaLorUtils.ONE_STATE, policy2);
                    RetryHelper.set(composer2, TeldaLorUtils.LOCALS_STATE, locals2);
                    ComposeHelpers.setKeyHash(hashCode2, composer2, TeldaLorUtils.TWO_STATE, composer2);
                    RetryHelper.set(composer2, TeldaLorUtils.MODIFIER_STATE, resolveComposedModifier2);
                    final Map entries = ErrorMessages.entries;
                    // Labels are looked up by the current language code; a missing entry or null
                    // label falls back to the default constant, so an unknown language still shows
                    // text.
                    final ErrorMessages2 primaryMessages = (ErrorMessages2) entries.get(AppUtil.getLanguageCode());
                    String primaryLabel;
                    if (primaryMessages == null || (primaryLabel = primaryMessages.getPrimaryLabel()) == null) {
                        ErrorMessages.DEFAULT.getClass();
                        primaryLabel = ErrorMessages2.PRIMARY_LABEL;
                    }
                    JsonStringUtil.LabeledText(primaryLabel, statsInfo.primary, composer2, 0);
                    JsonStringUtil.LabeledText(ErrorMessages.secondaryLabel(), statsInfo.secondary, composer2, 0);
                    final ErrorMessages2 countMessages = (ErrorMessages2) entries.get(AppUtil.getLanguageCode());
                    String countLabel;
                    if (countMessages != null) {
                        // Variant 0 picks COUNT_LABEL and any other variant picks COUNT_LABEL_ALT;
                        // a null result still falls back to COUNT_LABEL.
                        switch (countMessages.variant) {
                            case 0:
                                countLabel = ErrorMessages2.COUNT_LABEL;
                                break;
                            default:
                                countLabel = ErrorMessages2.COUNT_LABEL_ALT;
                                break;
                        }
                        if (countLabel == null) {
                            ErrorMessages.DEFAULT.getClass();
                            countLabel = ErrorMessages2.COUNT_LABEL;
                        }
                    } else {
                        ErrorMessages.DEFAULT.getClass();
                        countLabel = ErrorMessages2.COUNT_LABEL;
                    }
                    // Count goes through String.valueOf, while used and total get title appended,
                    // so used 5 with title " MB" shows "5 MB".
                    JsonStringUtil.LabeledText(countLabel, String.valueOf(statsInfo.count), composer2, 0);
                    JsonStringUtil.LabeledText(ErrorMessages.usedLabel(), statsInfo.used + str, composer2, 0);
                    JsonStringUtil.LabeledText(ErrorMessages.totalLabel(), statsInfo.total + str, composer2, 0);
                    // The two ends close the inner node and then the outer node opened by the two
                    // startReusableNode calls; dropping one would leave a node open.
                    composer2.end(true);
                    composer2.end(true);
                    break;
                }
                else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                final Composer2 composer3 = (Composer2) composer;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Wraps a kind 0 copy built from the same size, palette and title, remembered
                    // under a fixed key, inside a surface.
                    MathUtils.surface(null, AppUtils5.rememberCachedIcon(-1986787432, new CacheStatsContent(f, statsInfo, str, 0), composer3), composer3, 48, 1);
                    break;
                }
                else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
