/*
 * A single static invoke routes three untyped arguments, by an int kind, to one of many
 * independent callbacks. These include predicates over a device's sessions, list builders that
 * hand item counts and lambdas to a list scope, effect setups that return a CleanupAction or
 * similar handle, request-header and progress-description setters, and a transfer state update.
 * The class holds no state. Each branch reads and writes only the objects passed in, except kind
 * 16, which stores its callback in the static StyleFactoryPlatform.callback. Kinds without their
 * own case, 13 among them, fall to the default branch, which runs a localized command.
 */
package unnamed;

// Cases of DispatchFunction2 that nothing in the tree's build constructs (the file filter screen's
// create confirmation, kind 13, is the one that is); kept out of the build. They serve session
// pages, device connections, transfers, grids and other screens' callbacks, through names no class
// of the build holds, and the files that construct them wait too.
public final class DispatchFunction2OtherKinds {
    /** The cases as they stood in DispatchFunction2's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        Object first = obj;
        Object second = obj2;
        Object onResultReceived = obj3;
        // result starts true and is what the predicate kinds 1 and 2 return when their scans end
        // without a disqualifying match.
        boolean result = true;
        switch (kind) {
            case 0:
                SessionClient sessionClient = (SessionClient) first;
                Page page = (Page) second;
                Throwable error = (Throwable) onResultReceived;
                // Passes the client's scope and a CoroutineTasks of variant 12, built from the
                // client and the page, to drc.O, then yields unit.
                drc.O(sessionClient.scope, null, null, new CoroutineTasks(sessionClient, page, null, 12), 3);
                return unit;
            case 1:
                LinkedHashSet linkedHashSet = (LinkedHashSet) first;
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) second;
                DeviceInfo deviceInfo = (DeviceInfo) onResultReceived;
                deviceInfo.getClass();
                String deviceId = deviceInfo.id;
                // Predicate on a device: false at once when its id is in the set or the session
                // list is empty; otherwise true only when the list holds a WebRtc session for this
                // id and no Session-kind entry for the same id with a non-null connection.
                if (!linkedHashSet.contains(deviceId)) {
                    SessionList sessionList = deviceConnectionManager.sessionList;
                    if (sessionList == null || !sessionList.isEmpty()) {
                        ListIterator it = sessionList.listIterator();
                        ProviderReporter webRtcSession;
                        // Look for a WebRtc session of this device
                        do {
                            LifeguardHost1 iterator = (LifeguardHost1) it;
                            if (!iterator.hasNext()) {
                                // The list holds no WebRtc session for this device, so the
                                // predicate is false.
                                return false;
                            }
                            webRtcSession = (ProviderReporter) iterator.next();
                        } while (webRtcSession.kind != SessionKind.WebRtc || !QColorUtils.equal(webRtcSession.deviceId, deviceId));
                        SessionList sessionList2 = deviceConnectionManager.sessionList;
                        if (sessionList2 != null && sessionList2.isEmpty()) {
                            return result;
                        }
                        ListIterator it2 = sessionList2.listIterator();
                        ProviderReporter session;
                        // True unless a connected Session of the same device exists
                        do {
                            LifeguardHost1 iterator2 = (LifeguardHost1) it2;
                            if (!iterator2.hasNext()) {
                                // The second scan ended without finding a connected Session for
                                // the device, so the device qualifies and true is returned.
                                return result;
                            }
                            session = (ProviderReporter) iterator2.next();
                        } while (session.kind != SessionKind.Session || !QColorUtils.equal(session.deviceId, deviceId) || session.connection == null);
                    }
                }
                // Reached when the id is in the set, when the list is empty, or when the second
                // scan found a connected Session for the device; each of these means false.
                result = false;
                return result;
            case 2:
                Set set = (Set) first;
                DeviceConnectionManager deviceConnectionManager2 = (DeviceConnectionManager) second;
                DeviceInfo deviceInfo2 = (DeviceInfo) onResultReceived;
                // True only when the id is in the set and no session for that device reports
                // isActive; an empty session list leaves it true, and an id outside the set gives
                // false.
                if (set.contains(deviceInfo2.id)) {
                    SessionList sessionList3 = deviceConnectionManager2.sessionList;
                    if (sessionList3 == null || !sessionList3.isEmpty()) {
                        ListIterator it3 = sessionList3.listIterator();
                        ProviderReporter activeSession;
                        do {
                            LifeguardHost1 iterator3 = (LifeguardHost1) it3;
                            if (!iterator3.hasNext()) {
                                return result;
                            }
                            activeSession = (ProviderReporter) iterator3.next();
                        } while (!QColorUtils.equal(activeSession.deviceId, deviceInfo2.id) || !activeSession.isActive());
                        // An active session of the device exists, so the answer is false.
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            case 3:
                ArrayList arrayList = (ArrayList) first;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) second;
                uk6 listScope = (uk6) onResultReceived;
                listScope.getClass();
                ItemListContent itemListContent = new ItemListContent(arrayList, arrayList, suspendBiFunction, 2);
                SwitchFunction2 switchFunction2 = new SwitchFunction2(13);
                // Hands Y the list's size, keys from ItemKeyLambda over SwitchFunction2(13), types
                // from HeaderBuilder(1), and rows drawn by ItemListContent, which wraps the same
                // list and the suspend function.
                int count = arrayList.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(3, switchFunction2, arrayList);
                HeaderBuilder headerBuilder = new HeaderBuilder(1, arrayList);
                ComposeLambda4 itemContent = new ComposeLambda4(2039820996, true, itemListContent);
                listScope.Y(count, itemKeyLambda, headerBuilder, itemContent);
                return unit;
            case 4:
                // Applies the suspend bi-function held in first to the chain source and chain, and
                // returns its result cast to Chain.
                Chain chain = (Chain) ((SuspendBiFunction) first).invoke((ChainSource) second, (Chain) onResultReceived);
                return chain;
            case 5:
                ActivityTimeoutTask activityTimeoutTask = (ActivityTimeoutTask) first;
                RequestSpec spec = (RequestSpec) onResultReceived;
                spec.getClass();
                RequestSpec defaultSpec = activityTimeoutTask.defaults.builder;
                // Merges the defaults into spec: entries are added to spec's own, while parts,
                // name and options replace spec's values.
                ListHelpers.addAll(spec.entries, defaultSpec.entries);
                List parts = defaultSpec.parts;
                parts.getClass();
                spec.parts = parts;
                spec.name = defaultSpec.name;
                spec.setOptions(defaultSpec.options);
                // The string in second is only a fallback: spec.name was just copied from the
                // defaults, so second is used only when the default name is null. E.g. default
                // name null and second "Report" give "Report"; default name "Main" keeps "Main".
                String currentName = spec.name;
                String name = (String) second;
                if (currentName != null) {
                    name = currentName;
                }
                spec.name = name;
                return unit;
            case 6:
                ViewActionBinding binding = new ViewActionBinding((View) first, (ActionCallback) second);
                return new DisposeTask(7, binding);
            case 7:
                Wrapper wrapper = (Wrapper) first;
                ActionCallback actionCallback = (ActionCallback) second;
                ((TreeNode22) onResultReceived).getClass();
                ((Visitor2) wrapper).apply(8, false, true);
                // The wrapper's apply(8, false, true) runs first, and the callback is invoked only
                // after it returns.
                actionCallback.call();
                return unit;
            case 8:
                TransferViewModel transferViewModel = (TransferViewModel) first;
                SessionToken sessionToken = (SessionToken) second;
                // On failure, where jk9.b returns a Throwable for c, the transfer is reset and the
                // message shown. On success, a null destination resets the transfer, and a
                // non-null one moves a transfer that is selecting its destination to Preparing and
                // starts it.
                Object resultValue = ((jk9) onResultReceived).c;
                Throwable failure = jk9.b(resultValue);
                if (failure == null) {
                    Destination destination = (Destination) resultValue;
                    if (destination == null) {
                        transferViewModel.resetTransfer();
                    } else {
                        sessionToken.getClass();
                        AtomicState uiState = transferViewModel.uiState;
                        TransferInfo transfer = ((TransferUiState) uiState.getValue()).transfer;
                        // Only a transfer in SelectingDestination moves on; with no transfer, or
                        // in any other phase, a chosen destination changes nothing.
                        if (transfer != null && transfer.phase == TransferPhase.SelectingDestination) {
                            Object expected;
                            TransferUiState current;
                            TransferInfo updated;
                            // Compare-and-set loop: it re-reads the state and retries until no
                            // concurrent write came in between, so other fields of the UI state
                            // are not lost to a stale copy. The transfer copy is built from the
                            // transfer read before the loop, with phase Preparing and the
                            // destination.
                            do {
                                Object snapshot;
                                expected = snapshot = uiState.getValue();
                                current = (TransferUiState) snapshot;
                                updated = TransferInfo.copy(transfer, null, TransferPhase.Preparing, 0L, null, destination, null, 951);
                            } while (!uiState.compareAndSet(expected, TransferUiState.copy(current, null, false, null, null, null, null, null, null, updated, 511)));
                            TransferStartTask startTask = new TransferStartTask(transferViewModel, transfer, sessionToken, destination, null);
                            // The job is built with StartMode.LAZY and assigned to transferJob
                            // before start is called, so the field already refers to the job when
                            // it starts.
                            CoroutineScope taskScope = StringUtils2.scopeOf(transferViewModel);
                            SuspendTask suspendTask = new SuspendTask(startTask, transferViewModel, null, 9);
                            (transferViewModel.transferJob = drc.O(taskScope, null, StartMode.LAZY, suspendTask, 1)).start();
                        }
                    }
                } else {
                    transferViewModel.resetTransfer();
                    transferViewModel.showError(failure.getMessage());
                }
                return unit;
            case 9:
                ResultRegistration registration = (ResultRegistration) first;
                ActionCallback actionCallback3 = (ActionCallback) second;
                ((EffectScope) onResultReceived).getClass();
                return new RegistrationHandle(registration, actionCallback3);
            case 10:
                String prefix = (String) first;
                TransferInfo transferInfo = (TransferInfo) second;
                EventCallback eventCallback = (EventCallback) onResultReceived;
                eventCallback.getClass();
                ByteSinkUtils.setMode(eventCallback, 0);
                // E.g. prefix "Sending" and title "photo.jpg" give the description "Sending ·
                // photo.jpg".
                ByteSinkUtils.setDescription(eventCallback, prefix + " · " + transferInfo.title);
                return unit;
            case 11:
                PullProgress pullProgress = (PullProgress) first;
                String description = (String) second;
                EventCallback eventCallback2 = (EventCallback) onResultReceived;
                eventCallback2.getClass();
                // Mode is set to 0 unless the pull status is Pulling; the description is set in
                // every case.
                if (pullProgress.status != PullStatus.Pulling) {
                    ByteSinkUtils.setMode(eventCallback2, 0);
                }
                ByteSinkUtils.setDescription(eventCallback2, description);
                return unit;
            case 12:
                ListSection section = (ListSection) first;
                SuspendBiFunction suspendBiFunction2 = (SuspendBiFunction) second;
                uk6 listScope2 = (uk6) onResultReceived;
                listScope2.getClass();
                // Calls X four times, first with the header and then with mascot contents for
                // indices 0, 1 and 2 of the same section, before Y receives the section's items.
                uk6.X(listScope2, null, ComparisonUtils.header, 3);
                MascotDescriptor firstDescriptor = new MascotDescriptor(0, section, suspendBiFunction2);
                ComposeLambda4 firstContent = new ComposeLambda4(-232400041, true, firstDescriptor);
                uk6.X(listScope2, null, firstContent, 3);
                MascotDescriptor secondDescriptor = new MascotDescriptor(1, section, suspendBiFunction2);
                ComposeLambda4 secondContent = new ComposeLambda4(-659669770, true, secondDescriptor);
                uk6.X(listScope2, null, secondContent, 3);
                MascotDescriptor thirdDescriptor = new MascotDescriptor(2, section, suspendBiFunction2);
                ComposeLambda4 thirdContent = new ComposeLambda4(-1086939499, true, thirdDescriptor);
                uk6.X(listScope2, null, thirdContent, 3);
                ArrayList arrayList2 = section.items;
                DispatchFunction keySelector = new DispatchFunction((byte) 0, 2);
                // Item rows: the count comes from section.items, keys from ItemKeyLambda(11) over
                // DispatchFunction variant 2, types from HeaderBuilder(2), and each row from
                // ItemRowContent variant 5.
                int itemCount = arrayList2.size();
                ItemKeyLambda itemKeys = new ItemKeyLambda(11, keySelector, arrayList2);
                HeaderBuilder itemTypes = new HeaderBuilder(2, arrayList2);
                ComposeLambda4 rowsContent = new ComposeLambda4(2039820996, true, new ItemRowContent(arrayList2, suspendBiFunction2, 5));
                listScope2.Y(itemCount, itemKeys, itemTypes, rowsContent);
                return unit;
            case 14:
                StorageRepository storageRepository = (StorageRepository) first;
                ValueHolder filterState = (FileSimpleInfo) second;
                String text = (String) onResultReceived;
                text.getClass();
                // Returns UrlBuilder.build over the query text, the repository's sessions and the
                // current settings' entries turned into a set.
                SessionList sessions = storageRepository.sessions;
                FilterSettings settings = (FilterSettings) filterState.getValue();
                settings.getClass();
                return UrlBuilder.build(text, sessions, CollectionHelpers.toSet(settings.entries));
            case 15:
                RowInfo rowInfo = (RowInfo) first;
                String state = (String) second;
                EventCallback eventCallback3 = (EventCallback) onResultReceived;
                eventCallback3.getClass();
                ByteSinkUtils.setKind(eventCallback3, rowInfo.kind);
                ByteSinkUtils.setLevel(eventCallback3, 0);
                // Kind and level 0 are always set; the state is set only when one is given, so a
                // null state is skipped.
                if (state != null) {
                    ByteSinkUtils.setState(eventCallback3, state);
                }
                return unit;
            case 16:
                Transformer callback = (Transformer) first;
                EasyShareHost easyFileShareManager = (EasyShareHost) second;
                g33 effectScope = (g33) onResultReceived;
                FileShareScreen screen = FileShareScreen.INSTANCE;
                effectScope.getClass();
                callback.getClass();
                // Stores the callback in a static field shared by every user of
                // StyleFactoryPlatform; the returned CleanupAction, variant 2, holds the callback
                // and the share manager.
                StyleFactoryPlatform.callback = callback;
                CleanupAction shareCleanup = new CleanupAction(2, callback, easyFileShareManager);
                return shareCleanup;
            case 17:
                ((Host) first).release((Event) second);
                return unit;
            case 18:
                ViewHost viewHost = (ViewHost) first;
                DelayedAction delayedAction = (DelayedAction) second;
                // Removes any pending post of delayedAction from the view's queue, so it does not
                // run later.
                viewHost.view.removeCallbacks(delayedAction);
                return unit;
            case 19:
                Counter counter = (Counter) first;
                Counter counter2 = (Counter) second;
                a77 match = (a77) onResultReceived;
                // The first counter keeps only the start of the first match, with -1 marking it
                // unset; the second always moves to one past the latest end. E.g. matches with
                // start/end 2/4 and then 7/9 leave 2 and 10. The empty string is returned for
                // every match.
                if (counter.value == -1) {
                    counter.value = match.b().start;
                }
                counter2.value = match.b().end + 1;
                return "";
            case 20:
                HomeViewModel navigator = (HomeViewModel) first;
                ScreenNavigator screenNavigator = (ScreenNavigator) second;
                ((g33) onResultReceived).getClass();
                navigator.getClass();
                screenNavigator.getClass();
                navigator.n = screenNavigator;
                // Any pending request in o is handed to a once; o is set to null before the call.
                PendingRequest pending = navigator.o;
                if (pending != null) {
                    navigator.o = null;
                    navigator.a(pending);
                }
                CleanupAction navigatorCleanup = new CleanupAction(3, navigator, screenNavigator);
                return navigatorCleanup;
            case 21:
                ValueHolder itemsState = (ValueHolder) first;
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel) second;
                uk6 listScope3 = (uk6) onResultReceived;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                listScope3.getClass();
                // Reads the list from the state holder when the callback runs, then builds keys
                // and types from SelectorFunction variants 27 and 28 over that list and rows from
                // ItemRowContent with the view model.
                List items = (List) itemsState.getValue();
                ItemBuilder itemBuilder = new ItemBuilder(1, new SelectorFunction((byte) 0, 27), items);
                ItemBuilder itemBuilder2 = new ItemBuilder(2, new SelectorFunction((byte) 0, 28), items);
                ItemRowContent rowContent = new ItemRowContent(items, fileSelectionViewModel, 0);
                int entryCount = items.size();
                ComposeLambda4 entriesContent = new ComposeLambda4(802480018, true, rowContent);
                listScope3.Y(entryCount, itemBuilder, itemBuilder2, entriesContent);
                return unit;
            case 22:
                ActionCallback actionCallback2 = (ActionCallback) first;
                DeviceHeaders deviceHeaders = (DeviceHeaders) second;
                RequestBuilder request = (RequestBuilder) onResultReceived;
                request.getClass();
                al1 contentType = ContentType2.defaultType;
                AppHelpers.setHeader(request, "Content-Type", contentType);
                AppHelpers.setHeader(request, "Accept", contentType);
                // Accept-Language comes from the list the callback returns: each element is mapped
                // with MapperFunction(10), kept if Filters.itemFilter passes, de-duplicated and
                // joined with commas. E.g. mapped values en, en, it give "en,it"; an empty result
                // adds no header.
                SequenceOps languages = CollectionsKt.z0((List) actionCallback2.call());
                MapperFunction mapper = new MapperFunction(10);
                String joined = ListUtil.joinToString(ListUtil.distinct(ListUtil.filterBy(new MappedSequence(languages, mapper, 1), Filters.itemFilter)), ",", null, 62);
                String str = null;
                if (joined.length() > 0) {
                    str = joined;
                }
                if (str != null) {
                    AppHelpers.setHeader(request, "Accept-Language", str);
                }
                AppHelpers.setHeader(request, "Host", "api.example");
                AppHelpers.setHeader(request, "X-Device-Type", deviceHeaders.deviceType);
                AppHelpers.setHeader(request, "X-Device-Key", deviceHeaders.deviceKey);
                AppHelpers.setHeader(request, "X-Device-Name", deviceHeaders.deviceName);
                return unit;
            case 23:
                nn path = (nn) first;
                ShapeNode shapeNode = (ShapeNode) second;
                GraphicsLayerDrawScope drawScope = (GraphicsLayerDrawScope) onResultReceived;
                // Draws the node's content first, so the path is painted over it in the
                // animation's current color.
                drawScope.drawContent();
                AnimatedValue colorAnimation = shapeNode.colorAnimation;
                colorAnimation.getClass();
                long color = ((ColorValue) colorAnimation.current()).value;
                DrawHelpers.drawPath(drawScope, path, new eta(color), 0.0f, null, null, 60);
                return unit;
            case 24:
                RegistryState registryState = (RegistryState) first;
                ry5 sliderState = (ry5) second;
                g33 effectScope3 = (g33) onResultReceived;
                // Adds the slider state to the registry and sets registered to true; the returned
                // CleanupAction, variant 4, holds both objects.
                registryState.registry.add(sliderState);
                registryState.registered.setValue(Boolean.valueOf(true));
                CleanupAction registryCleanup = new CleanupAction(4, registryState, sliderState);
                return registryCleanup;
            case 25:
                GridLayoutInfo layoutInfo = (GridLayoutInfo) first;
                GridMeasurer measurer = (GridMeasurer) second;
                // Turns the line that lineOf returns for the given integer into (item index,
                // constraints) pairs. Indices count up from the line's first index, and each
                // item's offset is the sum of the spans before it. E.g. first index 6 with spans
                // 1, 2, 1 gives 6 at offset 0 span 1, 7 at offset 1 span 2, and 8 at offset 3 span
                // 1.
                LineInfo line = layoutInfo.lineOf((Integer) onResultReceived);
                int itemIndex = line.firstIndex;
                List spans = line.spans;
                ArrayList results = new ArrayList(spans.size());
                int spanCount = spans.size();
                int offset = 0;
                for (int i = 0; i < spanCount; i++) {
                    int span = (int) ((GridItemSpan) spans.get(i)).a;
                    results.add(new Pair(Integer.valueOf(itemIndex), new rj1(measurer.constraintsFor(offset, span))));
                    itemIndex++;
                    offset += span;
                }
                return results;
            case 26:
                GridMeasurer gridMeasurer = (GridMeasurer) first;
                ItemMeasurer itemMeasurer = (ItemMeasurer) second;
                int intValue = ((Integer) onResultReceived).intValue();
                GridLayoutInfo info = gridMeasurer.layoutInfo;
                int lineCount = info.lineCount;
                int itemSpan = info.spanOf(intValue);
                // Measures the one item at the given index with constraints from offset 0 across
                // its span, passing the measurer's spacing.
                return itemMeasurer.measure(intValue, gridMeasurer.constraintsFor(0, itemSpan), 0, itemSpan, itemMeasurer.spacing);
            case 27:
                ll6 savedState = (ll6) first;
                g33 effectScope4 = (g33) onResultReceived;
                // Registers the second captured object with savedState.x and returns a
                // CleanupAction, variant 5, holding both.
                savedState.x.register(second);
                CleanupAction savedStateCleanup = new CleanupAction(5, savedState, second);
                return savedStateCleanup;
            case 28:
                // The arguments reach ll6 in the order first, third, second.
                return new ll6((py9) first, (Map) onResultReceived, (ViewModelHolder) second);
            default:
                String label = (String) first;
                CommandTarget commandTarget = (CommandTarget) second;
                CommandContext commandContext = (CommandContext) onResultReceived;
                commandContext.getClass();
                // Every kind without its own case lands here, including 13 and values outside 0 to
                // 28. The action text comes from the current language's strings and falls back to
                // ErrorMessages2.ACTION_TEXT when that language has no entry or its text is null.
                // It goes with the label and target into SuspendAction variant 28, which is
                // applied to the command context.
                ErrorMessages2 defaults = LocalizedStrings.defaults;
                ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.byLanguage.get(LocaleHelper.currentLanguage());
                String actionText;
                if (messages == null || (actionText = messages.actionText()) == null) {
                    LocalizedStrings.defaults.getClass();
                    actionText = ErrorMessages2.ACTION_TEXT;
                }
                label.getClass();
                commandTarget.getClass();
                CommandBuilder commandBuilder = (CommandBuilder) Services.commandBuilder.getValue();
                commandBuilder.getClass();
                new SuspendAction(commandBuilder, commandTarget, actionText, label, 28).transform(commandContext);
                return unit;
        }
        return null;
    }
}

