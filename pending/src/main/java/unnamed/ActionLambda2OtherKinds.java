/*
 * Holds the rest of ActionLambda2's kinds as one static dispatcher. invoke takes a kind number and
 * three values and casts them to the types that kind expects, so each caller must pass them in
 * that kind's order or a ClassCastException follows. Side-effect cases return UnitValue.INSTANCE.
 * The others return a built value: an Integer, a view-state update, a binding, a page of frames, a
 * download start, or a Boolean. Any kind without its own case runs the default branch, which
 * records a sync run.
 */
package unnamed;

// Cases of ActionLambda2 that nothing in the tree's build constructs; kept out of the build. They
// serve paged lists, favourites, network constraints, file drops and other screens' dialogs through
// names no class of the build holds, and the files that construct them wait too.
public final class ActionLambda2OtherKinds {
    /** The cases as they stood in ActionLambda2's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        Object first = obj, second = obj2, third = obj3;
        // One shared return value for every case that only performs a side effect.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 2: {
                PageFetcher pageFetcher = (PageFetcher) first;
                SourceType dispatcher = (SourceType) second;
                String key = (String) third;
                // The fallback store is called with the source type and the key. Its result must
                // be a Number and is narrowed to an Integer, so a Long result of 7 comes back as
                // Integer 7. Any other type throws ClassCastException.
                return Integer.valueOf(((Number) pageFetcher.fallbackStore.invoke(dispatcher, key)).intValue());
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SessionToken selection = (SessionToken) second;
                FileFavoriteStore fileFavoriteStore = (FileFavoriteStore) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // The selection's current list, passed through CollectionsKt.m1, is what gets
                // favourited. An empty result starts nothing.
                List files = CollectionsKt.m1((List) selection.getValue());
                if (!files.isEmpty()) {
                    // Hands AddFavoritesAction, holding the store and the non-empty list, to
                    // createStateFlowDefaults in the caller's coroutine scope.
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new AddFavoritesAction(fileFavoriteStore, files, null), 3);
                }
                return unitValue;
            }
            case 8: {
                Ref.BooleanRef registered = (Ref.BooleanRef) first;
                ConnectivityManager manager = (ConnectivityManager) second;
                NetworkStateCallback callback = (NetworkStateCallback) third;
                // Only a callback that the shared flag marks as registered is unregistered.
                // ConnectivityManager throws IllegalArgumentException for a callback it does not
                // hold.
                if (registered.element) {
                    WorkLogger.get().debug(NetworkRequestTags.TAG, "NetworkRequestConstraintController unregister callback");
                    manager.unregisterNetworkCallback(callback);
                }
                return unitValue;
            }
            case 9: {
                StateFlow valueFlow = (StateFlow) first;
                ViewState viewState = (ViewState) second;
                Token2 token = (Token2) third;
                // Reads the flow content and the owner's snapshot once each, so the notification
                // config and the returned update are built from the same values.
                FlowContent content = (FlowContent) valueFlow.getValue();
                StateSnapshot snapshot = (StateSnapshot) viewState.owner.state.getValue();
                NotificationConfig notificationConfig = new NotificationConfig(snapshot, content);
                return new ViewStateUpdate(viewState, content, token, notificationConfig);
            }
            case 10: {
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) first;
                Holder holder = (Holder) second;
                FloatPairTransform2 transform = (FloatPairTransform2) third;
                // The holder's value must be a LayoutOwner. Its child map is created on first use
                // and stored back on the owner, so later calls reuse it.
                LayoutOwner layoutOwner = (LayoutOwner) holder.value;
                ChildMap childMap = layoutOwner.childMap;
                if (childMap == null) {
                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                    childMap = new ChildMap();
                    layoutOwner.childMap = childMap;
                }
                // Keeps one ChildHolder per transform. A missing entry gets a new holder tied to
                // this owner and is stored; an existing holder is reused.
                Object child = childMap.get(transform);
                if (child == null) {
                    child = new ChildHolder(layoutOwner);
                    childMap.put(transform, child);
                }
                ChildHolder childHolder = (ChildHolder) child;
                // The holder is disabled before the function runs with it and the transform.
                childHolder.enabled = false;
                suspendBiFunction.invoke(childHolder, transform);
                return unitValue;
            }
            // Cases 12 and 14 bind the two transformers with a HistoryBehavior and case 13 with a
            // SinkSubscription. Each returns whatever TransformerBindings.bind gives.
            case 12:
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (HistoryBehavior) third);
            case 13:
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (SinkSubscription) third);
            case 14:
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (HistoryBehavior) third);
            case 17: {
                Transformer transformer = (Transformer) first;
                RuntimeFlags runtimeFlags = (RuntimeFlags) second;
                StorageFormValues formValues = (StorageFormValues) third;
                String value = runtimeFlags.value;
                String label = runtimeFlags.label;
                // The copy takes the flags' label and value, their enabled flag, and a boolean
                // that is true only for a non-empty label. An empty label gives false; "Wi-Fi"
                // gives true.
                transformer.transform(StorageFormValues.copy$default(formValues, null, null, null, null, label, value, 0, null, null, null, null, null, label.length() > 0, runtimeFlags.enabled, 8143));
                return unitValue;
            }
            case 18: {
                Transformer transformer = (Transformer) first;
                Point2 point = (Point2) second;
                Ref.BooleanRef changed = (Ref.BooleanRef) third;
                // Works on the single static Point2.sharedState. The transformer fills it in
                // first, then its spec, visibility and measured bounds are compared with what this
                // point saw last.
                LayoutState layoutState = Point2.sharedState;
                transformer.transform(layoutState);
                boolean sameSpec = MiscUtils.nullSafeEquals(point.lastSpec, layoutState.spec);
                boolean visibilityChanged = point.lastFlag != layoutState.visible;
                // Bounds are measured from the spec at the state's width, height and scale. A null
                // measurement compares as null bounds.
                SerialUtils measured = layoutState.spec.measure(layoutState.width, layoutState.height, layoutState.scale);
                layoutState.measured = measured;
                boolean sameBounds = MiscUtils.nullSafeEquals(point.lastBounds, measured != null ? measured.bounds() : null);
                // The caller's flag reports only a change of bounds, not a change of spec or
                // visibility.
                changed.element = !sameBounds;
                // Any of the three differences refreshes the remembered spec, flag, bounds and
                // rounded rect. When none differ, all four keep their old values.
                if (!sameSpec || visibilityChanged || !sameBounds) {
                    point.lastSpec = layoutState.spec;
                    point.lastFlag = layoutState.visible;
                    SerialUtils current = layoutState.measured;
                    Rect2 rect = Rect2.EMPTY;
                    Rect2 bounds;
                    // A missing measurement or missing bounds falls back to Rect2.EMPTY.
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = rect;
                    }
                    point.lastBounds = bounds;
                    SerialUtils latest = layoutState.measured;
                    if (latest != null) {
                        Rect2 latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            // The stored rect is rebuilt from the rounded edges of the latest
                            // bounds. Without a measurement, lastRect becomes Rect2.EMPTY.
                            RoundedRect rounded = RectUtils.round(latestBounds);
                            rect = new Rect2(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    point.lastRect = rect;
                    // Invalidation is skipped on the first call, because initialized is set only
                    // below. After that it needs a visibility change, or a spec change while
                    // visible. A change of bounds alone never invalidates.
                    if (point.initialized && (visibilityChanged || (point.lastFlag && !sameSpec))) {
                        point.scheduler.invalidate();
                    }
                }
                point.initialized = true;
                return unitValue;
            }
            case 19: {
                ValueSlot valueSlot = (ValueSlot) first;
                Named named = (Named) second;
                String value = (String) third;
                String name = named.name;
                // A null name fails here with NullPointerException, before any pair is built.
                name.getClass();
                NamedValue namedValue = new NamedValue(name, value);
                valueSlot.state.setValue(namedValue);
                return unitValue;
            }
            case 20: {
                Key key = (Key) first;
                Transaction transaction = (Transaction) second;
                Paginator paginator = (Paginator) third;
                // A non-null key moves the transaction by the distance from its current group to
                // the key's index. With current group 3 and index 7 it moves by 4. A null key
                // leaves the position unchanged.
                if (key != null) {
                    transaction.moveBy(transaction.indexOf(key) - transaction.currentGroup);
                }
                // Frames are collected from the current group. The last frame's groupOffset, when
                // there is one, is the point from which the paginator's frames are requested.
                List frames = NttTablesB.collectFrames(transaction, null, transaction.currentGroup, null);
                StackTraceFrameKey lastFrame = (StackTraceFrameKey) CollectionsKt.P0(frames);
                Integer groupOffset;
                if (lastFrame != null) {
                    groupOffset = lastFrame.groupOffset;
                } else {
                    groupOffset = null;
                }
                List rest = paginator.framesAfter(groupOffset);
                // Only when an offset exists and frames follow is rest rebuilt. It starts with a
                // new frame that keeps the head frame's caller but carries the collected offset,
                // followed by the list CollectionsKt.D0 gives for rest and 1.
                if (groupOffset != null && !rest.isEmpty()) {
                    StackTraceFrameKey head = (StackTraceFrameKey) CollectionsKt.G0(rest);
                    List tail = CollectionsKt.D0(rest, 1);
                    int caller = head.caller;
                    rest = CollectionsKt.W0(CollectionsKt2.listOf(new StackTraceFrameKey(caller, null, groupOffset)), tail);
                }
                // The page lists the collected frames first and then rest, and takes hasMore from
                // the paginator.
                ArrayList combined = CollectionsKt.W0(frames, rest);
                boolean hasMore = paginator.hasMore();
                return new PageResult(combined, hasMore);
            }
            case 21: {
                Ref.BooleanRef handled = (Ref.BooleanRef) first;
                ResultSink resultSink = (ResultSink) second;
                Marker marker = (Marker) third;
                // Setting the flag before calling the sink sends the false result at most once per
                // flag. Later calls find handled set and do nothing.
                if (!handled.element) {
                    handled.element = true;
                    resultSink.target.invoke(marker, Boolean.FALSE);
                }
                return unitValue;
            }
            case 22: {
                NavigationOwner navigationOwner = (NavigationOwner) first;
                NavigationState navigationState = (NavigationState) second;
                List history = (List) third;
                // Current state and history are replaced first, then the pending value is reset to
                // Collections2.INSTANCE.
                navigationOwner.current.setValue(navigationState);
                navigationOwner.history.setValue(history);
                navigationOwner.pending.setValue(Collections2.INSTANCE);
                return unitValue;
            }
            case 25: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                CacheEntry cacheEntry = (CacheEntry) second;
                String path = (String) third;
                // Returns whatever the engine's start gives for this entry's id and the path.
                return downloadScheduler.engine().start(cacheEntry.id, path);
            }
            case 28: {
                FileSelectionState selectionState = (FileSelectionState) first;
                SuspendBiFunction callback = (SuspendBiFunction) second;
                FileTarget fileTarget = (FileTarget) third;
                FileSimpleInfo file = selectionState.file;
                // With no selected file nothing is reported. Otherwise the callback gets the
                // target's key and the file converted by FileEntries.toArgument.
                if (file != null) {
                    callback.invoke(fileTarget.key, FileEntries.toArgument(file));
                }
                return unitValue;
            }
            default: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                SyncTask syncTask = (SyncTask) second;
                SyncRunRecord syncRunRecord = (SyncRunRecord) third;
                // Default branch: a linear scan finds the first stored task whose id equals the
                // given task's id.
                Object match = null;
                Iterator iterator = downloadScheduler.settings.getTasks().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((SyncTask) next).id == syncTask.id) {
                        match = next;
                        break;
                    }
                }
                SyncTask storedTask = (SyncTask) match;
                // The run is recorded only when a stored task exists, its owner device id matches
                // the given task's, and the scheduler's shouldProcess accepts it. shouldProcess is
                // not called when either earlier check fails. The returned Boolean says whether
                // the run was recorded.
                boolean processed = storedTask != null && MiscUtils.nullSafeEquals(storedTask.ownerDeviceId, syncTask.ownerDeviceId) && downloadScheduler.shouldProcess(storedTask);
                if (processed) {
                    downloadScheduler.settings.addRun(syncRunRecord);
                }
                return Boolean.valueOf(processed);
            }
        }
    }
}

