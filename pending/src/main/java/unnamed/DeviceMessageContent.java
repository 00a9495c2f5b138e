/*
 * Composable callback for a device message screen, with its body fixed by which constructor built
 * it. The one-argument constructor gives kind 1, which draws screen.message through q9c.b. The
 * two-argument constructor gives kind 0, which calls the screen's Content with dn6.S(1). Both
 * branches return the unit value pnc.a.
 */
package unnamed;

import com.teldalor.ui.screen.device.DeviceMessageScreen;

public final class DeviceMessageContent implements u65 {
    // Selects which body q runs: 0 restarts the screen content, otherwise the message text is drawn.
    public final int kind;
    public final DeviceMessageScreen screen;

    public DeviceMessageContent(DeviceMessageScreen screen) {
        this.kind = 1;
        this.screen = screen;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int kind = this.kind;
        pnc unit = pnc.a;
        DeviceMessageScreen screen = this.screen;
        switch (kind) {
            case 0: {
                dg1 composer = (dg1) obj;
                screen.Content(dn6.S(1), composer);
                return unit;
            }
            default: {
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                // z is false only when the low two bits of changed equal 2, for example changed =
                // 2 or 6. V combines z with bit 0 to decide between drawing the text and calling
                // Y.
                boolean z = (changed & 3) != 2;
                int i = 1 & changed;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(i, z)) {
                    q9c.b(screen.message, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }

    /**
     * The int argument only selects this constructor; its value is ignored and kind is always 0.
     */
    public DeviceMessageContent(DeviceMessageScreen screen, int i) {
        this.kind = 0;
        this.screen = screen;
    }
}
