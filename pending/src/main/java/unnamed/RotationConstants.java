/*
 * Holds shared animation values, set up once in a static block: a Tracing, two spring specs with
 * values 0.15 and 0.5, and two matrices built by rotating fresh matrices by -45 and -90 degrees.
 */
package unnamed;

public abstract class RotationConstants {
    /**
     * None of the eight animation spec fields is assigned in this class, so each starts as null
     * and stays mutable.
     */
    public static AnimationSpec enterAnimation;
    public static AnimationSpec exitAnimation;
    public static AnimationSpec popEnterAnimation;
    public static AnimationSpec popExitAnimation;
    public static AnimationSpec scaleInAnimation;
    public static AnimationSpec scaleOutAnimation;
    public static AnimationSpec fadeInAnimation;
    public static AnimationSpec fadeOutAnimation;
    public static final Tracing sharedSpec;
    public static final SpringSpec springSpec15;
    public static final SpringSpec springSpec50;
    public static final float[] rotation45Matrix;
    public static final float[] rotation90Matrix;

    static {
        Tracing tracing = new Tracing(13);
        sharedSpec = tracing;
        springSpec15 = new SpringSpec(2, 0.15F);
        Object springSpec = SpringSpec.DEFAULT;
        Object springSpec2 = SpringSpec.DEFAULT;
        springSpec50 = new SpringSpec(2, 0.5F);
        Object springSpec3 = SpringSpec.DEFAULT;
        // Each matrix is rotated in place and then stored. The stored angles are negative, -45 and
        // -90.
        float[] copy = Matrices.create();
        Matrices.rotate(copy, -45.0f);
        rotation45Matrix = copy;
        float[] copy2 = Matrices.create();
        Matrices.rotate(copy2, -90.0f);
        rotation90Matrix = copy2;
        Matrices.rotate(Matrices.create(), -135.0f);
    }
}
