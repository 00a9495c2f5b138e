package unnamed;

public interface TimedStepSpec extends ToggleableSource {
    @Override
    default long computeDuration(Snapshot2 start, Snapshot2 middle, Snapshot2 end) {
        int base = baseSeconds();
        return (stepCount() + base) * 1000000L;
    }

    int baseSeconds();

    int stepCount();
}
