/*
 * Runs variants 1 to 9 of a two-argument action on one StorageRepository. Variants 1, 3 and 5 call
 * findLocalEntry, and 2, 4 and 6 call findChild, each with a path and a name. Variants 7 and 8
 * work out a device's cache limit and blocked state and pass them to describe or summarize.
 * Variant 9 records a name for a location, and any other variant returns null.
 */
package unnamed;

// Variants of ScreenActionLambda that only the storage repository's dependency supplier
// (HomeScreenDependencies, which nothing calls) constructs; kept out of the build. They look up
// local entries and children, the device cache limits of the transfer manager and the names kept
// per location, which the storage repository does not hold.
public final class ScreenActionLambdaOtherKinds {
    static Object invoke(int variant, StorageRepository repository, Object obj, Object obj2) {
        switch (variant) {
            case 1: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                // getClass() here and in the later cases throws on a null argument before the
                // repository is used.
                string.getClass();
                return repository.findLocalEntry(path, string);
            }
            case 2: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                string.getClass();
                return repository.findChild(path, string);
            }
            case 3: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                string.getClass();
                return repository.findLocalEntry(path, string);
            }
            case 4: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                string.getClass();
                return repository.findChild(path, string);
            }
            case 5: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                string.getClass();
                return repository.findLocalEntry(path, string);
            }
            case 6: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                string.getClass();
                return repository.findChild(path, string);
            }
            case 7: {
                SourceType kind = (SourceType)obj;
                String string = (String)obj2;
                kind.getClass();
                string.getClass();
                FileCopier fileTransferManager = repository.getTransferManager();
                fileTransferManager.getClass();
                // Only Device sources are looked up. For any other kind the limit is null and
                // blocked stays false.
                DeviceConfig jMoveRequest = (kind == SourceType.Device) ? fileTransferManager.findCacheSize(string) : null;
                Integer cacheSizeLimit = jMoveRequest != null ? jMoveRequest.cacheSize : null;
                boolean z = false;
                if (kind == SourceType.Device) {
                    DeviceConfig jMoveRequest2 = fileTransferManager.findCacheSize(string);
                    if (jMoveRequest2 != null) {
                        // A config flagged blocked counts as blocked outright. Otherwise it counts
                        // only when capacity is positive and used has reached it: capacity 100
                        // with used 100 gives true, used 99 gives false, and capacity 0 never
                        // does.
                        if (!jMoveRequest2.blocked) {
                            int capacity = jMoveRequest2.capacity;
                            if (capacity > 0 && jMoveRequest2.used >= capacity) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                }
                boolean cacheBlocked = z;
                return DeviceStatus.describe(kind, cacheSizeLimit, cacheBlocked);
            }
            // Same computation as variant 7; only the final call differs, summarize instead of
            // describe.
            case 8: {
                SourceType kind = (SourceType)obj;
                String string = (String)obj2;
                kind.getClass();
                string.getClass();
                FileCopier fileTransferManager = repository.getTransferManager();
                fileTransferManager.getClass();
                DeviceConfig jMoveRequest = (kind == SourceType.Device) ? fileTransferManager.findCacheSize(string) : null;
                Integer cacheSizeLimit = jMoveRequest != null ? jMoveRequest.cacheSize : null;
                boolean z = false;
                if (kind == SourceType.Device) {
                    DeviceConfig jMoveRequest2 = fileTransferManager.findCacheSize(string);
                    if (jMoveRequest2 != null) {
                        if (!jMoveRequest2.blocked) {
                            int capacity = jMoveRequest2.capacity;
                            if (capacity > 0 && jMoveRequest2.used >= capacity) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                }
                boolean cacheBlocked = z;
                return DeviceStatus.summarize(kind, cacheSizeLimit, cacheBlocked);
            }
            case 9: {
                ContentPath path = (ContentPath)obj;
                String string = (String)obj2;
                path.getClass();
                string.getClass();
                // A blank name is skipped and leaves any earlier name for the location in place.
                // Otherwise put replaces the name stored under the same key.
                if (!StringChecks.isBlank(string)) {
                    // The key is the location description of path, so two paths with the same
                    // description share one entry.
                    String keyDeviceId = StorageUtils.describeLocation(path);
                    repository.pathByKey.put(keyDeviceId, string);
                }
                return UnitValue.INSTANCE;
            }
        }
        // Variant 0 and numbers outside 1 to 9 end here.
        return null;
    }
}
