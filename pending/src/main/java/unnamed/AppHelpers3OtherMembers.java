package unnamed;

/**
 * Members of AppHelpers3 that do not compile in the build yet; kept out of the build.
 */
public final class AppHelpers3OtherMembers {

    public static final List filterTopLevelEntries(List<ZipEntryRecord> list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((ZipEntryRecord) obj).retained) {
                arrayList.add(obj);
            }
        }
        Iterable<ZipEntryRecord> iterable2 = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.sizeOrDefault(iterable2, 10));
        for (ZipEntryRecord entry : iterable2) {
            arrayList2.add(entry.localPath);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : list) {
            ZipEntryRecord entry = (ZipEntryRecord) obj2;
            if (!entry.retained && !entry.removed) {
                if (entry.structure != DirectoryKind.STRUCTURE_DIRECTORY || arrayList2.isEmpty()) {
                    arrayList3.add(obj2);
                } else {
                    // Directories that still contain a retained entry are skipped.
                    Iterable<String> iterable3 = arrayList2;
                    boolean z = false;
                    for (String str : iterable3) {
                        if (StringLengths.startsWith(str, tab.replaceChar(entry.source.path, '/', '\\') + File.separator, false)) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        arrayList3.add(obj2);
                    }
                }
            }
        }
        List listSortedWith = CollectionsKt.e1(arrayList3, new ItemComparator2(18));
        return listSortedWith;
    }

    public static void updateDigestWithInt(int i, a03 digest) {
        digest.update((byte) (i >>> 24));
        digest.update((byte) (i >>> 16));
        digest.update((byte) (i >>> 8));
        digest.update((byte) i);
    }

    public static final void RenderScreen(
            ActionCallback screen,
            Modifier2 modifier,
            PrefetchController2 navController,
            ResponseFactory coroutineScope,
            dg1 composer,
            int i) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(1055276397);
        int i2 = (composerImpl.i(screen) ? 4 : 2) | i | (composerImpl.g(modifier) ? 32 : 16) | (composerImpl.g(navController) ? 256 : 128) | (composerImpl.g(coroutineScope) ? 2048 : 1024);
        if (composerImpl.V(i2 & 1, (i2 & 1171) != 1170)) {
            MutableScreenState screenState = rk6.rememberLatestAction(screen, composerImpl);
            DeviceConnectionKt.ShowStatefulContent(AppUtils5.rememberCachedIcon(-933153643, new ComposeLambda3(navController, modifier, coroutineScope, screenState, 7), composerImpl), composerImpl, 6);
        } else {
            composerImpl.Y();
        }
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.updateBlock = new DialogUpdate(screen, modifier, navController, coroutineScope, i);
        }
    }

    public static final void BackHandlerEffect(boolean z, SuspendBiFunction suspendFn, dg1 composer, int i) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-642000585);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.h(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.i(suspendFn) ? 32 : 16;
        }
        if (composerImpl.V(dirty & 1, (dirty & 0x13) != 18)) {
            Object owner = (NavigationDispatcher) composerImpl.k(NavigationLocals.DispatcherOwnerLocal);
            if (owner == null) {
                composerImpl.e0(1512740606);
                owner = BackDispatcherLocals.rememberOnBackDispatcherOwner(composerImpl);
            } else {
                composerImpl.e0(1512737723);
            }
            composerImpl.r(false);
            if (owner == null) {
                Logger4.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composerImpl.g(owner);
            Object backStateValue = composerImpl.Q();
            Object empty = ComposerDefaults.EMPTY;
            if (ownerChanged || backStateValue == empty) {
                NavigationEventSource eventSource = owner instanceof NavigationDispatcher ? ((NavigationDispatcher) owner).eventSource() : null;
                BackDispatcher backDispatcher = owner instanceof BackOwner ? ((BackOwner) owner).backDispatcher() : null;
                backStateValue = new BackState(eventSource, backDispatcher);
                composerImpl.o0(backStateValue);
            }
            BackState backState = (BackState) backStateValue;
            Object scopeValue = composerImpl.Q();
            if (scopeValue == empty) {
                scopeValue = AppContextHolder.rememberScope(Dispatchers3.io, composerImpl);
                composerImpl.o0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            long hash = composerImpl.contextHash;
            boolean handlerInputsChanged = composerImpl.g(backState) | composerImpl.f(hash);
            Object handlerValue = composerImpl.Q();
            if (handlerInputsChanged || handlerValue == empty) {
                PredictiveBackKey backKey = new PredictiveBackKey(hash, owner);
                handlerValue = new ScopedBackHandler(coroutineScope, backKey);
                composerImpl.o0(handlerValue);
            }
            ScopedBackHandler handler = (ScopedBackHandler) handlerValue;
            composerImpl.e0(-348514256);
            boolean callbackChanged = composerImpl.i(handler) | composerImpl.i(suspendFn);
            Object callbackValue = composerImpl.Q();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new SwitchSupplier3(22, handler, suspendFn);
                composerImpl.o0(callbackValue);
            }
            AppContextHolder.installEffect((ActionCallback) callbackValue, composerImpl);
            Boolean enabled = z;
            boolean handlerChanged = composerImpl.i(handler);
            int enabledBits = dirty & 0xe;
            boolean toggleChanged = enabledBits == 4 | handlerChanged;
            Object toggleValue = composerImpl.Q();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new ToggleCallback(handler, z, 3);
                composerImpl.o0(toggleValue);
            }
            ShareTargetFactory.install(
                    enabled,
                    handler,
                    null,
                    (Transformer) toggleValue,
                    composerImpl,
                    enabledBits);
            boolean disposeChanged = composerImpl.i(backState) | composerImpl.i(handler);
            Object disposeValue = composerImpl.Q();
            if (disposeChanged || disposeValue == empty) {
                disposeValue = new MultiCaseFunction(22, backState, handler);
                composerImpl.o0(disposeValue);
            }
            AppContextHolder.disposableEffect(backState, handler, (Transformer) disposeValue, composerImpl);
            composerImpl.r(false);
        } else {
            composerImpl.Y();
        }
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.updateBlock = new BackHandlerUpdate(z, suspendFn, i, 1);
        }
    }

    public static tca getIfNotEmpty(tca value) {
        v57 builder = value.content;
        builder.b();
        return builder.size > 0 ? value : tca.EMPTY;
    }

    public static final LinkedHashMap buildZipTree(ArrayList<CentralDirectoryEntry> entries) {
        CacheFilePath rootPath = ProfileInstallerHelper.fromString("/");
        LinkedHashMap tree = MapFactory.mapOf(new CacheEntry[] {
            new CacheEntry(rootPath, new CentralDirectoryEntry(
                rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532))});

        List<CentralDirectoryEntry> sortedEntries = CollectionsKt.e1(entries, new ItemComparator2(27));

        for (CentralDirectoryEntry entry : sortedEntries) {

            if (tree.put(entry.path, entry) != null) {
                continue;
            }
            while (true) {
                CacheFilePath po = entry.path;
                CacheFilePath parentPath = po.parent();
                if (parentPath == null) {
                    break;
                }
                CentralDirectoryEntry parent = (CentralDirectoryEntry) tree.get(parentPath);
                if (parent != null) {
                    parent.children.add(po);
                    break;
                }
                // Create implicit parent directory entry
                CentralDirectoryEntry dirEntry = new CentralDirectoryEntry(parentPath, true, null,
                    0L, 0L, 0L, 0, 0L, 0, 0, null,
                    null, null, 65532);
                tree.put(parentPath, dirEntry);
                dirEntry.children.add(po);
                entry = dirEntry;
            }
        }

        return tree;
    }

    public static final TaskCleanupResult cleanupEntries(
            long l,
            List entries,
            ChannelCreator paths
            ) {
        paths.getClass();
        List filteredEntries = AppHelpers3.filterTopLevelEntries(entries);
        ArrayList cleanupFailures = new ArrayList();
        for (ZipEntryRecord entry : (List<ZipEntryRecord>) filteredEntries) {
            try {
                EntrySource source = entry.source;
                if (source.locationType != SourceType.Local || PathValidator.isReserved(source.path)) {
                    throw new IllegalStateException(entry.errorCode.toString());
                }
                TeldaLorUtils.deleteIfOwnedBy(entry.source.path, entry.ownerId, entry.ownerLabel, entry.baseDir);
                paths.putEntry(l, ZipEntryRecord.copyWith(entry, null, null, null, null, null, false, 1919));
            } catch (Exception e) {
                cleanupFailures.add(new JournalEntry(l, BytePacker.fileName(entry.source.path), tab.u0(entry.ownerId) ? entry.errorCode : "cleanup_failed"));
            }
        }
        return new TaskCleanupResult(cleanupFailures);
    }

    public static final EvictEvent collectEntryIssues(long l, List zipEntryRecords, boolean z) {
        Object targetsForChecks = AppHelpers3.filterTopLevelEntries(zipEntryRecords);

        Iterable<ZipEntryRecord> targets = (Iterable<ZipEntryRecord>) targetsForChecks;

        boolean compromised = false;
        Set visited = new HashSet();
        List collected = new ArrayList();

        for (ZipEntryRecord item : targets) {
            String fileName = BytePacker.fileName(item.source.path);
            TaskResidualFile residual = null;

            if (item.source.locationType == SourceType.Local && !PathValidator.isReserved(fileName)) {
                try {
                    LocalTaskArtifactDescription entry = TeldaLorUtils.getFileInfo(fileName, item.baseDir);
                    if (entry != null) {
                        residual = new TaskResidualFile(entry.sizeBytes, fileName);
                    }
                } catch (Exception e) {
                    residual = new TaskResidualFile(fileName);
                    compromised = true;
                }
            } else {
                residual = new TaskResidualFile(fileName);
                compromised = true;
            }

            if (residual != null) {
                collected.add(residual);
            }
        }

        Iterable withIssue = (Iterable<TaskResidualFile>) collected;
        List result = new ArrayList<TaskResidualFile>();
        for (Object elem : withIssue) {
            TaskResidualFile t = (TaskResidualFile) elem;
            if (visited.add(t.id)) {
                result.add(elem);
            }
        }
        return !result.isEmpty() || compromised ? new EvictEvent(l, result, compromised, z) : null;
    }

    public static final boolean hasPrivacyConsent(EncryptedSettings settings) {
        settings.getClass();

        AuthSessionStore store = AuthSessionStore.a;
        AuthSession session = AuthSessionStore.c();

        if (session == null) {
            return false;
        }

        String userId = session.userUuid;
        if (userId == null) {
            return false;
        }

        if (tab.u0(userId)) {
            userId = null;
        }

        if (userId == null) {
            return false;
        }

        String consent = settings.decryptValue("privacy.syncConsent.v1.1");

        return q26.nullSafeEquals(consent, userId);
    }

    public static final List parsePath(String str) {
        str.getClass();
        PathSegments.INSTANCE.getClass();
        return new PathParser(str).parse();
    }

    public static final CentralDirectoryEntry readCentralDirectoryEntry(lb9 lb) {
        int signature = lb.c();
        if (signature != 33639248) {
            KeyManagerAdapter.throwIoWithValues("bad zip: expected ", toHexString(33639248), " but was ", toHexString(signature));
            return null;
        }

        lb.skip(4L);
        int flags = lb.j() & 0xffff;
        if ((flags & 1) != 0) {
            ArgumentChecks.reportError("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        }

        int compressionMethod = lb.j() & 0xffff;
        int time = lb.j() & 0xffff;
        int date = lb.j() & 0xffff;
        long crc = lb.c() & 0xffffffffL;

        ByteCounter compressedSize = new ByteCounter();
        compressedSize.count = lb.c() & 0xffffffffL;

        ByteCounter size = new ByteCounter();
        size.count = lb.c() & 0xffffffffL;

        int nameLen = lb.j() & 0xffff;
        int extraLen = lb.j() & 0xffff;
        int commentLen = lb.j() & 0xffff;

        // Disk number and file attributes are not used.
        lb.skip(8L);

        ByteCounter localHeaderOffset = new ByteCounter();
        localHeaderOffset.count = lb.c() & 0xffffffffL;

        String filename = lb.k(nameLen);

        if (tab.containsChar(filename, '\u0000')) {
            ArgumentChecks.reportError("bad zip: filename contains 0x00");
            return null;
        }

        // Zip64 / extended timestamp parse
        long zip64Needed = 0;
        if (size.count == 0xffffffffL) zip64Needed += 8;
        if (compressedSize.count == 0xffffffffL) zip64Needed += 8;
        if (localHeaderOffset.count == 0xffffffffL) zip64Needed += 8;

        Holder modTimeHolder = new Holder();
        Holder extCreateTimeHolder = new Holder();
        Holder extAccessTimeHolder = new Holder();
        Ref.BooleanRef zip64Present = new Ref.BooleanRef();

        readExtraFields(lb, extraLen, new ZipExtraHandler(zip64Present, zip64Needed,
            size, lb, compressedSize, localHeaderOffset,
            modTimeHolder, extCreateTimeHolder, extAccessTimeHolder));

        if (zip64Needed > 0 && !zip64Present.element) {
            ArgumentChecks.reportError("bad zip: zip64 extra required but absent");
            return null;
        }

        String comment = lb.k(commentLen);

        CacheFilePath path = ProfileInstallerHelper.fromString("/").resolve(filename);
        boolean isDirectory = StringLengths.endsWith(filename, "/", false);

        return new CentralDirectoryEntry(
            path,
            isDirectory,
            comment,
            crc,
            compressedSize.count,
            size.count,
            compressionMethod,
            localHeaderOffset.count,
            date,
            time,
            (Long) modTimeHolder.value,
            (Long) extCreateTimeHolder.value,
            (Long) extAccessTimeHolder.value,
            57344
        );
    }

    public static final void readExtraFields(lb9 lb, int i, SuspendBiFunction suspendFn) {
        ByteBuffer2 buffer = lb.d;
        long remaining = i;

        while (remaining != 0) {
            if (remaining < 4) {
                ArgumentChecks.reportError("bad zip: truncated header in extra field");
                return;
            }
            int field = lb.j() & 0xffff;
            long fieldLen = lb.j() & 0xffffL;
            remaining -= 4;

            if (remaining < fieldLen) {
                ArgumentChecks.reportError("bad zip: truncated value in extra field");
                return;
            }

            lb.o(fieldLen);

            long start = buffer.position;

            suspendFn.invoke(field, fieldLen);

            // Bytes of this field that the handler left unread.
            long processed = buffer.position + fieldLen - start;

            if (processed < 0) {
                ArgumentChecks.reportError(StringOps.concatInt(field, "unsupported zip: too many bytes processed for "));
                return;
            } else if (processed > 0) {
                buffer.skip(processed);
            }

            remaining -= fieldLen;
        }
    }

    public static final CentralDirectoryEntry readLocalFileHeader(lb9 lb, CentralDirectoryEntry centralEntry) {
        int signature = lb.c();
        if (signature != 67324752) {
            KeyManagerAdapter.throwIoWithValues("bad zip: expected ", toHexString(67324752), " but was ", toHexString(signature));
            return null;
        }

        lb.skip(2L);
        int flags = lb.j() & 0xffff;
        if ((flags & 1) != 0) {
            ArgumentChecks.reportError("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        }

        lb.skip(18L);
        long fileNameLength = lb.j() & 0xffffL;
        int extraFieldLength =  lb.j() & 0xffff;

        lb.skip(fileNameLength);

        if (centralEntry == null) {
            lb.skip(extraFieldLength);
            return null;
        }

        Holder modTimeHolder = new Holder();
        Holder extCreateTimeHolder = new Holder();
        Holder extAccessTimeHolder = new Holder();

        readExtraFields(lb, extraFieldLength, new TimestampExtraHandler(
            lb,
            modTimeHolder,
            extCreateTimeHolder,
            extAccessTimeHolder
        ));

        Integer modTime = (Integer) modTimeHolder.value;
        Integer extCreateTime = (Integer) extCreateTimeHolder.value;
        Integer extAccessTime = (Integer) extAccessTimeHolder.value;

        return new CentralDirectoryEntry(
            centralEntry.path,
            centralEntry.isDirectory,
            centralEntry.comment,
            centralEntry.headerOffset,
            centralEntry.compressedSize,
            centralEntry.uncompressedSize,
            centralEntry.compressionMethod,
            centralEntry.crc,
            centralEntry.diskStart,
            centralEntry.internalAttributes,
            centralEntry.externalAttributes,
            centralEntry.lastAccessTime,
            centralEntry.creationTime,
            modTime,
            extCreateTime,
            extAccessTime);
    }

    public int utf8Length(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int iMin = length;
        while (true) {
            if (i < length) {
                char cCharAt = str.charAt(i);
                if (cCharAt < 2048) {
                    iMin += (127 - cCharAt) >>> 31;
                    i++;
                } else {
                    try {
                        iMin += Utf8Lengths.encodedUtf8Length(i, str);
                        break;
                    } catch (UnpairedSurrogateException unused) {
                        return str.getBytes(StandardCharsets.UTF_8).length;
                    }
                }
            } else {
                break;
            }
        }
        if (iMin < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (iMin + 4294967296L));
        }
        return iMin;
    }

    public abstract String decodeRange(byte[] bArr, int i, int i2) throws DecodeException;
}
