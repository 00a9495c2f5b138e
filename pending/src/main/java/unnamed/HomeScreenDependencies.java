/*
 * Index-keyed factory over a StorageRepository: invoke builds or reads the object chosen by index
 * each time it is called, with no caching in this class. Many cases wire new instances of this
 * class, with other indexes, into the components they build, so each component can pull the
 * current folder or path later. Other parts come from the repository's lazy fields and from
 * repository-bound coroutine and dispatcher objects.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

public final class HomeScreenDependencies implements ActionCallback {
    /**
     * Cases 0 to 24 are listed; any other index reaches the default branch.
     */
    public final int index;
    public final StorageRepository viewModel;

    public HomeScreenDependencies(StorageRepository storageRepository, int i) {
        this.index = i;
        this.viewModel = storageRepository;
    }

    // Creates or looks up the dependency selected by index.
    @Override
    public final Object invoke() {
        int i = this.index;
        StorageRepository storageRepository = this.viewModel;
        switch (i) {
            case 0:
                // The default branch returns this same value.
                return StateFlowRelay.from(storageRepository.cacheStore).current;
            case 1:
                return new CopySession(storageRepository);
            case 2:
                // The supplier with index 16 yields the current folder. The RoutingContinuation
                // receives the networkDirectory name and its JVM descriptor string as they stand.
                return new FileListSource(new HomeScreenDependencies(storageRepository, 16), (TransferRunner) storageRepository.transferLazy.getValue(), new RoutingContinuation(2, storageRepository, StorageRepository.class, "networkDirectory", "networkDirectory(Lcom/teldalor/data/main/DiskBase;Ljava/lang/String;)Lcom/teldalor/data/file/FileSimpleInfo;", 0, 25));
            case 3:
                return new ApiBody(new HomeScreenDependencies(storageRepository, 12), new ResultWrapperCall(storageRepository, null, 0), new CaseDispatcher(storageRepository, 4));
            case 4:
                // Suppliers 14 and 15 give the model the current folder and the current path
                // string.
                return new FileBrowserModel(storageRepository.scope, (PageRepository) storageRepository.settingsLazy.getValue(), new HomeScreenDependencies(storageRepository, 14), new HomeScreenDependencies(storageRepository, 15), new CaseDispatcher(storageRepository, 5), new CaseDispatcher(storageRepository, 6), new CaseDispatcher(storageRepository, 7), new ScreenActionLambda(storageRepository, 9), new CaseDispatcher(storageRepository, 8), new RepositoryCall(storageRepository, null, 2), new ResultWrapperCall(storageRepository, null, 2), new RepositoryCall(storageRepository, null, 1), new ResultWrapperCall(storageRepository, null, 1));
            case 5:
                return new PageFetcher(new GroupBindingCoroutine(storageRepository, null, 2), new ScreenActionLambda(storageRepository, 7), new ScreenActionLambda(storageRepository, 8), new Dispatcher2(storageRepository, null, 4));
            case 6:
                return new FolderCopier(storageRepository.getDatabase(), storageRepository.getFileSystem(), storageRepository.getSettings(), new HomeScreenDependencies(storageRepository, 18), (NetworkStateStore) storageRepository.ioLazy.getValue());
            case 7:
                return new RemoteLoader((AppDatabase) storageRepository.dispatcherLazy.getValue(), storageRepository.getFileSystem(), new HomeScreenDependencies(storageRepository, 10), new ScreenActionLambda(storageRepository, 3), new ScreenActionLambda(storageRepository, 4));
            case 8:
                // Cases 8, 10, 11, 12, 14, 16, 18 and 19 all read currentFolder when invoked, so a
                // supplier handed to a component sees the folder at call time, not at build time.
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 9:
                // The remote loader comes from remoteLoaderLazy, not from a new case 7 object, and
                // supplier 11 provides the current folder.
                return new FileListingModel(storageRepository.getDatabase(), storageRepository.getFileSystem(), (TransferRunner) storageRepository.transferLazy.getValue(), (RemoteLoader) storageRepository.remoteLoaderLazy.getValue(), new HomeScreenDependencies(storageRepository, 11), new ListingRefreshTask(storageRepository, null), new ResultWrapperCall(storageRepository, null, 4), new ScreenActionLambda(storageRepository, 5), new ScreenActionLambda(storageRepository, 6), new RepositoryJob(storageRepository, null, 0));
            case 10:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 11:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 12:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 13:
                // Supplier 8 provides the current folder. The uploader and path resolver come from
                // the uploadLazy and downloadLazy fields.
                return new FileTransferCoordinator(storageRepository.getDatabase(), (ZipDownloader) storageRepository.uploadLazy.getValue(), (PathSeparatorResolver) storageRepository.downloadLazy.getValue(), new RepositoryCall(storageRepository, null, 3), new RepositoryTask(storageRepository, null, 6), new RepositoryCall(storageRepository, null, 4), new StepRunnerCoroutine(storageRepository, null, 0), new StepRunnerCoroutine(storageRepository, null, 1), new CaseDispatcher(storageRepository, 1), new ResultWrapperCall(storageRepository, null, 3), new HomeScreenDependencies(storageRepository, 8), new ScreenActionLambda(storageRepository, 1), new ScreenActionLambda(storageRepository, 2), new RepositoryTask(storageRepository, null, 5));
            case 14:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 15:
                // The only case that returns the current path string rather than a folder.
                return (String) storageRepository.currentPath.getValue();
            case 16:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 17:
                return new FileLoader(new GroupBindingCoroutine(storageRepository, null, 1));
            case 18:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 19:
                return (ContentPath) storageRepository.currentFolder.getValue();
            case 20:
                return new TransferQueueModel(storageRepository.getDatabase(), storageRepository.scope, (ZipDownloader) storageRepository.uploadLazy.getValue(), new StepRunnerCoroutine(storageRepository, null, 2), new RepositoryJob(storageRepository, null, 1), new CaseDispatcher(storageRepository, 9), new ResultWrapperCall(storageRepository, null, 5));
            case 21:
                // The two RoutingContinuations are bound by name and descriptor to
                // resolveFileDropTarget and validateFileDropSources.
                return new SnapshotTaskQueue(storageRepository.scope, new RoutingContinuation(2, storageRepository, StorageRepository.class, "resolveFileDropTarget", "resolveFileDropTarget(Lcom/teldalor/ui/state/file/FileDropDestination;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23), new RoutingContinuation(2, storageRepository, StorageRepository.class, "validateFileDropSources", "validateFileDropSources(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24), new CoroutineFetcher(storageRepository, null, 1), storageRepository.getDatabase());
            case 22:
                return new ZipDownloader(storageRepository.getDatabase(), new CaseDispatcher(storageRepository, 2), new CoroutineFetcher(storageRepository, null, 2), new RepositoryCall(storageRepository, null, 5), new CaseDispatcher(storageRepository, 3));
            case 23:
                return new PathSeparatorResolver(new RoutingContinuation(2, storageRepository, StorageRepository.class, "resolveProtocolPathSeparator", "resolveProtocolPathSeparator(Lcom/teldalor/data/file/FileProtocol;Ljava/lang/String;)Ljava/lang/String;", 0, 26));
            case 24:
                // Supplier 19 gives the runner the current folder when it needs it.
                return new TransferRunner(new HomeScreenDependencies(storageRepository, 19), storageRepository.getFileSystem(), storageRepository.getSettings());
            default:
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Returns the same value as case 0, after reading HomeScreen.INSTANCE.
                return StateFlowRelay.from(storageRepository.cacheStore).current;
        }
    }
}
