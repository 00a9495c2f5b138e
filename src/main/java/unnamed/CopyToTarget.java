package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * Copies the request's sources to one destination node right away.
 */
public final class CopyToTarget implements q65 {
    public final CoroutineScope scope;
    public final pm7 working;
    public final CopyDestinationScreen screen;

    public CopyToTarget(CoroutineScope scope, pm7 working, CopyDestinationScreen screen) {
        this.scope = scope;
        this.working = working;
        this.screen = screen;
    }

    @Override
    public final Object h(Object param) {
        if (!((Boolean) this.working.getValue()).booleanValue()) {
            this.working.setValue(Boolean.TRUE);
            CopyRunJob.startOne(this.scope, this.screen, (NamedNode) param, this.working);
        }
        return kotlin.Unit.INSTANCE;
    }
}
