/*
 * Routes one transform call to one of eleven actions on the owning StorageRepository, chosen by
 * caseIndex, which is fixed at construction. Cases 1, 3 and 9 are identical: each adds the
 * CacheEntry to the transfer manager's store. Cases 2, 4 and 8 are lookups that return a value.
 * Cases 0, 5, 6 and 7 push the input into the repository's state holders and return pnc.a. Any
 * index outside 0 to 9 falls to the default, which builds a DisposeTask over the repository. The
 * argument's runtime type must match the case, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class CaseDispatcher implements Transformer {
    /**
     * Selects the branch in transform and never changes, so each instance performs the same action
     * on every call.
     */
    public final int caseIndex;
    public final StorageRepository owner;

    public CaseDispatcher(StorageRepository repository, int i) {
        this.caseIndex = i;
        this.owner = repository;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.caseIndex;
        // Stays null in every case; case 4 returns it when the current folder has no children map.
        FileSimpleInfo fileEntry3 = null;
        pnc unit = pnc.a;
        StorageRepository storageRepository = this.owner;
        switch (i) {
            case 0:
                DownloadEntry downloadEntry = (DownloadEntry) obj;
                // getClass() serves as a null check here and in every case below: a null argument
                // throws NullPointerException before the repository is touched.
                downloadEntry.getClass();
                StorageRepository.openLocation(storageRepository, SourceType.Network, downloadEntry.location, null, 12);
                return unit;
            case 1:
                CacheEntry cacheEntry = (CacheEntry) obj;
                cacheEntry.getClass();
                FileCopier copier = storageRepository.getTransferManager();
                copier.getClass();
                copier.store.add(cacheEntry);
                return unit;
            case 2:
                String str = (String) obj;
                str.getClass();
                // Searches the folder that currentFolder holds at the time of this call, not the
                // folder current at construction.
                return storageRepository.findLocalEntry((ContentPath) storageRepository.currentFolder.getValue(), str);
            case 3:
                CacheEntry cacheEntry2 = (CacheEntry) obj;
                cacheEntry2.getClass();
                FileCopier copier2 = storageRepository.getTransferManager();
                copier2.getClass();
                copier2.store.add(cacheEntry2);
                return unit;
            case 4:
                String str3 = (String) obj;
                str3.getClass();
                ContentPath location = (ContentPath) storageRepository.currentFolder.getValue();
                // Children are keyed first by the parent's describeLocation string and then by
                // name. A folder with no map yields null, and so does a name missing from the map.
                Map children = (Map) storageRepository.childrenByParent.get(StorageUtils.describeLocation(location));
                return children != null ? (FileSimpleInfo) children.get(str3) : fileEntry3;
            case 5:
                ContentPath path2 = (ContentPath) obj;
                path2.getClass();
                bwa mutableStateFlow = storageRepository.currentFolder;
                mutableStateFlow.getClass();
                // Case 5 first passes the new path to currentFolder, then sends a new Object on
                // the copy controller's refresh signal. A new Object never equals an earlier one,
                // so each call sends a distinct value.
                mutableStateFlow.o(null, path2);
                CopyController copyController = storageRepository.copyController;
                bwa refreshSignal = (bwa) copyController.refreshSignal;
                Object signal = new Object();
                refreshSignal.getClass();
                refreshSignal.o(null, signal);
                ToggleState toggle = (ToggleState) copyController.toggle;
                // Sets the toggle back to the current value of its own source, read as a Boolean.
                toggle.set(null, (Boolean) toggle.source.getValue());
                return unit;
            case 6:
                String str4 = (String) obj;
                str4.getClass();
                bwa mutableStateFlow2 = storageRepository.currentPath;
                mutableStateFlow2.getClass();
                mutableStateFlow2.o(null, str4);
                return unit;
            case 7:
                PathInfo pathInfo = (PathInfo) obj;
                pathInfo.getClass();
                bwa mutableStateFlow3 = storageRepository.selectedItem;
                mutableStateFlow3.getClass();
                mutableStateFlow3.o(null, pathInfo);
                return unit;
            case 8:
                ContentPath path3 = (ContentPath) obj;
                path3.getClass();
                // Returns null when no path is stored under the location's description key.
                return (String) storageRepository.pathByKey.get(StorageUtils.describeLocation(path3));
            case 9:
                CacheEntry cacheEntry3 = (CacheEntry) obj;
                cacheEntry3.getClass();
                FileCopier copier3 = storageRepository.getTransferManager();
                copier3.getClass();
                copier3.store.add(cacheEntry3);
                return unit;
            default:
                ((g33) obj).getClass();
                return new DisposeTask(14, storageRepository);
        }
    }
}
