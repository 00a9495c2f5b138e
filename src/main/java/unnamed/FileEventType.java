/*
 * Four file event kinds, each carrying a fixed long code from 0 to 3 that getValue exposes.
 */
package unnamed;

public enum FileEventType implements LongValued {

    FILE_SUPERSEDED(0L),

    FILE_OPENED(1L),

    FILE_CREATED(2L),

    FILE_OVERWRITTEN(3L);

    public final long value;

    FileEventType(long value) {

        this.value = value;

    }

    @Override
    public final long getValue() {
        return this.value;
    }

}
