package unnamed;

/**
 * Cases of MultiTask for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 4, 10, 19 and 23 are built by DataEncryptionKeyProvider, ComposeLambda, ConnectionStatusUtil and McpManageComposable's other kinds, which wait; the others are built nowhere.
 */
public final class MultiTaskOtherKinds {

    public final Object b() {
        switch (this.kind) {
         case 0: {
            final z7d workManager = (z7d)this.target;
            final UUID uuid = (UUID)this.argument;
            final WorkDatabase workDatabase = workManager.c;
            // the work for this id is handled inside one database transaction
            workDatabase.b();
            try {
               final String id = uuid.toString();
               w28.u(workManager, id);
               // Reached only when the call above returns normally; if it throws, the finally
               // block still ends the transaction, but this step is skipped.
               workDatabase.o();
            }
            finally {
               workDatabase.l();
            }
            // Runs after the transaction block is closed, and never runs if the work inside the
            // block threw.
            b0a.b(workManager.b, workDatabase, workManager.e);
            return pnc.a;
         }
         case 1: {
            final Ref.BooleanRef shownRef = (Ref.BooleanRef)this.target;
            final DownloadResult downloadResult = (DownloadResult)this.argument;
            // The flag on the shared reference lets the callback fire at most once, however often
            // tasks built on the same reference run.
            if (!shownRef.element) {
               shownRef.element = true;
               downloadResult.callback.b();
            }
            return pnc.a;
         }
         case 2: {
            final rg1 handle = (rg1)this.target;
            final Object key = this.argument;
            final l95 composer = handle.c;
            final poa table = composer.c;
            final ooa reader = table.f();
            v98 location = null;
            Object found = null;
            int group = 0;
            // look for the group, or a slot inside it, that holds the key or a scope owning it
            scan: {
               foundAtGroup: {
                  try {
                     int nextGroup;
                     // A group matches when its node is the key itself, or a p95 whose field a is
                     // the key. Both checks compare by identity, not equals.
                     groups: for (; group < table.d; group = nextGroup) {
                        groupNode: {
                           if (reader.l(group)) {
                              final Object node = reader.n(group);
                              if (node != key) {
                                 p95 scope;
                                 if (node instanceof p95) {
                                    scope = (p95)node;
                                 }
                                 else {
                                    scope = null;
                                 }
                                 if ((scope != null ? scope.a : null) != key) {
                                    break groupNode;
                                 }
                              }
                              location = new v98(group, null);
                              break foundAtGroup;
                           }
                        }
                        final int[] groupData = reader.b;
                        final int slotStart = roa.d(groupData, group);
                        nextGroup = group + 1;
                        // The slot range ends at the value at index nextGroup*5+4 for the next
                        // group, or at reader.e for the last group. For example, slotStart 10 with
                        // a next value of 14 gives slots 0 to 3.
                        final int slotCount = (nextGroup < reader.c ? groupData[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                           final Object value = reader.h(group, slot);
                           if (value != key) {
                              p95 scope;
                              if (value instanceof p95) {
                                 scope = (p95)value;
                              }
                              else {
                                 scope = null;
                              }
                              if ((scope != null ? scope.a : null) != key) {
                                 slot++;
                                 continue;
                              }
                           }
                           location = new v98(group, slot);
                           found = location;
                           break groups;
                        }
                     }
                     break scan;
                  }
                  finally {
                     // Closes the reader on every exit from the scan, including the early breaks
                     // and any exception.
                     reader.c();
                  }
               }
               // Reached only through a group-node match. A slot match has already set found, and
               // no match leaves found null.
               found = location;
            }
            final List frames;
            if (found != null) {
               final int groupIndex = location.a;
               final Integer slotIndex = location.b;
               // Opens a second reader because the first is closed by now; this one is also closed
               // even if building the entries throws.
               final ooa frameReader = table.f();
               ArrayList entries;
               try {
                  entries = dv2.Y(frameReader, groupIndex, slotIndex);
               }
               finally {
                  frameReader.c();
               }
               frames = CollectionsKt.W0(entries, composer.J());
            }
            else {
               // With no match, EmptyItems.c stands in for the frames, and composer.C is still returned.
               frames = EmptyItems.c;
            }
            return new rf1(frames, composer.C);
         }
         case 3: {
            final ViewModelHolder viewModelHolder = (ViewModelHolder)this.target;
            final NetworkStore networkStore = (NetworkStore)this.argument;
            final List devices = viewModelHolder.devices;
            final ArrayList list = new ArrayList(p91.t(devices, 10));
            final ListIterator deviceIterator = devices.listIterator();
            while (deviceIterator.hasNext()) {
               final DeviceInfo deviceInfo = (DeviceInfo)deviceIterator.next();
               final Map map = l67.d0(deviceInfo.attributes);
               list.add(new km8(deviceInfo, map));
            }
            final List shares = viewModelHolder.shares;
            final ArrayList list2 = new ArrayList(p91.t(shares, 10));
            Boolean connected;
            final ListIterator shareIterator = shares.listIterator();
            while (shareIterator.hasNext()) {
               final Share share = (Share)shareIterator.next();
               final ShareClient client = share.client;
               // A share without a client is paired with null, not false, so an absent client can
               // be told apart from a disconnected one.
               if (client != null) {
                  connected = client.isConnected();
               }
               else {
                  connected = null;
               }
               list2.add(new km8(share, new km8(client, connected)));
            }
            final List entries = networkStore.entries;
            final ArrayList list3 = new ArrayList(p91.t(entries, 10));
            final ListIterator entryIterator = entries.listIterator();
            while (entryIterator.hasNext()) {
               final DevicePermission permission = ((DownloadEntry)entryIterator.next()).permission;
               list3.add(new km8(permission, permission.state()));
            }
            return new wjc(list, list2, list3);
         }
         case 4: {
            final Holder keyRef = (Holder)this.target;
            final DataEncryptionKeyProvider dataEncryptionKeyProvider = (DataEncryptionKeyProvider)this.argument;
            final String key = (String)keyRef.value;
            final EncryptedSettings settings = dataEncryptionKeyProvider.settings;
            // A null key removes the stored entry instead of writing a null string.
            if (key == null) {
               settings.remove("settings.crypto.key");
            }
            else {
               settings.putString("settings.crypto.key", key);
            }
            return pnc.a;
         }
         case 5: {
            final IdPool pool = (IdPool)this.target;
            final ArrayList items = (ArrayList)this.argument;

            final DeviceDatabaseQueries bookmarkQueries = pool.database().fileBookmarkQueries;
            ((QueryDriver)bookmarkQueries.d).b(-916608669, "DELETE FROM FileBookmark", null);
            bookmarkQueries.z(-916608669, new QueryHandle(17));

            final int size = items.size();
            int index = 0;
            int position = 0;
            while (index < size) {
               final Object item = items.get(index);
               index++;
               final int nextPosition = position + 1;
               if (position < 0) {
                  p91.i0();
                  throw null;
               }
               final SyncBookmarkSnapshotItem syncBookmarkSnapshotItem = (SyncBookmarkSnapshotItem)item;
               final DeviceDatabaseQueries queries = pool.database().fileBookmarkQueries;
               final String path = syncBookmarkSnapshotItem.path;
               final BookmarkKind kind = syncBookmarkSnapshotItem.kind;
               final String title = syncBookmarkSnapshotItem.title;
               final String location = syncBookmarkSnapshotItem.location;
               final long savedPosition = syncBookmarkSnapshotItem.position;
               // items without a saved position are numbered by their place in the list
               Long validPosition;
               if (savedPosition <= 0L) {
                  validPosition = null;
               }
               else {
                  validPosition = savedPosition;
               }
               // Worked example: saved positions 0, 7 and -3 are stored as 1, 7 and 3. A fallback
               // uses the item's one-based index, not the next free number, so it can repeat a
               // saved position.
               queries.insertBookmark((validPosition != null) ? savedPosition : ((long)position + 1L), kind, path, title, location);
               position = nextPosition;
            }
            return pnc.a;
         }
         case 6: {
            final IdPool pool2 = (IdPool)this.target;
            final List favorites = (List)this.argument;
            final DeviceDatabaseQueries favoriteQueries = pool2.database().fileFavoriteQueries;

            SourceType.Companion.getClass();
            ((QueryDriver)favoriteQueries.d).b(1790764782, "DELETE FROM FileFavorite\nWHERE protocol != ?", new FileRecordMapper(favoriteQueries, 19));
            favoriteQueries.z(1790764782, new FileRecordMapper(22));

            final ArrayList<FileFavoriteRecord> kept = new ArrayList<FileFavoriteRecord>();
            for (final Object item : favorites) {
               // Items with protocol Share are dropped, so only non-Share favorites from the list
               // are written back after the delete.
               if (((FileFavoriteRecord)item).protocol != SourceType.Share) {
                  kept.add((FileFavoriteRecord)item);
               }
            }
            for (final FileFavoriteRecord fileFavoriteRecord : kept) {
               pool2.database().fileFavoriteQueries.insertFavorite(fileFavoriteRecord.id, fileFavoriteRecord.name, fileFavoriteRecord.path, fileFavoriteRecord.host, fileFavoriteRecord.port, fileFavoriteRecord.username, fileFavoriteRecord.share, fileFavoriteRecord.addedAt, fileFavoriteRecord.protocol, fileFavoriteRecord.sortOrder);
            }
            return pnc.a;
         }
         case 7: {
            final Holder historyRef = (Holder)this.target;
            final IdPool pool3 = (IdPool)this.argument;
            final String history = (String)historyRef.value;
            final EncryptedSettings settings = (EncryptedSettings)pool3.settings;
            // As with the crypto key, a null history removes the entry rather than storing null.
            if (history == null) {
               settings.remove("settings.editor.searchHistory");
            }
            else {
               settings.putString("settings.editor.searchHistory", history);
            }
            return pnc.a;
         }
         case 8: {
            final long packed = qt4.l0(((q6c)this.target).h((hg6)((f65)this.argument).b()));
            return new z06(packed);
         }
         case 9: {
            final MutableScreenState screenState = (MutableScreenState)this.target;
            final b7c item = (b7c)this.argument;
            screenState.onSelect.h(item);
            return pnc.a;
         }
         case 11: {
            final ErrorResultHolder errorResultHolder = (ErrorResultHolder)this.target;
            final ErrorMessages2 errorMessages = (ErrorMessages2)this.argument;
            wl6.B(errorResultHolder.scope, new SwitchLambda(25, errorResultHolder, errorMessages));
            return pnc.a;
         }
         case 12: {
            ((q65)this.target).h((DeviceRecord)this.argument);
            return pnc.a;
         }
         case 18: {
            final DeviceConnectionManagerHolder deviceConnectionManagerHolder = (DeviceConnectionManagerHolder)this.target;
            final String s = (String)this.argument;
            // True only when s matches both the active id and the connection's current id.
            return q26.q(deviceConnectionManagerHolder.activeId, s) && ServerCache.matches(deviceConnectionManagerHolder.connection.currentId(), s);
         }
         case 19: {
            final ServerMeta serverMeta = (ServerMeta)this.target;
            final ArrayList names = (ArrayList)this.argument;
            if (serverMeta != null) {
               final String displayName = zsa.W(serverMeta.label, serverMeta.host);
               // A null or blank display name, or a null serverMeta, falls back to CollectionsKt.I0 of
               // names, and to an empty string when that is null.
               if (displayName != null && !tab.u0(displayName)) {
                  return rk6.z(displayName);
               }
            }
            String fallback = (String)CollectionsKt.I0(names);
            if (fallback == null) {
               fallback = "";
            }
            return rk6.z(fallback);
         }
         case 20: {
            final EncryptedSettings encryptedSettings = (EncryptedSettings)this.target;
            final Repository2 repository2 = (Repository2)this.argument;
            // When the check fails, null is returned and neither provider is read.
            if (StaticHelpers.isEnabled(encryptedSettings)) {
               final String customName = (String)repository2.nameProvider.b();
               String trim;
               if (customName != null) {
                  // A custom name that is empty after trimming falls through to the device name.
                  // An empty device name then gives null.
                  trim = tab.a1(customName).toString();
                  if (trim != null) {
                     if (trim.length() <= 0) {
                        trim = null;
                     }
                     if (trim != null) {
                        return xsa.s(encryptedSettings, trim);
                     }
                  }
               }
               final String deviceName = tab.a1(((DeviceDetails)repository2.detailsProvider.b()).name).toString();
               trim = deviceName;
               if (deviceName.length() <= 0) {
                  trim = null;
               }
               if (trim != null) {
                  return xsa.s(encryptedSettings, trim);
               }
            }
            return null;
         }
         case 21: {
            final Holder snapshotRef = (Holder)this.target;
            final EncryptedSettings settings = (EncryptedSettings)this.argument;
            // capture the sync state before the restore starts, then mark the restore as running
            final List<String> stringKeys = p91.O(new String[] { "settings.sync.scope", "pro.api.headerOverride", "settings.sync.pendingRevisions", "settings.sync.entryTimestamps", "settings.sync.pendingSettingKeys", "settings.sync.pendingSnapshotKeys" });
            final int stringCapacity = MapsKt.P(p91.t(stringKeys, 10));
            // The map capacity never drops below 16.
            final LinkedHashMap<String, String> stringValues = new LinkedHashMap<String, String>(stringCapacity < 16 ? 16 : stringCapacity);
            for (final String key : stringKeys) {
               stringValues.put(key, settings.getString(key));
            }
            final List<String> longKeys = p91.O(new String[] { "settings.sync.scopeRevision", "settings.sync.lastPulledTimestamp", "settings.sync.lastTimestamp" });
            final int longCapacity = MapsKt.P(p91.t(longKeys, 10));
            final LinkedHashMap<String, Long> longValues = new LinkedHashMap<String, Long>(longCapacity >= 16 ? longCapacity : 16);
            for (final String key : longKeys) {
               final String stored = settings.getString(key);
               Long value;
               if (stored != null) {
                  // A stored value that is not a decimal long makes parseLong throw. In that case
                  // no snapshot is assigned and the restore flag is left unchanged.
                  value = Long.parseLong(stored);
               }
               else {
                  value = null;
               }
               longValues.put(key, value);
            }
            // Read before the flag is overwritten below, so the snapshot keeps the state from
            // before this restore.
            final boolean restoreInProgress = settings.getBoolean("settings.sync.restoreInProgress", false);
            snapshotRef.value = new SyncSnapshot(stringValues, longValues, restoreInProgress, settings, 4);
            settings.putString("settings.sync.restoreInProgress", String.valueOf(true));
            return pnc.a;
         }
         case 22: {
            ((ViewModelHolder)this.target).select(((DeviceEntry)this.argument).id);
            return pnc.a;
         }
         case 24: {
            final tn3 enumSerializer = (tn3)this.target;
            final String serialName = (String)this.argument;
            yu8 enumDescriptor = (qn3)enumSerializer.c;
            // Only when enumSerializer.c is null, a descriptor is built from the constant names,
            // each marked false. It is not stored back, so every such call builds a new one.
            if (enumDescriptor == null) {
               final Enum[] values = (Enum[])enumSerializer.b;
               enumDescriptor = new qn3(serialName, values.length);
               for (final Enum value : values) {
                  enumDescriptor.l(value.name(), false);
               }
            }
            return enumDescriptor;
         }
         case 25: {
            final Holder3 holder = (Holder3)this.target;
            ((pm7)this.argument).setValue(holder);
            return pnc.a;
         }
         case 26: {
            ((ProgressTask)this.target).start(FileNames.fromPath((String)this.argument));
            return pnc.a;
         }
         case 27: {
            ((q65)this.target).h((DeviceEntry2)this.argument);
            return pnc.a;
         }
         case 28: {
            ((q65)this.target).h(((DeviceWrapper)this.argument).device);
            return pnc.a;
         }
         default: {
            final Holder4 holder = (Holder4)this.target;
            final TransferViewModel transferViewModel = (TransferViewModel)this.argument;
            // A null holder shows the default message and installs no setter.
            if (holder == null) {
               transferViewModel.showMessage(LocalizedStrings.defaultMessage());
            }
            else {
               final ValueSetter setter = new ValueSetter(transferViewModel, 0);
               final pm7 callbackState = holder.callback;
               final q65 previous = (q65)callbackState.getValue();
               // Any callback already installed is invoked with jk9(null) before the new setter
               // replaces it.
               if (previous != null) {
                  previous.h(new jk9(null));
               }
               callbackState.setValue(setter);
            }
            return pnc.a;
         }
        }
    }
}
