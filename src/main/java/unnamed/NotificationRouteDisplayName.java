/*
 * Holds a route display name in two locales, with a required zhCn and a nullable enUs, and gives
 * value equality over both.
 */
package unnamed;

public final class NotificationRouteDisplayName {
	public final String zhCn;
	public final String enUs;

	public NotificationRouteDisplayName(String zhCn, String enUs) {
		// getClass() throws NullPointerException for a null zhCn, which is why hashCode can call
		// zhCn.hashCode() without a check.
		zhCn.getClass();
		this.zhCn = zhCn;
		this.enUs = enUs;
	}

	@Override
	public final boolean equals(Object other) {
		return (this == other)
				|| ((other instanceof NotificationRouteDisplayName)
						&& ColorUtils.nullSafeEquals(this.zhCn, ((NotificationRouteDisplayName) other).zhCn)
						&& ColorUtils.nullSafeEquals(this.enUs, ((NotificationRouteDisplayName) other).enUs));
	}

	@Override
	public final int hashCode() {
		int i = this.zhCn.hashCode() * 31;
		return (enUs == null ? 0 : enUs.hashCode()) + i;
	}

	@Override
	public final String toString() {
		return Strings.concat("NotificationRouteDisplayName(zhCn=", this.zhCn, ", enUs=", this.enUs, ")");
	}
}
