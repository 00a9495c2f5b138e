/*
 * Runs one of many small jobs chosen by an integer kind, each reading its inputs from the three
 * captured slots first, second and third and from the single call argument. Cases do not pass data
 * to each other; several write into a captured holder, flag or screen state so the caller sees the
 * outcome, and they return a unit marker, a newly built object or null. The jobs range from wiring
 * observers and listeners, through decoding binder, WebDAV and NFSv4 replies and updating sync
 * records, to emitting an HTML page tag by tag and applying keyboard edits with undo and redo. The
 * private helpers each serve one kind.
 */
package unnamed;

// Cases of DispatchLambda that nothing in the tree's build constructs (the async loader's disposal,
// kind 21, is one that is), their helpers and the constructor of the editor's callbacks; kept out
// of the build. They serve text edits, HTML elements, sync tasks, account info and screen states
// through names no class of the build holds, and the files that construct them wait too.
public final class DispatchLambdaOtherKinds {
    /** The cases as they stood in DispatchLambda's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        // Each case casts the captured slots to the types its job expects, so a slot filled for a
        // different kind fails with ClassCastException at the first cast of that case.
        switch (kind) {
            case 0: {
                EventSource source = (EventSource) this.first;
                SourceConfig config = (SourceConfig) this.second;
                Transformer callback = (Transformer) this.third;
                // The fresh holder is given to the observer and to the returned node, so both
                // refer to the same holder instance.
                Holder holder = new Holder();
                SourceObserver observer = new SourceObserver(config, holder, callback);
                // Subscription happens before the node is built, so the node returned describes an
                // observer that is already attached to the source.
                source.getSource().subscribe(observer);
                return new PlanNode(source, observer, holder);
            }
            case 1: {
                String primaryText = (String) this.first;
                String secondaryText = (String) this.second;
                Destination destination = (Destination) this.third;
                RenderContext context = (RenderContext) value;
                // The layout is read from the shared template value at the time of this call; the
                // rendering itself is done by PageLambda with the two texts and the destination
                // captured here.
                PageLayout layout = (PageLayout) PageTemplates.layout.getValue();
                new PageLambda(layout, destination, primaryText, secondaryText, 28).transform(context);
                return unit;
            }
            case 2: {
                ActionCallback onGranted = (ActionCallback) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                ResourceProvider resources = (ResourceProvider) this.third;
                // Only the Granted result runs the captured callback; every other permission value
                // shows a localized denial message instead.
                if ((ScreenPermission) value == ScreenPermission.Granted) {
                    onGranted.invoke();
                } else {
                    // Chooses the denial text by the current language's strings: kind 0 gives
                    // DEFAULT_DENIED, any other kind gives ALT_DENIED. For example, strings of
                    // kind 1 pick ALT_DENIED, and if that constant is null the check below falls
                    // back to DEFAULT_DENIED.
                    LocaleStrings strings = (LocaleStrings) LocalizedStrings.BY_LANGUAGE.get(AppUtil.currentLanguage());
                    String message;
                    if (strings != null) {
                        switch (strings.kind) {
                            case 0:
                                message = LocaleStrings.DEFAULT_DENIED;
                                break;
                            default:
                                message = LocaleStrings.ALT_DENIED;
                                break;
                        }
                        if (message == null) {
                            message = LocaleStrings.DEFAULT_DENIED;
                        }
                    } else {
                        // With no strings registered for the current language the default text is
                        // used, so message is assigned on every path.
                        message = LocaleStrings.DEFAULT_DENIED;
                    }
                    McpManageScreen.showMessage(scope, resources, message);
                }
                return unit;
            }
            case 3: {
                // The Boolean argument decides the direction: true yields the set plus the item,
                // false the set minus it, and the resulting set goes through Lengths.list before
                // reaching the callback.
                Set set = (Set) this.first;
                SelectionItem selectionItem = (SelectionItem) this.second;
                ((Transformer) this.third).transform(Lengths.list(((Boolean) value).booleanValue()
                        ? SetOps.plusElement(set, selectionItem)
                        : SetOps.minusElement(set, selectionItem)));
                return unit;
            }
            case 4: {
                List list = (List) this.first;
                String query = (String) this.second;
                Transformer onSelect = (Transformer) this.third;
                ItemListScope scope = (ItemListScope) value;
                // The item count is taken from the list now; the key and type providers and the
                // row lambda are all built over the same list, and the row also gets the query and
                // the selection callback.
                int size = list.size();
                FileItem keys = new FileItem(list);
                FileItem types = new FileItem(26, list);
                RowLambda row = new RowLambda(list, query, onSelect, 5);
                scope.items(size, keys, types, new ComposableBlock(802480018, true, row));
                return unit;
            }
            case 5: {
                Launcher launcher = (Launcher) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                MutableScreenState state = (MutableScreenState) this.third;
                // The same callback instance is registered and stored in the returned disposable,
                // so the disposable holds exactly the listener that was added.
                ScopeCallback callback = new ScopeCallback(1, scope, state);
                launcher.addListener(callback);
                return new SinkDisposable(launcher, state, callback, scope, 2);
            }
            case 6: {
                Set keys = (Set) this.first;
                ScopeRegistry scopeRegistry = (ScopeRegistry) this.second;
                Holder holder = (Holder) this.third;
                // Nothing is collected unless the argument is one of the captured keys and the
                // registry has an entry for it; holder.value stays null until the first subscriber
                // is added, so an untouched holder means none were found.
                if (keys.contains(value)) {
                    Object entry = scopeRegistry.map.get(value);
                    if (entry != null) {
                        // A registry entry is either a SlotSet holding many subscribers or a
                        // single Subscriber stored directly.
                        if (entry instanceof SlotSet) {
                            SlotSet slots = (SlotSet) entry;
                            Object[] values = slots.values;
                            long[] metadata = slots.metadata;
                            // The scan covers metadata words 0 through length minus 2; with fewer
                            // than two words there is no group to scan. For example, three words
                            // give groups 0 and 1.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // scan the 8 control bytes of this group for occupied slots
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups expose 8 slots and the last group 7. With
                                        // lastGroup 1: group 0 gives ~(-1) = 0, shifted to 0, so
                                        // 8; group 1 gives ~0 = -1, whose unsigned shift by 31 is
                                        // 1, so 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte below 128 has its top bit clear, which
                                            // the loop reads as an occupied slot whose value sits
                                            // at the matching position in values.
                                            if ((0xffL & word) < 128L) {
                                                // The slot index is group times 8 plus slot, so
                                                // group 1 slot 3 reads values[11].
                                                Subscriber subscriber = (Subscriber) values[(group << 3) + slot];
                                                Object collected = holder.value;
                                                if (collected == null) {
                                                    collected = new ArrayList<>();
                                                    holder.value = collected;
                                                }
                                                ((List) collected).add(subscriber);
                                            }
                                            // Shifting right by 8 brings the next slot's control
                                            // byte into the low byte for the next iteration.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so finishing
                                        // it ends the scan.
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    // Reached after a group with no occupied slot or after a full
                                    // group; the scan stops after the last group and otherwise
                                    // moves to the next.
                                    if (group == lastGroup) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // Any non-SlotSet entry is taken as one subscriber and added the same
                            // way, creating the list on first use.
                            Subscriber subscriber = (Subscriber) entry;
                            Object collected = holder.value;
                            if (collected == null) {
                                collected = new ArrayList<>();
                                holder.value = collected;
                            }
                            ((List) collected).add(subscriber);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                String path = (String) this.first;
                String content = (String) this.second;
                String charsetName = (String) this.third;
                ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy) value;
                // Both parcels come from Parcel.obtain and are recycled once on each path: after a
                // successful read, or in the finally block when the call fails.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Object outcome;
                try {
                    // The interface token goes first, as Binder expects so the remote side can
                    // check the interface, followed by the path, the content and the charset name
                    // in that order.
                    data.writeInterfaceToken("com.teldalor.shizuku.IFileService");
                    data.writeString(path);
                    data.writeString(content);
                    data.writeString(charsetName);
                    // Transaction code 9 selects the remote method; flag 0 makes the call wait for
                    // the reply.
                    proxy.remote.transact(9, data, reply, 0);
                    // readException rethrows an exception the remote side wrote into the reply, so
                    // remote failures land in the catch block like transport failures.
                    reply.readException();
                    // Any non-zero int counts as success; the boolean is boxed into outcome.
                    outcome = reply.readInt() != 0;
                } catch (Throwable e) {
                    try {
                        // Failures become an OutcomeFailure inside the same ResultBox type, so
                        // callers get a box either way, and the finally block recycles the parcels
                        // even if building the failure throws.
                        outcome = new OutcomeFailure(e);
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return new ResultBox(outcome);
                }
                data.recycle();
                reply.recycle();
                return new ResultBox(outcome);
            }
            case 8: {
                String label = (String) this.first;
                ConditionHolder condition = (ConditionHolder) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                EventCallback receiver = (EventCallback) value;
                Semantics.setLabel(receiver, label);
                // When the condition is inactive the receiver gets only its label; otherwise an
                // action running ScopeAction with the condition and scope is attached under
                // SemanticsKeys.ACTION, wrapped with no label.
                if (condition.isActive()) {
                    ScopeAction action = new ScopeAction(10, condition, scope);
                    receiver.onEvent(SemanticsKeys.ACTION, new Wrapper(null, action));
                }
                return unit;
            }
            case 9: {
                NavigationOwner navigationOwner = (NavigationOwner) this.first;
                StateHolderObserver handler = (StateHolderObserver) this.second;
                ConfigurableHolder configurableHolder = (ConfigurableHolder) this.third;
                // The owner's handler field guards against double registration: the first handler
                // is stored and registered and a HandlerDisposable is returned, while a second
                // attempt reports an illegal state naming both objects.
                if (navigationOwner.handler == null) {
                    navigationOwner.handler = handler;
                    ConfigurableHolder.register(configurableHolder, handler);
                    result = new HandlerDisposable(6, handler, navigationOwner);
                } else {
                    Errors.illegalState("NavigationEventState '", navigationOwner,
                            "' is already registered with a NavigationEventHandler '", handler, "'.");
                }
                return result;
            }
            case 10: {
                AsyncLoader asyncLoader = (AsyncLoader) this.first;
                MutableScreenState providerState = (MutableScreenState) this.second;
                MutableScreenState kindState = (MutableScreenState) this.third;
                String route = (String) value;
                // A null loader is allowed and simply skipped; otherwise it is reset before the
                // route is resolved.
                if (asyncLoader != null) {
                    asyncLoader.reset(true);
                }
                ArrayList providers = ProviderRoutes.PROVIDERS;
                int size = providers.size();
                int index = 0;
                Object match;
                // Linear search for the first provider whose route equals the argument; when the
                // index reaches the size, match is set to null and the loop breaks. For example,
                // with providers [A, B] and B's route matching, the loop exits with match B and
                // index 2.
                do {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    match = providers.get(index);
                    index++;
                } while (!Objects2.areEqual(ProviderRoutes.routeOf((Provider) match), route));
                Provider provider = (Provider) match;
                // The provider state is overwritten on every call, so a route that is not a
                // provider clears it to null.
                providerState.setValue(provider != null ? provider.name() : null);
                if (provider == null) {
                    // Screen kinds are consulted only when no provider matched; a matched provider
                    // leaves the kind state unchanged.
                    Iterator iterator = ScreenKind.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Objects2.areEqual(((ScreenKind) next).route, route)) {
                            result = next;
                            break;
                        }
                    }
                    ScreenKind screenKind = (ScreenKind) result;
                    // A route matching no provider and no screen kind falls back to
                    // ScreenKind.FTP.
                    kindState.setValue(screenKind == null ? ScreenKind.FTP : screenKind);
                    return unit;
                }
                return unit;
            }
            case 11: {
                NextcloudFileSystem fileSystem = (NextcloudFileSystem) this.first;
                String fileId = (String) this.second;
                ItemPath itemPath = (ItemPath) this.third;
                RegexMatch match = (RegexMatch) value;
                // The argument is one matched response element; group 1 is its inner text, from
                // which the href and the properties are extracted.
                String response = (String) ((MatchGroups) match.groups()).get(1);
                String href = NextcloudFileSystem.extractTag(response, "href");
                if (href != null) {
                    String trimmed = TextHelpers.trimTrailingChar(href, '/');
                    if (trimmed != null) {
                        // The version id is the last path segment of the href after trailing
                        // slashes are trimmed; for example '/a/b/1234/' becomes '1234'.
                        String versionId = TextHelpers.substringAfterLast('/', trimmed, trimmed);
                        Pattern digits = Pattern.compile("[0-9]+");
                        // matches requires the whole id to be digits, so '12a' and the empty
                        // string are rejected and yield no version.
                        if (digits.matcher(versionId).matches()) {
                            // An entry whose id equals the file id and that contains a collection
                            // tag is skipped; the same id without that tag is still parsed as a
                            // version below.
                            if (versionId.equals(fileId)) {
                                // The pattern accepts the tag with or without a namespace prefix,
                                // such as '<d:collection' or '<collection', and the word boundary
                                // rejects longer names such as '<d:collections'.
                                Pattern collection = Pattern.compile("<(?:[A-Za-z0-9_]+:)?collection\\b");
                                if (collection.matcher(response).find()) {
                                    return result;
                                }
                            }
                            String propstats = fileSystem.extractPropstats(response);
                            // An empty propstat block yields no version at all.
                            if (propstats.length() != 0) {
                                ItemPath versionPath = ItemPath.withReference(itemPath,
                                        new StorageReference(fileId, null, null, null, null, 30));
                                String lengthText = NextcloudFileSystem.extractTag(propstats, "getcontentlength");
                                Long contentLength;
                                // The length is kept only when the tag is present, parses as a
                                // base-10 long and is not negative; '-5' or 'abc' both give null.
                                if (lengthText == null || (contentLength = StringLengths.toLongOrNull(10, lengthText)) == null
                                        || contentLength.longValue() < 0L) {
                                    contentLength = null;
                                }
                                Long seconds = StringLengths.toLongOrNull(10, versionId);
                                Long timestampMillis = null;
                                if (seconds != null) {
                                    // larger values would overflow when scaled to milliseconds
                                    if (seconds.longValue() > 9223372036854775L) {
                                        seconds = null;
                                    }
                                    if (seconds != null) {
                                        // Example: id '1234' gives 1234000 milliseconds. The bound
                                        // checked above is Long.MAX_VALUE divided by 1000, so the
                                        // product stays within a long.
                                        timestampMillis = seconds * 1000L;
                                    }
                                }
                                String davRootUrl = fileSystem.getDavRootUrl();
                                // The version record carries the path pointing at the file id
                                // reference, the version id, the optional length and time, and the
                                // DAV root URL read at this moment.
                                result = new VersionRef(versionPath, versionId, contentLength, timestampMillis, davRootUrl);
                            }
                        }
                    }
                }
                return result;
            }
            case 13: {
                ReadRequest readRequest = (ReadRequest) this.first;
                Counter counter = (Counter) this.second;
                Holder holder = (Holder) this.third;
                // Fields are read strictly in wire order; values that are not needed are still
                // read and dropped, because each read advances the reader and skipping one would
                // misalign everything after it.
                XdrReader xdrReader = (XdrReader) value;
                // The first 16 opaque bytes go into the request's stateId, followed by a boolean
                // and two longs that are discarded.
                readRequest.stateId = xdrReader.readFixedOpaque(16);
                xdrReader.readBoolean();
                xdrReader.readLong();
                xdrReader.readLong();
                // The next int is handed back through the captured counter, then an attribute
                // bitmap is consumed.
                counter.value = xdrReader.readInt();
                NfsV4Client.decodeAttributeBitmap(xdrReader);
                int delegationType = xdrReader.readInt();
                // Type 0 has no further fields and ends in unit; types 1 and 2 each store a
                // 16-byte opaque in the holder; any other value is reported and the case stops
                // reading.
                if (delegationType != 0) {
                    if (delegationType != 1) {
                        if (delegationType != 2) {
                            ErrorHandler.report(delegationType, "Invalid NFSv4 delegation ");
                            return result;
                        }
                        holder.value = xdrReader.readFixedOpaque(16);
                        xdrReader.readBoolean();
                        // Type 2 carries an extra limit: kind 1 is followed by one long, kind 2 by
                        // two ints, and any other kind fails without reading further.
                        int limitType = xdrReader.readInt();
                        if (limitType != 1) {
                            if (limitType != 2) {
                                Saves.fail("Invalid NFSv4 space limit");
                                return result;
                            }
                            xdrReader.readInt();
                            xdrReader.readInt();
                        } else {
                            xdrReader.readLong();
                        }
                        // Both typed branches end with three ints and an opaque read with the
                        // argument 4096, which is passed on to StringLengths.appendBytes.
                        xdrReader.readInt();
                        xdrReader.readInt();
                        xdrReader.readInt();
                        StringLengths.appendBytes(0, 0, 3, xdrReader.readOpaque(4096));
                    } else {
                        holder.value = xdrReader.readFixedOpaque(16);
                        xdrReader.readBoolean();
                        xdrReader.readInt();
                        xdrReader.readInt();
                        xdrReader.readInt();
                        StringLengths.appendBytes(0, 0, 3, xdrReader.readOpaque(4096));
                    }
                }
                return unit;
            }
            case 14: {
                EncryptedSettings encryptedSettings = (EncryptedSettings) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                SetUpdateJob setUpdateJob = (SetUpdateJob) this.third;
                String propertyName = (String) value;
                // Property names with no setting key do nothing; the same holds without a
                // non-blank session token or without a sync override for these settings.
                SettingKey settingKey = SettingKeys.find(propertyName);
                if (settingKey != null) {
                    String key = settingKey.key;
                    String token = SessionStore.token();
                    if (token != null && !TextHelpers.isBlank(token)) {
                        SettingsOverride override = SettingsSync.overrideFor(encryptedSettings);
                        if (override != null) {
                            AuthSessionSnapshot snapshot = override.snapshot;
                            // The snapshot check and the revision bump on
                            // settings.sync.pendingSettingKeys run under one lock, so no other
                            // holder of SessionStore.mutex runs between them; the unlock sits in
                            // finally so an exception still releases it.
                            SnapshotLock mutex = SessionStore.mutex;
                            mutex.lock();
                            UnitValue marked;
                            try {
                                // A stale snapshot or an inactive override leaves marked null,
                                // which skips both the key update and the sync launch.
                                if (!SessionStore.isCurrent(snapshot)) {
                                    marked = null;
                                } else if (override.isActive(encryptedSettings)) {
                                    HashBasedState.incrementRevision(encryptedSettings, "settings.sync.pendingSettingKeys", key);
                                    marked = unit;
                                } else {
                                    marked = null;
                                }
                            } finally {
                                mutex.unlock();
                            }
                            // The sync task is launched only after the lock is released and only
                            // when the key was actually marked pending.
                            if (marked != null) {
                                Launches.launch(scope, null, null,
                                        new SyncSettingsTask(override, encryptedSettings, setUpdateJob, null, 27), 3);
                            }
                        }
                    }
                }
                return unit;
            }
            case 15: {
                String defaultTitle = LocaleStrings.DEFAULT_TITLE;
                ScopeAdapter scopeAdapter = (ScopeAdapter) this.first;
                Destination destination = (Destination) this.second;
                String message = (String) this.third;
                RenderContext context = (RenderContext) value;
                // The language is set on the context before any localized text below is looked up.
                AppUtil.setChineseLanguage(context);
                ElementNode rootConsumer = context.consumer;
                // Every element follows one pattern: built over its parent's consumer, opened with
                // onTagStart, given attributes and children, then closed with onTagEnd. Starts and
                // ends must nest like the tags, so each child is closed before its parent.
                HtmlElement head = new HtmlElement(rootConsumer, 9);
                ElementNode headConsumer = head.consumer;
                headConsumer.onTagStart(head);
                Map byLanguage = LocalizedStrings.BY_LANGUAGE;
                LocaleStrings strings = (LocaleStrings) byLanguage.get(AppUtil.currentLanguage());
                String title;
                // Missing strings for the language or a null title both fall back to the default
                // title.
                if (strings == null || (title = strings.title()) == null) {
                    title = defaultTitle;
                }
                Lengths.writeHead(head, title, destination);
                headConsumer.onTagEnd(head);
                HtmlElement body = new HtmlElement(rootConsumer, 1);
                ElementNode bodyConsumer = body.consumer;
                bodyConsumer.onTagStart(body);
                Set bodyClasses = SetHelpers.setOf("app-body");
                Accessor tokens = AttributeKinds.TOKENS;
                tokens.setAttribute(body, "class", bodyClasses);
                Lengths.writeHeader(scopeAdapter, body);
                HtmlElement main = new HtmlElement(bodyConsumer, 14);
                ElementNode mainConsumer = main.consumer;
                mainConsumer.onTagStart(main);
                // The main element gets id mainContent and, just below, tabindex -1, which in HTML
                // lets script focus it without putting it in the tab order.
                AttributeKinds.STRING.setAttribute(main, "id", "mainContent");
                tokens.setAttribute(main, "class", ArrayHelpers.toList(new String[]{"page-container", "page-container--centered"}));
                ((AttributeMap) main.attributes).put("tabindex", "-1");
                HtmlElement card = new HtmlElement(mainConsumer, 3);
                ElementNode cardConsumer = card.consumer;
                cardConsumer.onTagStart(card);
                tokens.setAttribute(card, "class",
                        ArrayHelpers.toList(new String[]{"surface-card", "surface-card--narrow", "text-center"}));
                HtmlElement illustration = new HtmlElement(cardConsumer, 3);
                ElementNode illustrationConsumer = illustration.consumer;
                illustrationConsumer.onTagStart(illustration);
                tokens.setAttribute(illustration, "class", SetHelpers.setOf("waiting-illustration"));
                HtmlElement icon = new HtmlElement(illustrationConsumer, 3);
                ElementNode iconConsumer = icon.consumer;
                iconConsumer.onTagStart(icon);
                // The icon wrapper is marked aria-hidden just below, so assistive technology skips
                // the decorative info icon.
                tokens.setAttribute(icon, "class", SetHelpers.setOf("waiting-illustration__icon"));
                ((AttributeMap) icon.attributes).put("aria-hidden", "true");
                String[] iconClasses = {"icon--xl"};
                Icons.render(icon, IconName.Info, iconClasses);
                iconConsumer.onTagEnd(icon);
                illustrationConsumer.onTagEnd(illustration);
                HtmlElement heading = new HtmlElement(cardConsumer, 5);
                ElementNode headingConsumer = heading.consumer;
                headingConsumer.onTagStart(heading);
                tokens.setAttribute(heading, "class", SetHelpers.setOf("form-title"));
                // The heading repeats the title lookup with the same fallback, so the page title
                // and the visible heading show the same text.
                LocaleStrings headingStrings = (LocaleStrings) byLanguage.get(AppUtil.currentLanguage());
                String headingText;
                if (headingStrings == null || (headingText = headingStrings.title()) == null) {
                    headingText = defaultTitle;
                }
                PlatformKt.setText(heading, headingText);
                headingConsumer.onTagEnd(heading);
                HtmlElement subtitle = new HtmlElement(cardConsumer, 17);
                ElementNode subtitleConsumer = subtitle.consumer;
                subtitleConsumer.onTagStart(subtitle);
                // The subtitle carries the captured message and gets role alert just below, so
                // assistive technology announces it.
                tokens.setAttribute(subtitle, "class", SetHelpers.setOf("form-subtitle"));
                ((AttributeMap) subtitle.attributes).put("role", "alert");
                subtitle.text(message);
                subtitleConsumer.onTagEnd(subtitle);
                // The link starts with href, target, referrerpolicy and class keys set to null;
                // only href and class get values afterwards.
                Map linkAttributes = MapHelpers.mapOf("href", null, "target", null, "referrerpolicy", null, "class", null);
                HtmlElement link = new HtmlElement(linkAttributes, cardConsumer, 0);
                ElementNode linkConsumer = link.consumer;
                linkConsumer.onTagStart(link);
                // The button points at the site root and shows a home icon followed by a label
                // element with the localized home text.
                link.setHref("/");
                tokens.setAttribute(link, "class", ArrayHelpers.toList(new String[]{"btn", "btn--primary", "btn--block", "ripple"}));
                Icons.render(link, IconName.Home);
                HtmlElement linkLabel = new HtmlElement(linkConsumer, 21);
                ElementNode linkLabelConsumer = linkLabel.consumer;
                linkLabelConsumer.onTagStart(linkLabel);
                PlatformKt.setText(linkLabel, LocalizedStrings.homeText());
                linkLabelConsumer.onTagEnd(linkLabel);
                // Closing runs innermost first: link, card, main, then body; the head was already
                // closed before the body opened.
                linkConsumer.onTagEnd(link);
                cardConsumer.onTagEnd(card);
                mainConsumer.onTagEnd(main);
                bodyConsumer.onTagEnd(body);
                return unit;
            }
            case 16: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                Object key = this.second;
                ScopeValue scopeValue = (ScopeValue) this.third;
                KeyMap entries = viewModelHolder.entries;
                // A new key moves from pending into entries and yields a PlanNode over the holder,
                // key and value; a key already in entries is reported as used multiple times and
                // nothing changes.
                if (!entries.containsKey(key)) {
                    viewModelHolder.pending.remove(key);
                    entries.put(key, scopeValue);
                    result = new PlanNode(viewModelHolder, key, scopeValue, 5);
                } else {
                    ErrorHandler.reportKey(key, " was used multiple times ", "Key ");
                }
                return result;
            }
            case 17: {
                Tracker tracker = (Tracker) this.first;
                TrackListener listener = (TrackListener) this.second;
                Ref.BooleanRef config = (Ref.BooleanRef) this.third;
                Timestamped timestamped = (Timestamped) value;
                // On a match the item is marked complete and the captured flag is set to true; the
                // flag is never reset here, so it records whether any call matched.
                if (tracker.matches(timestamped.timestamp, listener)) {
                    timestamped.markComplete();
                    config.element = true;
                }
                return unit;
            }
            case 18: {
                Set set = (Set) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                Transformer callback = (Transformer) this.third;
                AsyncSupplierInput input = (AsyncSupplierInput) value;
                // Builds the supplier state from the captured set, action callback and transformer
                // plus the input passed in.
                return new SupplierState(set, actionCallback, input, callback);
            }
            case 19: {
                ErrorReporter errorReporter = (ErrorReporter) this.first;
                EventBus eventBus = (EventBus) this.second;
                ElementHandler handler = (ElementHandler) this.third;
                Throwable cause = (Throwable) value;
                // The error is reported first, then the channel is closed with the same cause
                // before its buffer is drained.
                errorReporter.report(cause);
                BoundedChannel channel = (BoundedChannel) eventBus.channel;
                channel.close(cause, false);
                // hand every element still buffered in the channel to the handler
                while (true) {
                    // tryReceive yields no value once the buffer is empty, which ends the loop;
                    // each element received before that goes to the handler together with the
                    // cause.
                    Object element = ChannelResults.valueOrNull(channel.tryReceive());
                    if (element == null) {
                        return unit;
                    }
                    handler.onUndelivered(element, cause);
                }
            }
            case 20: {
                DeviceMessageStore deviceMessageStore = (DeviceMessageStore) this.first;
                String peerDeviceId = (String) this.second;
                String messageId = (String) this.third;
                // The lookup covers outgoing messages only, keyed by peer device id and message
                // id; a missing row throws before anything is written.
                DatabaseQuery databaseQuery = deviceMessageStore.getDatabase().selectMessage(peerDeviceId, messageId, "Outgoing");
                DeviceMessageRow deviceMessageRow = (DeviceMessageRow) databaseQuery.execute(new SingleRowReader(databaseQuery, 0)).value;
                if (deviceMessageRow == null) {
                    throw new InvalidMessageException("Outgoing message does not exist");
                }
                DeliveryStatus status = StatusParser.parse(deviceMessageRow.statusText);
                // Only Failed and Unconfirmed may be retried; for example a message whose status
                // parses as Sending is rejected with an exception.
                if (status != DeliveryStatus.Failed && status != DeliveryStatus.Unconfirmed) {
                    throw new InvalidMessageException("Only failed or unconfirmed messages may be retried");
                }
                // The update sets status Sending and clears receivedAtMillis for the same row, and
                // the same statement identifier is used to notify queries watching it.
                Accessor database = deviceMessageStore.getDatabase();
                ((Driver) database.driver).execute(-1738973972,
                        "UPDATE DeviceMessage\nSET status = 'Sending', receivedAtMillis = NULL\nWHERE peerDeviceId = ? AND messageId = ? AND direction = 'Outgoing'",
                        new DeviceMessageParams(0, peerDeviceId, messageId));
                database.notifyQueries(-1738973972, new DeviceEventMapper(12));
                // The fields below come from the row read before the update, which is why the
                // returned message sets its received time to null and its status to Sending
                // explicitly rather than taking them from the row.
                long id = deviceMessageRow.id;
                String rowPeerDeviceId = deviceMessageRow.peerDeviceId;
                String rowMessageId = deviceMessageRow.messageId;
                String directionName = deviceMessageRow.direction;
                String contentType = deviceMessageRow.contentType;
                long sizeBytes = deviceMessageRow.sizeBytes;
                String fileName = deviceMessageRow.fileName;
                long sentAtMillis = deviceMessageRow.sentAtMillis;
                boolean isEncrypted = deviceMessageRow.isEncrypted;
                long timestampMillis = deviceMessageRow.timestampMillis;
                Object direction;
                try {
                    // valueOf throws for a name that is not a MessageDirection constant; the
                    // throwable is wrapped and then turned into an InvalidMessageException.
                    direction = MessageDirection.valueOf(directionName);
                } catch (Throwable e) {
                    direction = new OutcomeFailure(e);
                }
                if (ResultBox.errorOf(direction) != null) {
                    throw new InvalidMessageException("Unknown message direction");
                }
                MessageDirection messageDirection = (MessageDirection) direction;
                DeliveryStatus sending = StatusParser.parse("Sending");
                return new DeviceMessage(id, rowPeerDeviceId, rowMessageId, messageDirection, contentType, (int) sizeBytes,
                        fileName, sentAtMillis, null, sending, isEncrypted, timestampMillis);
            }
            // These kinds delegate to the private helpers below, passing the call argument along.
            case 22:
                return resolveInterruptedIdentity(value);
            case 23:
                return classifyUploadedContent(value);
            case 25:
                return isRemovableEmptyDirectory(value);
            case 26:
                return applyRunStatus(value);
            case 27:
                return restoreRangeItem(value);
            case 28:
                return onEditsReceived(value);
            // Applies one keyboard editing action, chosen by its ordinal, to the composing state
            // passed in; the session supplies the clipboard, command application and history, and
            // config returns whether the action was handled for the two kinds that set it.
            default: {
                TextEditAction textEditAction = (TextEditAction) this.first;
                EditorSession editorSession = (EditorSession) this.second;
                Ref.BooleanRef config = (Ref.BooleanRef) this.third;
                ComposingState state = (ComposingState) value;
                // Ordinals 0 to 47 have cases, 12 and 48 do nothing, and any other ordinal is
                // diagnosed and returns null instead of unit.
                switch (textEditAction.ordinal()) {
                    // Clears the remembered column, does nothing on empty text, moves one step
                    // left on a collapsed selection, and otherwise collapses a range to its left
                    // edge: min in left-to-right text, max in right-to-left. Example: range 3..7
                    // gives caret 3, or 7 when right-to-left.
                    case 0:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (TextRanges.isCollapsed(state.selection)) {
                                state.moveLeft();
                                break;
                            }
                            boolean rtl = state.isRtl();
                            long selection = state.selection;
                            if (rtl) {
                                int end = TextRanges.max(selection);
                                state.select(end, end);
                                break;
                            }
                            int start = TextRanges.min(selection);
                            state.select(start, start);
                        }
                        break;
                    // Mirror of case 0: collapsed selections move one step right, ranges collapse
                    // to their right edge, which is max in left-to-right text and min in
                    // right-to-left.
                    case 1:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (TextRanges.isCollapsed(state.selection)) {
                                state.moveRight();
                                break;
                            }
                            boolean rtl = state.isRtl();
                            long selection = state.selection;
                            if (rtl) {
                                int start = TextRanges.min(selection);
                                state.select(start, start);
                                break;
                            }
                            int end = TextRanges.max(selection);
                            state.select(end, end);
                        }
                        break;
                    // Word moves follow the reading direction: in right-to-left text case 2 uses
                    // the next word offset and otherwise the previous one; a null offset leaves
                    // the caret in place.
                    case 2: {
                        CursorMemory memory = state.cursorMemory;
                        memory.column = null;
                        String text = state.content.value;
                        if (text.length() > 0) {
                            if (state.isRtl()) {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                                break;
                            }
                            memory.column = null;
                            if (text.length() > 0) {
                                Number number = state.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    state.select(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    // Mirror of case 2, taking the previous word offset in right-to-left text and
                    // the next one otherwise.
                    case 3: {
                        CursorMemory memory = state.cursorMemory;
                        memory.column = null;
                        String text = state.content.value;
                        if (text.length() > 0) {
                            if (state.isRtl()) {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                                break;
                            }
                            memory.column = null;
                            if (text.length() > 0) {
                                Number number = state.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    state.select(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    // Paragraph and line moves are delegated to the state without clearing the
                    // remembered column here.
                    case 4:
                        state.moveToParagraphStart();
                        break;
                    case 5:
                        state.moveToParagraphEnd();
                        break;
                    case 6:
                        state.moveToLineEnd();
                        break;
                    case 7:
                        state.moveToLineStart();
                        break;
                    // Cases 8 and 9 swap line start and line end in right-to-left text; empty text
                    // leaves the selection alone.
                    case 8:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (state.isRtl()) {
                                state.moveToLineEnd();
                                break;
                            }
                            state.moveToLineStart();
                        }
                        break;
                    case 9:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (state.isRtl()) {
                                state.moveToLineStart();
                                break;
                            }
                            state.moveToLineEnd();
                        }
                        break;
                    // Vertical line moves need a line layout; without one, or on empty text,
                    // nothing happens, and unlike horizontal moves this case leaves the remembered
                    // column untouched.
                    case 10:
                        if (state.content.value.length() > 0) {
                            LayoutInfo layout = state.lineLayout;
                            if (layout != null) {
                                int offset = state.lineOffset(layout, -1);
                                state.select(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (state.content.value.length() > 0) {
                            LayoutInfo layout = state.lineLayout;
                            if (layout != null) {
                                int offset = state.lineOffset(layout, 1);
                                state.select(offset, offset);
                            }
                        }
                        break;
                    case 12:
                    case 48:
                        break;
                    // Page moves work like line moves but use the page layout and pageOffset.
                    case 13:
                        if (state.content.value.length() > 0) {
                            PageInfo page = state.pageLayout;
                            if (page != null) {
                                int offset = state.pageOffset(page, -1);
                                state.select(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (state.content.value.length() > 0) {
                            PageInfo page = state.pageLayout;
                            if (page != null) {
                                int offset = state.pageOffset(page, 1);
                                state.select(offset, offset);
                            }
                        }
                        break;
                    // Cases 15 and 16 place the caret at offset 0 or at the text length, for
                    // example 12 for a 12-character text.
                    case 15:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            state.select(0, 0);
                        }
                        break;
                    case 16: {
                        state.cursorMemory.column = null;
                        TextContent content = state.content;
                        if (content.value.length() > 0) {
                            int length = content.value.length();
                            state.select(length, length);
                        }
                        break;
                    }
                    // Clipboard actions go straight to the session's clipboard; copy is called
                    // with false.
                    case 17:
                        editorSession.clipboard.copy(false);
                        break;
                    case 18:
                        editorSession.clipboard.paste();
                        break;
                    case 19:
                        editorSession.clipboard.cut();
                        break;
                    // Each delete kind asks the state for commands under its own DeleteRule; null
                    // means nothing to delete, so no commands are applied.
                    case 20: {
                        List commands = state.buildDeleteCommands(new DeleteRule(12));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    case 21: {
                        List commands = state.buildDeleteCommands(new DeleteRule(13));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    case 22: {
                        List commands = state.buildDeleteCommands(new DeleteRule(14));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    case 23: {
                        List commands = state.buildDeleteCommands(new DeleteRule(15));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    case 24: {
                        List commands = state.buildDeleteCommands(new DeleteRule(16));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    case 25: {
                        List commands = state.buildDeleteCommands(new DeleteRule(17));
                        if (commands != null) {
                            editorSession.apply(commands);
                        }
                        break;
                    }
                    // Select-all spans 0 to the text length, and is skipped on empty text.
                    case 26: {
                        state.cursorMemory.column = null;
                        TextContent content = state.content;
                        if (content.value.length() > 0) {
                            state.select(0, content.value.length());
                        }
                        break;
                    }
                    // Cases 27 to 42 repeat the caret movements above and then call
                    // commitSelection; unlike cases 0 and 1, cases 27 and 28 call moveLeft and
                    // moveRight directly even when a range is selected.
                    case 27:
                        state.moveLeft();
                        state.commitSelection();
                        break;
                    case 28:
                        state.moveRight();
                        state.commitSelection();
                        break;
                    case 29:
                        if (state.content.value.length() > 0) {
                            LayoutInfo layout = state.lineLayout;
                            if (layout != null) {
                                int offset = state.lineOffset(layout, -1);
                                state.select(offset, offset);
                            }
                        }
                        state.commitSelection();
                        break;
                    case 30:
                        if (state.content.value.length() > 0) {
                            LayoutInfo layout = state.lineLayout;
                            if (layout != null) {
                                int offset = state.lineOffset(layout, 1);
                                state.select(offset, offset);
                            }
                        }
                        state.commitSelection();
                        break;
                    case 31:
                        if (state.content.value.length() > 0) {
                            PageInfo page = state.pageLayout;
                            if (page != null) {
                                int offset = state.pageOffset(page, -1);
                                state.select(offset, offset);
                            }
                        }
                        state.commitSelection();
                        break;
                    case 32:
                        if (state.content.value.length() > 0) {
                            PageInfo page = state.pageLayout;
                            if (page != null) {
                                int offset = state.pageOffset(page, 1);
                                state.select(offset, offset);
                            }
                        }
                        state.commitSelection();
                        break;
                    case 33:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            state.select(0, 0);
                        }
                        state.commitSelection();
                        break;
                    case 34: {
                        state.cursorMemory.column = null;
                        TextContent content = state.content;
                        if (content.value.length() > 0) {
                            int length = content.value.length();
                            state.select(length, length);
                        }
                        state.commitSelection();
                        break;
                    }
                    // Case 35 follows case 3's direction rule and case 36 follows case 2's, each
                    // then committing the selection.
                    case 35: {
                        CursorMemory memory = state.cursorMemory;
                        memory.column = null;
                        String text = state.content.value;
                        if (text.length() > 0) {
                            if (state.isRtl()) {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                            } else {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                            }
                        }
                        state.commitSelection();
                        break;
                    }
                    case 36: {
                        CursorMemory memory = state.cursorMemory;
                        memory.column = null;
                        String text = state.content.value;
                        if (text.length() > 0) {
                            if (state.isRtl()) {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                            } else {
                                memory.column = null;
                                if (text.length() > 0) {
                                    Number number = state.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        state.select(offset, offset);
                                    }
                                }
                            }
                        }
                        state.commitSelection();
                        break;
                    }
                    case 37:
                        state.moveToParagraphStart();
                        state.commitSelection();
                        break;
                    case 38:
                        state.moveToParagraphEnd();
                        state.commitSelection();
                        break;
                    case 39:
                        state.moveToLineEnd();
                        state.commitSelection();
                        break;
                    case 40:
                        state.moveToLineStart();
                        state.commitSelection();
                        break;
                    // Cases 41 and 42 follow cases 8 and 9 and then commit the selection, which
                    // also runs on empty text.
                    case 41:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (state.isRtl()) {
                                state.moveToLineEnd();
                            } else {
                                state.moveToLineStart();
                            }
                        }
                        state.commitSelection();
                        break;
                    case 42:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            if (state.isRtl()) {
                                state.moveToLineStart();
                            } else {
                                state.moveToLineEnd();
                            }
                        }
                        state.commitSelection();
                        break;
                    // Collapses a range onto its end offset wherever that end lies; for example a
                    // selection ending at 9 puts the caret at 9.
                    case 43:
                        state.cursorMemory.column = null;
                        if (state.content.value.length() > 0) {
                            long selection = state.selection;
                            // the lower 32 bits hold the selection end
                            int end = (int) (selection & 0xffffffffL);
                            state.select(end, end);
                        }
                        break;
                    case 44: {
                        // In multi-line mode Enter commits a newline through the normal command
                        // path; in single-line mode it performs the configured IME action and
                        // reports through config whether it was handled.
                        if (!editorSession.singleLine) {
                            editorSession.apply(CollectionHelpers.listOf(new CommitTextCommand("\n", 1)));
                            break;
                        }
                        EditorCallbacks callbacks = editorSession.owner.callbacks;
                        int imeAction = editorSession.imeAction;
                        config.element = callbacks.state.keyboardActions.perform(imeAction);
                        break;
                    }
                    case 45:
                        // Tab inserts a tab character only in multi-line mode; single-line mode
                        // reports false through config.
                        if (!editorSession.singleLine) {
                            editorSession.apply(CollectionHelpers.listOf(new CommitTextCommand("\t", 1)));
                            break;
                        }
                        config.element = false;
                        break;
                    case 46: {
                        // Undo first records the current state, so the top of the undo stack is
                        // the state now on screen. It restores only when a second node exists: the
                        // top moves to the redo stack, size drops by its text length, and the node
                        // beneath becomes the result. Example: stack [current, earlier] restores
                        // earlier; a stack holding only the recorded state restores nothing.
                        editorSession.history.record(TextState.create(state.composition, state.content, state.selection, 4));
                        EditHistory history = editorSession.history;
                        StackNode undoTop = history.undoStack;
                        if (undoTop != null) {
                            StackNode previous = (StackNode) undoTop.next;
                            if (previous != null) {
                                history.undoStack = previous;
                                history.size -= ((TextState) undoTop.value).content.value.length();
                                TextState undone = (TextState) undoTop.value;
                                StackNode redoTop = history.redoStack;
                                history.redoStack = new StackNode(24, redoTop, undone);
                                result = (TextState) previous.value;
                            }
                        }
                        // The session's restore callback runs only when a state was actually
                        // popped.
                        if (result != null) {
                            editorSession.onRestore.transform(result);
                        }
                        break;
                    }
                    case 47: {
                        // Redo pops the redo top, pushes it back onto the undo stack, grows size
                        // by its text length and restores it; an empty redo stack does nothing.
                        EditHistory history = editorSession.history;
                        StackNode redoTop = history.redoStack;
                        if (redoTop != null) {
                            history.redoStack = (StackNode) redoTop.next;
                            TextState redone = (TextState) redoTop.value;
                            StackNode undoTop = history.undoStack;
                            history.undoStack = new StackNode(24, undoTop, redone);
                            int size = history.size;
                            history.size = redone.content.value.length() + size;
                            result = (TextState) redoTop.value;
                        }
                        if (result != null) {
                            editorSession.onRestore.transform(result);
                        }
                        break;
                    }
                    default:
                        ErrorHandler.diagnoseOptional();
                        return null;
                }
                return unit;
            }
        }
        return null;
    }

    /**
     * Fills in the content identity of an interrupted record in the manifest passed in. The record
     * with the target's id must be the only one, sit at the target's location and have a blank or
     * equal content id. Unresolved blank-content records at that location are counted and at most
     * one is allowed; then every record with the id is copied with the file's digest and the
     * content id. A location or content id mismatch, or a count above one, fails as ambiguous; no
     * single match fails as disappeared.
     */
    private final Object resolveInterruptedIdentity(Object value) {
        AccountInfo target = (AccountInfo) this.first;
        String location = target.location;
        String recordId = target.recordId;
        String contentId = (String) this.second;
        FileSimpleInfo info = (FileSimpleInfo) this.third;
        StorageContentManifest manifest = (StorageContentManifest) value;
        List records = manifest.records;
        ArrayList matches = new ArrayList<>();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Objects2.areEqual(((AccountInfo) next).recordId, recordId)) {
                matches.add(next);
            }
        }
        AccountInfo match = (AccountInfo) ListHelpers.singleOrNull(matches);
        if (match != null) {
            String currentContentId = match.contentId;
            if (Objects2.areEqual(match.location, location)
                    && (TextHelpers.isBlank(currentContentId) || currentContentId.equals(contentId))) {
                // count unresolved records at the same location without a content id
                int unresolved = 0;
                if (!records.isEmpty()) {
                    for (AccountInfo entry : (List<AccountInfo>) records) {
                        // The pre-increment check fails only if the count wraps past
                        // Integer.MAX_VALUE, which is reported as a count overflow.
                        if (!entry.resolved && TextHelpers.isBlank(entry.contentId)
                                && Objects2.areEqual(entry.location, location) && ++unresolved < 0) {
                            CollectionHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: two unresolved blank-content records at the location give 2 and fail; a
                // single one gives 1 and proceeds.
                if (unresolved <= 1) {
                    ArrayList updated = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(records, 10));
                    for (AccountInfo entry : (List<AccountInfo>) records) {
                        if (Objects2.areEqual(entry.recordId, recordId)) {
                            entry = AccountInfo.copy$default(entry, info.digest, contentId, 25);
                        }
                        updated.add(entry);
                    }
                    return StorageContentManifest.copy$default(manifest, 0L, updated, 15);
                }
            }
            Saves.fail("Interrupted content identity became ambiguous");
            return null;
        }
        Saves.fail("Interrupted content intent disappeared");
        return null;
    }

    /**
     * Records the content id of an uploaded file in the manifest. The intent's record id must
     * match exactly one record, which must belong to the file entry's source, sit at the intent's
     * location and have a blank or equal content id; then that record is copied with the new
     * content id and the manifest with the new list. A changed source, location or content id
     * fails as changed identity; zero or several matches fail as a missing intent.
     */
    private final Object classifyUploadedContent(Object value) {
        NetworkFileEntry fileEntry = (NetworkFileEntry) this.first;
        UploadIntent intent = (UploadIntent) this.second;
        String contentId = (String) this.third;
        StorageContentManifest manifest = (StorageContentManifest) value;
        Iterator iterator = manifest.records.iterator();
        // the record must match exactly once
        boolean found = false;
        Object single = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!Objects2.areEqual(((AccountInfo) next).recordId, intent.recordId)) {
                continue;
            }
            // A second match clears single and stops, so duplicates are treated like no match; for
            // example ids [a, b, a] searched for a end with single null.
            if (found) {
                single = null;
                break;
            }
            found = true;
            single = next;
        }
        AccountInfo match = (AccountInfo) single;
        if (match != null) {
            String currentContentId = match.contentId;
            if (Objects2.areEqual(match.sourceId, fileEntry.sourceId) && Objects2.areEqual(match.location, intent.location)
                    && (TextHelpers.isBlank(currentContentId) || currentContentId.equals(contentId))) {
                Iterable records = manifest.records;
                ArrayList updated = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(records, 10));
                for (AccountInfo entry : (Iterable<AccountInfo>) records) {
                    if (Objects2.areEqual(entry.recordId, match.recordId)) {
                        entry = AccountInfo.copy$default(entry, null, contentId, 27);
                    }
                    updated.add(entry);
                }
                return StorageContentManifest.copy$default(manifest, 0L, updated, 15);
            }
            Saves.fail("Uploaded content identity changed");
            return null;
        }
        Saves.fail("Encrypted upload classification intent is missing");
        return null;
    }

    /**
     * Decides whether a planned operation is an empty-directory cleanup to run: its path must be
     * selected, or the kept list must be non-empty and the path absent from keptPaths. Example:
     * with kept empty and the path not selected the result is false.
     */
    private final Object isRemovableEmptyDirectory(Object value) {
        Set selected = (Set) this.first;
        ArrayList kept = (ArrayList) this.second;
        Set keptPaths = (Set) this.third;
        SyncPlannedOperation operation = (SyncPlannedOperation) value;
        String path = operation.path;
        return operation.kind == SyncKind.CleanEmptyDirectory
                && (selected.contains(path) || !kept.isEmpty() && !keptPaths.contains(path));
    }

    /**
     * Copies the task passed in with the captured status and message and with lastResult taken
     * from the captured source task.
     */
    private final Object applyRunStatus(Object value) {
        SyncRunStatus status = (SyncRunStatus) this.first;
        String message = (String) this.second;
        SyncTask source = (SyncTask) this.third;
        return SyncTask.copy$default((SyncTask) value, 0L, null, false, null, null, null, null, null, null, false, false, null,
                false, null, null, null, 0L, 0L, 0L, status, message, 0L, source.lastResult, null, null, 0L, false, null, null,
                0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -5767169,
                262143);
    }

    /**
     * The pending flag carries over between calls, so the effect depends on the range seen just
     * before. A range equal to the anchor sets pending; if the next range holds a RangeItem and
     * has the anchor's start and end, its item is replaced by the captured replacement, or by an
     * empty RangeItem when replacement is null. Example: anchor followed by X with the same bounds
     * replaces X's item; X with other bounds is kept.
     */
    private final Object restoreRangeItem(Object value) {
        Ref.BooleanRef pending = (Ref.BooleanRef) this.first;
        Range anchor = (Range) this.second;
        RangeItem replacement = (RangeItem) this.third;
        Range range = (Range) value;
        Range updated;
        if (pending.element) {
            Object item = range.item;
            int end = range.end;
            int start = range.start;
            if (item instanceof RangeItem && start == anchor.start && end == anchor.end) {
                updated = new Range(start, end,
                        replacement == null
                        ? new RangeItem(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        : replacement);
            } else {
                updated = range;
            }
        } else {
            updated = range;
        }
        // pending is recomputed on every call, so it is true only for the call right after a range
        // equal to the anchor.
        pending.element = anchor.equals(range);
        return updated;
    }

    /**
     * Applies a list of edits through the manager, pushes the resulting state into the layout when
     * the holder has one, and then hands it to the callback; the layout update runs before the
     * callback.
     */
    private final Object onEditsReceived(Object value) {
        KeysetManager manager = (KeysetManager) this.first;
        Transformer callback = (Transformer) this.third;
        Holder holder = (Holder) this.second;
        List edits = (List) value;
        LayoutHolder layout = (LayoutHolder) holder.value;
        TextState state = manager.applyEdits(edits);
        if (layout != null) {
            layout.update(null, state);
        }
        callback.transform(state);
        return UnitValue.INSTANCE;
    }

    // The constructor of the editor's callbacks.
    public DispatchLambda(KeysetManager keysetManager, EditorCallbacks callbacks, Holder holder) {
        // Kind 28 sends calls to onEditsReceived, which reads the manager from first, the holder
        // from second and the callback from third, matching the order set here.
        this.kind = 28;
        this.first = keysetManager;
        this.third = callbacks;
        this.second = holder;
    }
}
