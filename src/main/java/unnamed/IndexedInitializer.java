package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The container lookups behind a device's lazy values: kind 12 the device connection manager,
 * kind 13 the task manager, each taken from the app's container on first use.
 */
public final class IndexedInitializer implements Function0 {
	public final DeviceInfo owner;
	public final int kind;

	public IndexedInitializer(DeviceInfo owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 12:
				return this.owner.getKoin().get(JvmClassMappingKt.getKotlinClass(DeviceConnectionManager.class), null, null);
			default:
				return this.owner.getKoin().get(JvmClassMappingKt.getKotlinClass(TaskManager.class), null, null);
		}
	}
}
