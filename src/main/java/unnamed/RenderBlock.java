package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomDevicesScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs a screen's render again when its scope is invalidated; kind 6 is the room devices screen. */
public final class RenderBlock implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Object screen;

    public RenderBlock(int changedFlags, int kind, Object screen) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        switch (this.kind) {
            default:
                ((WebRtcRoomDevicesScreen) this.screen).render(Clock.updateFlags(this.changedFlags | 1), (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
