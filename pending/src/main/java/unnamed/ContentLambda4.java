/*
 * Wraps a long and a content lambda into a two-argument callable that casts its arguments to a
 * composer and an int flag word and picks a body by variant. Variants 0 and 1 turn the long into a
 * local value with ColorLocalValue.sendLong under DefaultInstances.defaultInstance and pass it
 * with content to TileCarousel_androidKt.provideLocal. Variants 2 and 3 pass the long and content
 * to JobStatusText_androidKt.render. Any other variant calls render directly, without the flag
 * check. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda4 implements SuspendBiFunction {
    public final long sizeBits;
    public final SuspendBiFunction content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int flags = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the two low bits of flags equal 2. For
                // example, flags 6 gives 6 & 3 = 2, so V gets (0, false). When V returns false, Y
                // runs instead and nothing is drawn.
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    TileCarousel_androidKt.provideLocal(ColorLocalValue.sendLong(this.sizeBits, DefaultInstances.defaultInstance), this.content, composerImpl, 8);
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                int flags = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    TileCarousel_androidKt.provideLocal(ColorLocalValue.sendLong(this.sizeBits, DefaultInstances.defaultInstance), this.content, composerImpl, 8);
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                int flags = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    JobStatusText_androidKt.render(this.sizeBits, this.content, composerImpl, 0);
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                int flags = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    JobStatusText_androidKt.render(this.sizeBits, this.content, composerImpl, 0);
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Runs on every call with changedFlags(1) and hands the composer over uncast;
                // variants 2 and 3 instead pass a ComposerImpl and 0.
                JobStatusText_androidKt.render(this.sizeBits, this.content, composer, JobStatusText_androidKt.changedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    public final int variant;

    /**
     * This constructor always sets variant to 4, which has no case of its own and so lands in the
     * default branch of invoke.
     */
    public ContentLambda4(long sizeBits, SuspendBiFunction content, int flags) {
        this.variant = 4;
        this.sizeBits = sizeBits;
        this.content = content;
    }

    public ContentLambda4(long sizeBits, SuspendBiFunction content, int variant, byte marker) {
        this.variant = variant;
        this.sizeBits = sizeBits;
        this.content = content;
    }
}
