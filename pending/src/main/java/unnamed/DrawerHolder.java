/*
 * Abstract PointPreCompInfo subtype whose subclasses must supply a Drawer through createDrawer.
 */
package unnamed;

public abstract class DrawerHolder extends PointPreCompInfo {
    public abstract Drawer createDrawer();
}
