package unnamed;

/** The network tool's icon (material Filled.Language), built on first use. */
public final class LanguageIcon {
    public static hw5 languageIcon;

    private LanguageIcon() {
    }

    /**
     * Built on first use and cached in languageIcon. Two threads that race on the first call may
     * each build one, and the last write wins.
     */
    public static final hw5 getLanguageIcon() {
        hw5 icon = languageIcon;
        if (icon != null) {
            return icon;
        }
        // The icon is 24 x 24 units with a matching 24 x 24 viewport, so the path coordinates
        // below are in icon units.
        gw5 builder = new gw5("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = muc.a;
        eta brush = new eta(ColorValue.Black);
        f10 path = Hashing.startPath(11.99F, 2.0F);
        path.e(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.n(4.47F, 10.0F, 9.99F, 10.0F);
        path.e(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.m(17.52F, 2.0F, 11.99F, 2.0F);
        path.d();
        path.k(18.92F, 8.0F);
        path.h(-2.95F);
        path.f(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
        path.f(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
        path.d();
        path.k(12.0F, 4.04F);
        path.f(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
        path.h(-3.82F);
        path.f(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
        path.d();
        path.k(4.26F, 14.0F);
        path.e(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
        path.n(0.1F, -1.36F, 0.26F, -2.0F);
        path.h(3.38F);
        path.f(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
        path.f(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
        path.i(4.26F, 14.0F);
        path.d();
        path.k(5.08F, 16.0F);
        path.h(2.95F);
        path.f(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
        path.f(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
        path.d();
        path.k(8.03F, 8.0F);
        path.i(5.08F, 8.0F);
        path.f(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
        path.e(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
        path.d();
        path.k(12.0F, 19.96F);
        path.f(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
        path.h(3.82F);
        path.f(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
        path.d();
        path.k(14.34F, 14.0F);
        path.i(9.66F, 14.0F);
        path.f(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
        path.f(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
        path.h(4.68F);
        path.f(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
        path.f(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
        path.d();
        path.k(14.59F, 19.56F);
        path.f(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
        path.h(2.95F);
        path.f(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
        path.d();
        path.k(16.36F, 14.0F);
        path.f(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
        path.f(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
        path.h(3.38F);
        path.f(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
        path.n(-0.1F, 1.36F, -0.26F, 2.0F);
        path.h(-3.38F);
        path.d();
        gw5.d(builder, path.a, 0, brush);
        return languageIcon = builder.e();
    }
}
