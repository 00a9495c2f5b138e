/*
 * Shared three-argument draw callbacks chosen by kind. NOOP returns null. DRAW unpacks the offset
 * and color longs, fills a circle centred at that offset whose radius is half of
 * Dimens.circleDiameter in pixels, and returns the unit value.
 */
package unnamed;

public final class FrameDrawer implements ContentFunction2 {
	public static final FrameDrawer NOOP = new FrameDrawer(0);
	public static final FrameDrawer DRAW = new FrameDrawer(1);
	public final int kind;

	public FrameDrawer(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object scopeArg, Object offsetArg, Object colorArg) {
		switch (this.kind) {
			case 0:
				return null;
			default:
				CanvasScope scope = (CanvasScope) scopeArg;
				long offset = ((PackedLongUtils) offsetArg).packedValue;
				long color = ((ColorValue) colorArg).packedValue;
				CanvasScope.fillCircle(scope, color, scope.toPixels(Dimens.circleDiameter) / 2.0F, offset, null, 120);
				return UnitValue.INSTANCE;
		}
	}
}
