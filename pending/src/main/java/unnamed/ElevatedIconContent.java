/*
 * Composable body that lays out one root node and runs content inside it with a color and a
 * body-small text style provided. invoke either builds and fills the node or skips the whole
 * group, and returns the unit value in both cases.
 */
package unnamed;

public final class ElevatedIconContent implements SuspendBiFunction {
    public final float elevation;
    public final long color;
    public final ComposeLambda4 content;

    public ElevatedIconContent(float f, long j, ComposeLambda4 composeLambda4) {
        elevation = f;
        color = j;
        content = composeLambda4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        // Both values come from the change flags: z is true unless the low two bits equal 2, and i
        // is the low bit. For changed 2, z is false and i is 0; for 3, both are set. shouldExecute
        // decides from these whether to build or skip.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            UiModifier sized = CounterUtils.sized(Paddings.paddingOf(EmptyUiModifier.INSTANCE, 40.0f, 24.0f, elevation, 8), TooltipComponents.TooltipPadding);
            StyleGroup styleGroup = StyleHelpers.lookupStyle(ContentAccess.TOP_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.key);
            CompositionRef compositionRef = composerImpl.rememberRef();
            UiModifier modifier = MiscUtils.applyModifier(composerImpl, sized);
            // The style group, composition ref and key hash are captured before the node starts,
            // then written into it by the set calls below; the modifier is set only after commit.
            composerImpl.startReusableNode();
            // The node is created only on first insertion. Otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(Node2.ROOT);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, styleGroup);
            RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef);
            Integer valueOf = hashCode;
            RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, valueOf);
            RetryHelper.commit(composerImpl);
            RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, modifier);
            // Both locals go into the array before provide runs content: the color under the
            // default instance key, and the resolved body-small style under LOCAL_PROVIDER.
            ProvidedEntry[] providedValueArr = new ProvidedEntry[2];
            ResolvedStyle resolvedStyle = StyleResolver.resolve(MiscHelpers.bodySmallTextStyle, composerImpl);
            LocalKey colorKey = DefaultInstances.defaultInstance;
            providedValueArr[0] = ColorLocalValue.sendLong(color, colorKey);
            providedValueArr[1] = ComposeUtils2.LOCAL_PROVIDER.provide(resolvedStyle);
            CoroutineFileUtils.provide(providedValueArr, content, composerImpl, 8);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipAll();
        }
        return UnitValue.INSTANCE;
    }
}
