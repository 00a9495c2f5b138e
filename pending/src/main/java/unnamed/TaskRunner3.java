/*
 * Captures the arguments of one of three composable calls and replays them later when invoked with
 * a composer. Each constructor fixes kind at 0, 1 or 2 and stores its arguments in one shared set
 * of fields. Several of those fields are typed Object so that the differing parameter types of the
 * three calls can share a slot. invoke switches on kind, casts the fields back to the types that
 * the matching constructor accepted, forwards them with the composer, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Re-invokes one of three composable functions with the captured arguments, chosen by {@code kind}.
 */
@SuppressWarnings({"java:S1104","java:S1948"})
public final class TaskRunner3 implements SuspendBiFunction {

    // Selects the branch in invoke: 0 calls InputContent.content, 1 calls
    // InputDecoration.decorate, and any other value, which only the first constructor sets (2),
    // calls StyleFactoryAlt.build.
    public final int kind;

    // Holds an InputValue when kind is 2 and a SuspendLazy3 otherwise; invoke casts it to match.
    public final Object subject;

    public final Transformer transformer;

    public final Modifier2 modifier;

    public final ResolvedStyle style;

    public final KeyedFactory factory;

    // Holds the String text for kind 2 and a Transformer for kinds 0 and 1.
    public final Object secondary;

    // Holds a SuspendBiFunction for kind 2 and a SlotContent otherwise.
    public final Object content;

    // Holds a FrameFactory for kind 2 and a FrameSpec otherwise.
    public final Object frame;

    public final boolean enabled;

    public final int maxLines;

    public final int minLines;

    // Holds a ba6 for kinds 0 and 2 and an OptionsSpec for kind 1.
    public final Object options;

    public final Policy3 policy;

    public final boolean readOnly;

    public final boolean singleLine;

    // Holds a Host for kind 2 and a ContentBlock otherwise.
    public final Object host;

    // Kinds 0 and 2 pass this normalized as the second flag argument. Kind 1 first sets bit 0 and
    // passes the result as the first flag argument.
    public final int changedFlags;

    public final int extraFlags;

    // Sets kind 2; the text argument is stored in secondary.
    public TaskRunner3(InputValue value, String text, Transformer transformer, Modifier2 modifier, boolean enabled, boolean readOnly, ResolvedStyle style, SuspendBiFunction content, KeyedFactory factory, ba6 options, Policy3 policy, boolean singleLine, int maxLines, int minLines, FrameFactory frame, Host host, int changed, int changedFlags, int extraFlags) {
        this.kind = 2;
        this.subject = value;
        this.secondary = text;
        this.transformer = transformer;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.content = content;
        this.factory = factory;
        this.options = options;
        this.policy = policy;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.frame = frame;
        this.host = host;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    // Sets kind 0; the Transformer named secondary goes into the Object field of the same name.
    public TaskRunner3(SuspendLazy3 subject, Transformer transformer, Modifier2 modifier, boolean enabled, boolean readOnly, ResolvedStyle style, ba6 options, Policy3 policy, boolean singleLine, int maxLines, int minLines, KeyedFactory factory, Transformer secondary, SlotContent content, FrameSpec frame, ContentBlock host, int changed, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.subject = subject;
        this.transformer = transformer;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.options = options;
        this.policy = policy;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.factory = factory;
        this.secondary = secondary;
        this.content = content;
        this.frame = frame;
        this.host = host;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    // Sets kind 1, the only form that accepts an OptionsSpec for options.
    public TaskRunner3(SuspendLazy3 subject, Transformer transformer, Modifier2 modifier, ResolvedStyle style, KeyedFactory factory, Transformer secondary, SlotContent content, FrameSpec frame, boolean enabled, int maxLines, int minLines, OptionsSpec options, Policy3 policy, boolean readOnly, boolean singleLine, ContentBlock host, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.subject = subject;
        this.transformer = transformer;
        this.modifier = modifier;
        this.style = style;
        this.factory = factory;
        this.secondary = secondary;
        this.content = content;
        this.frame = frame;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.options = options;
        this.policy = policy;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.host = host;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    // obj must be the dg1 composer and obj2 an Integer; each branch forwards the composer after
    // the stored arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                dg1 composer = (dg1) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes normalizeFlags(1) first, then the normalized changedFlags, with
                // extraFlags passed unnormalized.
                InputContent.content((SuspendLazy3) this.subject, this.transformer, this.modifier, this.enabled, this.readOnly, this.style, (ba6) this.options, this.policy, this.singleLine, this.maxLines, this.minLines, this.factory, (Transformer) this.secondary, (SlotContent) this.content, (FrameSpec) this.frame, (ContentBlock) this.host, composer, ComposeRuntimeUtils.normalizeFlags(1), ComposeRuntimeUtils.normalizeFlags(this.changedFlags), this.extraFlags);
                return UnitValue.INSTANCE;
            case 1:
                dg1 composer2 = (dg1) obj;
                ((Integer) obj2).intValue();
                // Kind 1 normalizes both flag words. For example, changedFlags 6 becomes 7 before
                // normalizeFlags is applied.
                InputDecoration.decorate((SuspendLazy3) this.subject, this.transformer, this.modifier, this.style, this.factory, (Transformer) this.secondary, (SlotContent) this.content, (FrameSpec) this.frame, this.enabled, this.maxLines, this.minLines, (OptionsSpec) this.options, this.policy, this.readOnly, this.singleLine, (ContentBlock) this.host, composer2, ComposeRuntimeUtils.normalizeFlags(this.changedFlags | 1), ComposeRuntimeUtils.normalizeFlags(this.extraFlags));
                return UnitValue.INSTANCE;
            default:
                dg1 composer3 = (dg1) obj;
                ((Integer) obj2).intValue();
                // Kind 2 passes a fixed constant through normalizeFlags as the first flag
                // argument, then the normalized changedFlags, with extraFlags unnormalized.
                StyleFactoryAlt.build((InputValue) this.subject, (String) this.secondary, this.transformer, this.modifier, this.enabled, this.readOnly, this.style, (SuspendBiFunction) this.content, this.factory, (ba6) this.options, this.policy, this.singleLine, this.maxLines, this.minLines, (FrameFactory) this.frame, (Host) this.host, composer3, ComposeRuntimeUtils.normalizeFlags(12782593), ComposeRuntimeUtils.normalizeFlags(this.changedFlags), this.extraFlags);
                return UnitValue.INSTANCE;
        }
    }
}
