/*
 * Abstract view base that carries an optional aspect ratio mode, unset by default.
 */
package unnamed;

public abstract class AspectRatioHolder extends ViewBase {
    public AspectRatioMode aspectRatioMode = null;
}
