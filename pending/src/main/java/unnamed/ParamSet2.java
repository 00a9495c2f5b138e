/*
 * Wraps one FrameHandlerBase as a StyleSource; six shared instances are prebuilt, four around
 * StandardParams and two around ExtendedParams, each set differing in its first two numbers.
 */
package unnamed;

public final class ParamSet2 implements StyleSource {
    public static final ParamSet2 PARAMS_509 = new ParamSet2(new StandardParams(509, 11, 1, (byte) 0));
    public static final ParamSet2 PARAMS_677 = new ParamSet2(new StandardParams(677, 11, 1, (byte) 0));
    public static final ParamSet2 PARAMS_821 = new ParamSet2(new StandardParams(821, 12, 1, (byte) 0));
    public static final ParamSet2 PARAMS_1229 = new ParamSet2(new StandardParams(1229, 12, 1, (byte) 0));
    public static final ParamSet2 PARAMS_701 = new ParamSet2(new ExtendedParams(701, 13, 1, (byte) 0));
    public static final ParamSet2 PARAMS_1373 = new ParamSet2(new ExtendedParams(1373, 14, 1, (byte) 0));
    /**
     * Set once in the constructor and never replaced.
     */
    public final FrameHandlerBase params;

    public ParamSet2(FrameHandlerBase params) {
        this.params = params;
    }
}
