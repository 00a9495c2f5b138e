/*
 * A two-argument callback for one composition pass that holds grid layout parameters. When the
 * composer agrees to run, it wraps a remembered GridLayoutContent, built from exactly these
 * parameters, in default padding. Otherwise it tells the composer to skip.
 */
package unnamed;

public final class GridLayoutHost implements SuspendBiFunction {
	public final int maxSpan;
	public final t43 sizeSpec;
	public final ti6 padding;
	public final float minSize;
	public final float maxSize;
	public final xj8 arrangement;
	public final q65 content;
	public final ActionCallback itemProvider;
	public final float spacing;
	public final Integer columns;

	public GridLayoutHost(int i, t43 dp, ti6 vector2, float f, float f2, xj8 listState, q65 transformer, ActionCallback actionCallback, float f3, Integer num) {
		this.maxSpan = i;
		this.sizeSpec = dp;
		this.padding = vector2;
		this.minSize = f;
		this.maxSize = f2;
		this.arrangement = listState;
		this.content = transformer;
		this.itemProvider = actionCallback;
		this.spacing = f3;
		this.columns = num;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		dg1 composer = (dg1) obj;
		int changed = (Integer) obj2;
		// shouldRun is false only when the low two bits equal 2. For example, changed = 6 gives 6
		// & 3 = 2 and so false, while changed = 7 gives 3 and so true. Bit 0 is passed to V
		// separately.
		boolean shouldRun = (changed & 3) != 2;
		int i = changed & 1;
		l95 composerImpl = (l95) composer;
		if (composerImpl.V(i, shouldRun)) {
			// All ten stored fields are forwarded unchanged, in constructor order, to the content
			// object.
			ComposeHelpers.wrap(Paddings.DEFAULT, null, AppUtils5.rememberLambda(259239868, new GridLayoutContent(this.maxSpan, this.sizeSpec, this.padding, this.minSize, this.maxSize, this.arrangement, this.content, this.itemProvider, this.spacing, this.columns), composerImpl), composerImpl, 3078, 6);
		} else {
			composerImpl.Y();
		}
		return UnitValue.INSTANCE;
	}
}
