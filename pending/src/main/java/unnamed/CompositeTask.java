/*
 * Packs the arguments of one of three render calls so that invoke can later replay that call with
 * a composer and flags. The constructor that ran fixes kind, and kind picks the call. The shared
 * fields first through fourth hold different types for each kind, and invoke casts them back.
 * Every branch returns the unit value.
 */
package unnamed;

public final class CompositeTask implements SuspendBiFunction {

    /**
     * Either 0, 1 or 2. The default branch of invoke handles 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ActionCallback callbackA;
    public final ActionCallback callbackB;
    public final ActionCallback callbackC;
    public final ActionCallback callbackD;
    public final Object fourth;
    /**
     * Kind 0 passes this value through as the last argument. Kinds 1 and 2 OR it with 1 and feed
     * it to computeFlags.
     */
    public final int changed;

    // Constructor for kind 0
    public CompositeTask(String name, ServiceAdapter device, String request, ActionCallback a1, ActionCallback a2,
                         ActionCallback a3, ActionCallback a4, SuspendBiFunction content, int flags, int cc) {
        this.kind = 0;
        this.first = name;
        this.second = device;
        this.third = request;
        this.callbackA = a1;
        this.callbackB = a2;
        this.callbackC = a3;
        this.callbackD = a4;
        // Kind 0 keeps cc in changed and ignores the flags parameter.
        this.fourth = content;
        this.changed = cc;
    }

    // Constructor for kind 1
    public CompositeTask(ContentHost icon, String title, String subtitle, ActionCallback a1, ActionCallback a2,
                         ActionCallback a3, ActionCallback a4, Modifier2 modifier, int flags) {
        this.kind = 1;
        // The icon goes into second and the title into first, the reverse of the parameter order.
        // invoke restores the order when it calls renderContent.
        this.second = icon;
        this.first = title;
        this.third = subtitle;
        this.callbackA = a1;
        this.callbackB = a2;
        this.callbackC = a3;
        this.callbackD = a4;
        this.fourth = modifier;
        this.changed = flags;
    }

    // Constructor for kind 2
    public CompositeTask(ItemSpec item, ActionCallback a1, ActionCallback a2, ActionCallback a3, ActionCallback a4,
                         ActionCallback a5, ActionCallback a6, ActionCallback a7, int flags) {
        this.kind = 2;
        this.first = item;
        this.callbackA = a1;
        this.callbackB = a2;
        this.callbackC = a3;
        this.callbackD = a4;
        // The last three callbacks go into third, second and fourth. They are passed to render in
        // that same order, so a5, a6 and a7 keep their places.
        this.third = a5;
        this.second = a6;
        this.fourth = a7;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Every branch first calls getClass on flags, so a null flags argument throws before any
        // render call. The value of flags is not used otherwise.
        switch (kind) {
            case 0:
                ((Integer) flags).getClass();
                // Kind 0 builds its flag word from a constant rather than from changed, and passes
                // changed as a separate argument.
                AppUtils3.renderRequest(
                        (String) first,
                        (ServiceAdapter) second,
                        (String) third,
                        callbackA,
                        callbackB,
                        callbackC,
                        callbackD,
                        (SuspendBiFunction) fourth,
                        (Composer) composer,
                        ComposeRuntimeUtils.computeFlags(65),
                        changed
                );
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                JobUtils.renderContent(
                        (ContentHost) second,
                        (String) first,
                        (String) third,
                        callbackA,
                        callbackB,
                        callbackC,
                        callbackD,
                        (Modifier2) fourth,
                        (Composer) composer,
                        ComposeRuntimeUtils.computeFlags(changed | 1)
                );
                return UnitValue.INSTANCE;
            default:
                ((Integer) flags).getClass();
                ItemSpecViews.render(
                        (ItemSpec) first,
                        callbackA,
                        callbackB,
                        callbackC,
                        callbackD,
                        (ActionCallback) third,
                        (ActionCallback) second,
                        (ActionCallback) fourth,
                        (Composer) composer,
                        ComposeRuntimeUtils.computeFlags(changed | 1)
                );
                return UnitValue.INSTANCE;
        }
    }
}
