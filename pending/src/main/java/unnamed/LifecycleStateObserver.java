package unnamed;

public final class LifecycleStateObserver implements hp6 {
    public final int variant;
    public final pm7 holder;

    public LifecycleStateObserver(int variant, pm7 holder) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void e(jp6 source, zo6 event) {
        switch (this.variant) {
            case 0:
                zo6 resumeEvent = zo6.ON_RESUME;
                if (event == resumeEvent) {
                    ((f65) this.holder.getValue()).b();
                    break;
                }

                break;
            default:
                switch (event) {
                    case ON_START:
                        // started lifecycle
                        ((q65) this.holder.getValue()).h(true);
                        break;
                    case ON_STOP:
                        // stopped lifecycle
                        ((q65) this.holder.getValue()).h(false);
                        break;
                    // All other events are ignored.
                    default:
                        break;
                }
        }

    }
}
