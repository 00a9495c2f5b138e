/*
 * Interceptor pipeline built from a given array of phases, together with the shared StagePhase
 * constants that callers pass in. Several constants carry the same name, such as AFTER_FIRST and
 * AFTER_SECOND or the four State phases, yet each is its own instance. variant is stored, but
 * isInline returns true for every value of it.
 */
package unnamed;

public final class StageSet extends InterceptorPipeline {
    public static final StagePhase AFTER_FIRST = new StagePhase("After", 26);
    public static final StagePhase AFTER_SECOND = new StagePhase("After", 26);
    public static final StagePhase BEFORE_FIRST = new StagePhase("Before", 26);
    public static final StagePhase BEFORE_SECOND = new StagePhase("Before", 26);
    public static final StagePhase BEFORE_THIRD = new StagePhase("Before", 26);
    public static final StagePhase ENGINE = new StagePhase("Engine", 26);
    public static final StagePhase MONITORING = new StagePhase("Monitoring", 26);
    public static final StagePhase PARSE = new StagePhase("Parse", 26);
    public static final StagePhase RECEIVE = new StagePhase("Receive", 26);
    public static final StagePhase RECEIVE_2 = new StagePhase("Receive", 26);
    public static final StagePhase RENDER = new StagePhase("Render", 26);
    public static final StagePhase SEND = new StagePhase("Send", 26);
    public static final StagePhase STATE_FIRST = new StagePhase("State", 26);
    public static final StagePhase STATE_FOURTH = new StagePhase("State", 26);
    public static final StagePhase STATE_SECOND = new StagePhase("State", 26);
    public static final StagePhase STATE_THIRD = new StagePhase("State", 26);
    public static final StagePhase TRANSFORM = new StagePhase("Transform", 26);
    public static final StagePhase TRANSFORM_2 = new StagePhase("Transform", 26);
    public final int variant;

    /**
     * phases go straight to InterceptorPipeline; variant is read only by the switch in isInline.
     */
    public StageSet(StagePhase[] phases, int variant) {
        super(phases);
        this.variant = variant;
    }

    @Override
    public final boolean isInline() {
        // Every case, default included, returns true, so the result does not depend on variant.
        switch (this.variant) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }
}
