package unnamed;

/** One side of a sync run, as the run detail screen names its sides: its id and its label. */
public abstract class Participant {
    public final String id;
    public final String label;

    Participant(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
