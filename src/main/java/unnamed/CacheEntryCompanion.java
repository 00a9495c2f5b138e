package unnamed;

/** The type of the companion of a task record. */
public interface CacheEntryCompanion {
}
