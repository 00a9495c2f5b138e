/*
 * Renders one item by passing the stored model, two ints and modifier to BitSpread.renderItem
 * along with the composer it is given.
 */
package unnamed;

public final class RenderItemLambda implements SuspendBiFunction {
	public final ItemModel target;
	public final int first;
	public final int second;
	public final Modifier2 modifier;
	public final int changedFlags;

	public RenderItemLambda(ItemModel itemModel, int i, int i2, Modifier2 modifier2, int i3) {
		this.target = itemModel;
		this.first = i;
		this.second = i2;
		this.modifier = modifier2;
		this.changedFlags = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		dg1 composer = (dg1) obj;
		((Integer) obj2).getClass();
		// Bit 0 is forced on in the stored flags before they go through dn6.S. The second argument
		// is only null-checked, and its value is otherwise ignored.
		int changedFlags = dn6.S(this.changedFlags | 1);
		BitSpread.renderItem(this.target, this.first, this.second, this.modifier, composer, changedFlags);
		return UnitValue.INSTANCE;
	}
}
