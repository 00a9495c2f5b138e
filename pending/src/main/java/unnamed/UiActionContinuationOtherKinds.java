/*
 * Holds switch cases for further continuation kinds: drawing a rounded border outline, drawing a
 * row of measured layouts, emitting a lazy item list, applying a new port setting, starting a file
 * search, and reading an NFSv4 directory listing from an XDR stream. Each case casts the captured
 * objects and the call argument to its own types. Normal completion returns unitValue, and an
 * unmatched kind gives null.
 */
package unnamed;

// Cases of UiActionContinuation that nothing in the tree's build constructs (the device insert's
// binder, kind 2, the device role list, kind 3, the page settings' list, kind 9, and the sync
// run's targets, kind 10 and the default, are the ones that are; kind 8, the device timestamp
// sync, is in UiActionContinuation too); kept out of the build. They read NFS listings, storage paths,
// rows and draw paths through names no class of the build holds, and the files that construct them
// wait too.
public final class UiActionContinuationOtherKinds {
    /** The cases as they stood in UiActionContinuation's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                AppRuntime d = (AppRuntime)obj5;
                RoundedBounds r = (RoundedBounds)obj4;
                FloatHolder floatHolder = (FloatHolder)obj3;
                Holder borderRoundData = (Holder)obj2;
                DrawPath drawPath = (DrawPath)obj1;
                PaintSource paintSource = (PaintSource)obj0;
                DrawScopeSink drawScopeSink = (DrawScopeSink)paramObject;
                FloatBox floatBox = (FloatBox) d.d;
                floatBox.getClass();
                // A negative border width is treated as zero.
                float outline = Float.valueOf(floatBox.d).floatValue();
                if (outline < 0.0f) {
                    outline = 0.0f;
                }
                RoundedBounds roundRect = r;
                // clip is cleared when twice the width fits within the smaller of the two
                // dimensions from b() and a(). Example: width 4 on a 20 by 10 shape gives 8 > 10
                // false, so clip becomes false and the inner cut-out is added.
                if (!(2.0f * outline > Math.min(Math.abs(roundRect.b()), Math.abs(roundRect.a())))) {
                    clip = false;
                }
                // The path is rebuilt only when the width differs from the one cached in
                // floatHolder.c; otherwise the path kept in borderRoundData.c is reused.
                if (floatHolder.c != outline) {
                    drawPath.g();
                    DrawPath.c(drawPath, roundRect);
                    if (!clip) {
                        // Inner outline inset by the border width, cut out of the outer shape.
                        DrawPath innerPath = PathUtils2.a();
                        // Each edge moves inward by the width, and each corner value is adjusted
                        // by AppUtil.I with the same width.
                        DrawPath.c(innerPath, new RoundedBounds(roundRect.a + outline, roundRect.b + outline, roundRect.c - outline, roundRect.d - outline, AppUtil.I(roundRect.e, outline), AppUtil.I(roundRect.f, outline), AppUtil.I(roundRect.g, outline), AppUtil.I(roundRect.h, outline)));
                        drawPath.f(drawPath, innerPath, 0);
                    }
                    borderRoundData.c = drawPath;
                    floatHolder.c = outline;
                }
                Object path = borderRoundData.c;
                path.getClass();
                // Draws the cached path, whether it was just rebuilt or reused.
                DrawScopeSink.W(drawScopeSink, (DrawPath)path, paintSource, 0.0f, null, null, 60);
                return unitValue;

            }
            case 1: {
                MeasurableLayout[] layouts = (MeasurableLayout[])obj5;
                List measureResults = (List)obj4;
                LayoutDirectionProvider directionProvider = (LayoutDirectionScope)obj3;
                Counter color = (Counter)obj2;
                Counter secondaryColor = (Counter)obj1;
                StyleConfig selected = (StyleConfig)obj0;
                DrawScope2 paramArray = (DrawScope2)paramObject;
                int n = layouts.length;
                int index = 0;
                // index and i advance together, so measureResults needs at least as many entries
                // as layouts. Each layout is drawn with the current layout direction and both
                // counter values.
                while (i < n) {
                    MeasurableLayout layout = layouts[i];
                    layout.getClass();
                    StyleHelpers.d(paramArray, layout, (ValueCodec)measureResults.get(index), directionProvider.getLayoutDirection(), color.value, secondaryColor.value, selected.a);
                    index += 1;
                    i += 1;
                }
                return unitValue;

            }
            // kind 3 (the device role list): in UiActionContinuation
            case 4: {
                List list = (List)obj5;
                CoroutineScope coroutineScope = (CoroutineScope)obj4;
                StorageRepository storageRepository = (StorageRepository)obj3;
                Context3 context3 = (Context3)obj2;
                MutableScreenState screenState5 = (MutableScreenState)obj1;
                Notifier pendingInvites = (Notifier)obj0;
                ComposerScope composerScope = (ComposerScope)paramObject;
                composerScope.getClass();
                IndexLambda indexLambda = new IndexLambda(17);
                ComposeSlotLambda composeLambda = new ComposeSlotLambda(list, coroutineScope, storageRepository, context3, screenState5, pendingInvites);
                // One item per list entry; the key and content type lambdas read the same list.
                composerScope.Y(list.size(),
                        new ItemKeyLambda(5, indexLambda, list),
                        new ItemContentTypeLambda(12, list),
                        new ComposeLambda4(-1117249557, true, composeLambda));
                return unitValue;
            }
            case 5: {
                MutableScreenState screenState = (MutableScreenState)obj5;
                AppSettings appSettings = (AppSettings)obj4;
                ReadableState portState = (MutableScreenState)obj3;
                ServerManager serverManager = (ServerManager)obj2;
                CoroutineScope ctx = (CoroutineScope)obj1;
                Notifier pendingInvites = (Notifier)obj0;
                String string3 = (String)paramObject;
                string3.getClass();
                // This state is set to FALSE before validation, so it changes even when the text
                // is rejected.
                screenState.setValue(Boolean.FALSE);
                Integer n = StringOps.Z(10, string3);
                // Only values from 1024 to 65535 are kept. Example: "8080" passes, "80" and
                // "70000" are dropped, and so is a null result from StringOps.Z.
                if (n != null && 1024 <= n && n < 0x10000) {
                    // The old port is read before the write so that the change test below compares
                    // against it.
                    int previousPort = ((Number)portState.getValue()).intValue();
                    EncryptedSettings encryptedSettings = appSettings.a;
                    encryptedSettings.getClass();
                    // The decimal string is written to the encrypted settings and the number is
                    // published through portFlow; SettingChanges.e then announces the same key.
                    encryptedSettings.j("settings.easyFileShare.port", String.valueOf((int)n));
                    StateCell portFlow = appSettings.A;
                    portFlow.getClass();
                    portFlow.o(null, n);
                    SettingChanges.e("settings.easyFileShare.port");
                    // SyncRunCoroutine is launched only when the port actually changed and
                    // serverManager.a() returns true.
                    if (n.intValue() != previousPort) {
                        int port = (int)n;
                        if (serverManager.a()) {
                            SyncUtilsKt.createStateFlowDefaults(ctx, null, null, new SyncRunCoroutine(pendingInvites, serverManager, port, null), 3);
                        }
                    }
                }
                return unitValue;
            }
            case 6: {
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel)obj5;
                CoroutineScope coroutineScope = (CoroutineScope)obj4;
                StorageRepository storageRepository = (StorageRepository)obj3;
                MutableScreenState screenState = (MutableScreenState)obj2;
                FileFilterStore fileFilterStore = (FileFilterStore)obj1;
                Notifier pendingInvites = (Notifier)obj0;
                String query = (String)paramObject;
                query.getClass();
                StateCell j2 = fileSelectionViewModel.i2;
                j2.getClass();
                // The i2 flag is reset on every query, empty or not.
                j2.o(null, Boolean.FALSE);
                // An empty query resets the selection through o(null) instead of launching
                // SuspendTask.
                if (query.length() == 0) {
                    fileSelectionViewModel.o(null);
                } else {
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope, DefaultStyles.defaultStyle, null, new SuspendTask(storageRepository, query, screenState, fileFilterStore, fileSelectionViewModel, pendingInvites, null), 2);
                }
                return unitValue;
            }
            case 7: {
                Holder holder = (Holder) obj2;
                DownloadState downloadState = (DownloadState) obj5;
                List list = (List) obj4;
                String string = (String) obj3;
                Counter counter = (Counter) obj1;
                Ref.BooleanRef config = (Ref.BooleanRef) obj0;
                XdrReader xdrReader = (XdrReader) paramObject;
                xdrReader.getClass();
                // xdrReader.c(8) is read once, before any entry, and its result goes to holder.c.
                holder.c = xdrReader.c(8);
                while (xdrReader.a()) {
                    downloadState.c = xdrReader.e();
                    String string2 = StringOps.L(0, 0, 3, xdrReader.f(4096));
                    FileAttributes fileAttributes = NfsV4Client.h(xdrReader);
                    // Entries named "." and ".." are skipped before the name check and are neither
                    // listed nor counted.
                    if (string2.equals(".") || string2.equals("..")) continue;
                    // One name rejected by AlignmentBase.t aborts the whole listing, and result is
                    // returned instead of unitValue.
                    if (AlignmentBase.t(string2)) {
                        Logger4.q("Invalid NFSv4 entry name");
                        return result;
                    }
                    list.add(VaultSupportUtils.x(string, string2, fileAttributes));
                    ++counter.value;
                    // The test runs after the add, so the listing aborts when the 500001st entry
                    // arrives.
                    if (list.size() > 500000) {
                        Logger4.p("NFS directory exceeds the entry limit");
                        return result;
                    }
                }
                config.element = xdrReader.a();
                return unitValue;
            }
        }
        return null;
    }
}

