/*
 * Abstract base for RecordSerializer implementations; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractRecordSerializer implements RecordSerializer {
}
