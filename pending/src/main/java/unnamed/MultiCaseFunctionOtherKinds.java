package unnamed;

/**
 * Cases of MultiCaseFunction for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 8, 22 and 26 are built by SwitchSupplier3's and CallbackDispatcher's other kinds and AppHelpers3's back handler, which wait; the others are built nowhere.
 */
public final class MultiCaseFunctionOtherKinds {

    public final Object transform(Object input) {
        switch (this.kind) {
            case 0: {
                List layers = (List) this.first;
                ItemSource drawerState = (ItemSource) this.second;
                DrawScope2 drawScope = (DrawScope2) input;

                // A null result means nothing is placed. A placement with no offset callback is
                // placed at packed offset 0.
                ArrayList renderables = DeviceIcons.collectPlacements(layers, (ActionCallback) drawerState.offsets);
                if (renderables != null) {
                    int itemCount = renderables.size();
                    for (int i = 0; i < itemCount; i++) {
                        Pair renderable = (Pair) renderables.get(i);
                        MeasurableLayout content = (MeasurableLayout) renderable.getFirst();
                        ActionCallback offset = (ActionCallback) renderable.getSecond();
                        long offsetValue = offset != null ? ((PackedIntPair2) offset.invoke()).packed : 0;

                        DrawScope2.placeAtOffset(drawScope, content, offsetValue);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                FileSimpleInfo file = (FileSimpleInfo) this.second;
                List loadedFiles = (List) this.first;
                ResultKind command = (ResultKind) input;

                // getClass() throws NullPointerException on a null command before the ordinal
                // switch runs.
                command.getClass();
                // Ordinals 0 to 2 are answered from the file's own flags. Every other ordinal
                // matches by category against the entry found in loadedFiles.
                switch (command.ordinal()) {
                    case 0:
                        return file.isFolder;

                    case 1:
                        return !file.isFolder;

                    case 2:
                        return file.isFavorite;

                    default:
                        return EntryFinder.findLastEntryOfType(loadedFiles, command).contains(file.category);
                }
            }
            case 2: {
                EncryptedSettings database = (EncryptedSettings) this.first;
                Repository2 repository = (Repository2) this.second;
                CreationExtras creationExtras = (CreationExtras) input;

                creationExtras.getClass();
                // creationExtras is only null-checked. The view model is built from the captured
                // settings and repository alone.
                return new StateStoreViewModel(database, repository);
            }
            case 3: {
                ValueSerializer keySerializer = (ValueSerializer) this.first;
                ValueSerializer valueSerializer = (ValueSerializer) this.second;
                ElementRegistry classSerialDescriptorBuilder = (ElementRegistry) input;

                classSerialDescriptorBuilder.getClass();
                // Elements are declared key first, then value; the order is part of the
                // descriptor.
                classSerialDescriptorBuilder.element("key", keySerializer.getDescriptor());
                classSerialDescriptorBuilder.element("value", valueSerializer.getDescriptor());

                return UnitValue.INSTANCE;
            }
            case 5: {
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                ChannelState channel = (ChannelState) this.second;
                Throwable errorCode = (Throwable) input;
                errorCode.getClass();

                String message;
                // Only IceCandidateRejected gets a per-language message. With no entry for the
                // language, or a null message for that variant, it falls back to PRIMARY_MESSAGE.
                if (errorCode instanceof IceCandidateRejected) {
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    if (errorMessages != null) {
                        switch (errorMessages.variant) {
                            case 0:
                                message = ErrorMessages.PRIMARY_MESSAGE;
                                break;
                            default:
                                message = ErrorMessages.ALTERNATE_MESSAGE;
                                break;
                        }
                        if (message == null) {
                            LocalizedStrings.fallback.getClass();
                            message = ErrorMessages.PRIMARY_MESSAGE;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        message = ErrorMessages.PRIMARY_MESSAGE;
                    }
                } else {
                    // Every other failure uses the current message.
                    message = LocalizedStrings.currentMessage();
                }

                connectionManager.onFailure(channel, errorCode, message);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SignalQueue deferred = (SignalQueue) this.first;
                Waiter continuation = (Waiter) this.second;
                // The waiter is queued with the input. Nothing is resumed here.
                deferred.waiters.add(new WaiterEntry(continuation, input));

                return UnitValue.INSTANCE;
            }
            case 7: {
                LinkedHashMap pathInfos = (LinkedHashMap) this.first;
                PathInfo packageInfo = (PathInfo) this.second;
                ShizukuFileServiceProxy service = (ShizukuFileServiceProxy) input;
                service.getClass();

                // The "/" entry from the map wins over the captured PathInfo. It then serves as
                // the fallback value.
                PathInfo packageInfo1 = (PathInfo) pathInfos.get("/");
                if (packageInfo1 != null) {
                    packageInfo = packageInfo1;
                }
                Serializable free = service.getFreeSpace("/");
                // Free and total space fall back on their own. A Failure from one call does not
                // discard a good value from the other.
                long space = ((Number) (free instanceof Failure ? packageInfo.freeSpace : free)).longValue();
                Serializable totalSpace = service.getTotalSpace("/");
                long space1 = ((Number) (totalSpace instanceof Failure ? packageInfo.totalSpace : totalSpace)).longValue();

                PathInfo packageInfo2 = new PathInfo("/", space, space1);
                Result status = new Result(packageInfo2);
                return status;
            }
            case 8: {
                ErrorResultHolder roomDatabase = (ErrorResultHolder) this.first;
                ArrayList entities = (ArrayList) this.second;
                TransactionScope transaction = (TransactionScope) input;

                transaction.getClass();
                AppDatabase appDatabase = roomDatabase.database;
                BaseSession2 wifiQueries = appDatabase.networkDriveQueries;
                ((Driver) wifiQueries.driver).execute(1120838777, "DELETE FROM NetworkDrive", null);
                wifiQueries.notifyQueries(1120838777, new ContentKey(24));

                int size = entities.size();
                int i = 0;
                while (i < size) {
                    Object next = entities.get(i);
                    i++;
                    EncryptedNetworkSnapshotItem entity = (EncryptedNetworkSnapshotItem) next;
                    // Rows go in list order, and enabled is stored as 1 or 0.
                    appDatabase.networkDriveQueries.insert(entity.id, entity.auth, entity.password, entity.title,
                            entity.createdAt, entity.modifiedAt, entity.enabled ? 1L : 0L, entity.items);
                }

                return UnitValue.INSTANCE;
            }
            case 10: {
                JobState outgoing = (ExceptionHandlingJob) this.first;
                DelegatingJob parent = (ForwardingJob) this.second;
                Cause cause = (Cause) input;
                // outgoing is cancelled before parent completes with the cause.
                outgoing.cancel(null);

                parent.complete(cause);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ReadRequest readRequest = (ReadRequest) this.first;
                DownloadState downloadState1 = (DownloadState) this.second;
                XdrWriter writer3 = (XdrWriter) input;
                writer3.writeStateId(readRequest.stateId);
                writer3.writeHyper(downloadState1.offset);
                writer3.writeInt(65536);

                return UnitValue.INSTANCE;
            }
            case 17: {
                ScrollSettings settings = (ScrollSettings) this.first;
                MeasurableLayout header = (MeasurableLayout) this.second;
                DrawScope2 drawScope = (DrawScope2) input;

                // The x anchor is always 0 and only offsetY moves the header. rtlAware chooses
                // relative placement, which follows layout direction.
                if (settings.rtlAware) {
                    int anchor = drawScope.roundToPx(0);
                    int spacing = drawScope.roundToPx(settings.offsetY);
                    DrawScope2.placeRelative(drawScope, header, anchor, spacing);
                } else {
                    int anchor = drawScope.roundToPx(0);
                    int spacing = drawScope.roundToPx(settings.offsetY);
                    drawScope.place(header, anchor, spacing, 0);
                }

                return UnitValue.INSTANCE;
            }
            case 18: {
                OffsetSettings settings = (OffsetSettings) this.first;
                MeasurableLayout header = (MeasurableLayout) this.second;
                DrawScope2 drawScope = (DrawScope2) input;

                // The packed long is split into two ints. Example: 0x0000000500000003 gives startY
                // 5 from the high half and startX 3 from the low half.
                long start = ((PackedIntPair2) settings.offset.transform(drawScope)).packed;
                if (settings.rtlAware) {
                    int startY = (int) (start >> 32);
                    int startX = (int) (start & 4294967295L);
                    DrawScope2.placeRelativeWithLayer(drawScope, header, startY, startX, null, 12);
                } else {
                    int startY = (int) (start >> 32);
                    int startX = (int) (start & 4294967295L);
                    DrawScope2.placeWithLayer(drawScope, header, startY, startX, null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ListSettings listUiState = (ListSettings) this.first;
                IntParcel lastVisibleIndex = (IntParcel) this.second;
                // Throws NullPointerException if input is null.
                int displayIndex = (Integer) input;

                int size = listUiState.items.size();
                // The index is clamped to the list. With 5 items, 9 becomes 4 and -2 becomes 0; an
                // empty list always gives 0.
                lastVisibleIndex.setIntValue(size <= 0 ? 0 : AppUtils4.coerceInIntRange(displayIndex, 0, size - 1));

                return UnitValue.INSTANCE;
            }
            case 20: {
                LazySize size = (LazySize) this.first;
                ParamScope padding = (ParamScope) this.second;
                GraphicsLayerDrawScope drawScope = (GraphicsLayerDrawScope) input;

                long measure = ((PackedSize) size.get()).packed;
                // Width is the float in the high 32 bits and radius the float in the low 32 bits.
                // A width of 0 or less skips clipping.
                float width = Float.intBitsToFloat((int) (measure >> 32));
                if (width > 0) {
                    float radius = Float.intBitsToFloat((int) (measure & 4294967295L));
                    float stroke = drawScope.toPx(4);
                    LayoutInfo layer = drawScope.layer;

                    float paddingStart = drawScope.toPx(padding.startPadding(drawScope.getLayoutDirection()));
                    float paddingEnd = drawScope.toPx(padding.endPadding(drawScope.getLayoutDirection()));

                    int widthPx = AppUtil.roundFloatToInt(width);
                    float layerWidth = Float.intBitsToFloat((int) (layer.size() >> 32));
                    int available = AppUtil.roundFloatToInt(layerWidth - paddingStart - paddingEnd);
                    // start is 0 for Ltr and 2 otherwise. So the content sits at the start padding
                    // in Ltr and at the far end in Rtl.
                    float start = 1 * -1;
                    if (drawScope.getLayoutDirection() != LayoutDirection.Ltr) {
                        start = -1 * -1;
                    }
                    start = start + 1;
                    // Example: layer 300 px, padding 10 and 10, width 100. available is 280. Ltr
                    // gives 0*90+10 = 10; Rtl gives round(2*90)+10 = 190.
                    float horizontalOffset = Math.round(start * ((available - widthPx) / 2f)) + paddingStart;
                    float halfWidth = width / 2;
                    float center = horizontalOffset + halfWidth;
                    // The clip reaches stroke pixels beyond the content on each side, clamped to
                    // [0, layer width].
                    float left = center - halfWidth - stroke;
                    float left2 = left < 0 ? 0 : left;
                    float right = center + halfWidth + stroke;
                    float layerWidth2 = Float.intBitsToFloat((int) (layer.size() >> 32));
                    if (right > layerWidth2) {
                        right = layerWidth2;
                    }
                    // The clip is vertically centred on 0 and spans radius in height.
                    float verticalOffset = -radius / 2f;
                    float bottom = radius / 2f;

                    MultiStateHolder transform = layer.drawContext;
                    long tmp = transform.getSize();
                    // save() is matched by restore on both the normal path and the throwing path,
                    // so the clip never leaks into later drawing.
                    transform.getCanvas().save();
                    try {
                        ((ServiceAdapter) transform.transform).clipRect(left2, verticalOffset, right, bottom, 0);
                        drawScope.drawContent();
                        ProviderHelpers.restore(transform, tmp);
                    } catch (Throwable t) {
                        ProviderHelpers.restore(transform, tmp);
                        throw t;
                    }
                } else {
                    drawScope.drawContent();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                EdgeSettings settings = (EdgeSettings) this.first;
                MeasurableLayout header = (MeasurableLayout) this.second;
                DrawScope2 drawScope = (DrawScope2) input;

                if (settings.rtlAware) {
                    // Both offsets are rounded to whole pixels before placement. rtlAware selects
                    // relative placement.
                    int corner = drawScope.roundToPx(settings.offsetX);
                    int progress = drawScope.roundToPx(settings.offsetY);
                    DrawScope2.placeRelative(drawScope, header, corner, progress);
                } else {
                    int corner = drawScope.roundToPx(settings.offsetX);
                    int progress = drawScope.roundToPx(settings.offsetY);
                    drawScope.place(header, corner, progress, 0);
                }

                return UnitValue.INSTANCE;
            }
            case 22: {
                ListenerRegistry deferred = (ListenerRegistry) this.first;
                Listener parent = (Listener) this.second;
                EffectScope disposable = (EffectScope) input;
                // The listener is registered right away. The returned result holds the registry
                // and the listener together.
                deferred.addListener(parent);
                return new DeferredResult(8, deferred, parent);
            }
            case 23: {
                ChannelWriter selector = (ChannelWriter) this.first;
                Target nodeAddress = (Target) this.second;
                ConnectionHandle key = (ConnectionHandle) input;
                key.getClass();

                // A key already present is overwritten with the new target.
                selector.connections.put(key, nodeAddress);
                return UnitValue.INSTANCE;
            }
            case 24: {
                ScopeEntry disposable = (ScopeEntry) this.first;
                ObjectSet compositeDisposable = (ObjectSet) this.second;

                disposable.update(input);
                // compositeDisposable may be null. The update still happens.
                if (compositeDisposable != null) {
                    compositeDisposable.add(input);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ScopeOwner scopeCoroutine = (ScopeOwner) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable finalException = (Throwable) input;

                // Everything below runs under the scope's lock, so failure and state change
                // together.
                synchronized (scopeCoroutine.lock) {
                    if (cause != null) {
                        if (finalException != null) {
                            // A CancellationException is never attached. Any other final exception
                            // is added to cause as suppressed, but only when cause is non-null.
                            if (finalException instanceof CancellationException) {
                                finalException = null;
                            }
                            if (finalException != null) {
                                AboutScreenUtils.addSuppressedSafe(cause, finalException);
                            }
                        }
                    }
                    // failure is set even when cause is null. The state always ends as ShutDown.
                    scopeCoroutine.failure = cause;
                    StateCell _state = scopeCoroutine.state;
                    ScopeState value = ScopeState.ShutDown;
                    _state.getClass();
                    _state.update(null, value);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                ErrorResultHolder db = (ErrorResultHolder) this.first;
                RolePayload payload = (RolePayload) this.second;
                TransactionScope it = (TransactionScope) input;
                it.getClass();

                AppDatabase database = db.database;
                BaseSession2 permissionQueries = database.deviceRolePermissionQueries;
                ((Driver) permissionQueries.driver).execute(-1532637436, "DELETE FROM DeviceRoleDevicePermission", null);
                permissionQueries.notifyQueries(-1532637436, new DeviceMessageDispatcher(21));

                BaseSession2 roleQueries = database.deviceRoleQueries;
                ((Driver) roleQueries.driver).execute(871605705, "DELETE FROM DeviceRole", null);
                roleQueries.notifyQueries(871605705, new DeviceMessageDispatcher(29));

                BaseSession2 permissionQueries1 = database.devicePermissionQueries;
                ((Driver) permissionQueries1.driver).execute(308241360, "DELETE FROM DevicePermission", null);
                permissionQueries1.notifyQueries(308241360, new DeviceEventMapper(29));

                for (RoleRow role : (List<RoleRow>) payload.roles) {
                    BaseSession2 roleQueries1 = database.deviceRoleQueries;
                    Long id = role.id;
                    String name = role.name;
                    String comment = role.comment;
                    long sortOrder = role.sortOrder;
                    // A null role name throws here before any insert for that role.
                    name.getClass();
                    Object data = new DispatchFunction5(id, name, comment, sortOrder, 1);
                    ((Driver) roleQueries1.driver).execute(774823399, "INSERT OR REPLACE INTO DeviceRole (id, name, comment, sortOrder) VALUES (?, ?, ?, ?)", data);
                    roleQueries1.notifyQueries(774823399, new RoleMapper(2));
                }
                for (PermissionRow permission : (List<PermissionRow>) payload.permissions) {
                    Long id = permission.id;
                    String path = permission.path;
                    boolean useAll = permission.useAll;
                    boolean read = permission.read;
                    boolean write = permission.write;
                    boolean remove = permission.remove;
                    boolean rename = permission.rename;
                    long sortOrder = permission.sortOrder;
                    String comment = permission.comment;
                    // A null path throws before the permission row is written.
                    path.getClass();
                    PermissionRecord data = new PermissionRecord(id, path, useAll, read, write, remove, rename, sortOrder, comment);
                    ((Driver) permissionQueries1.driver).execute(-1975153024, "INSERT OR REPLACE INTO DevicePermission (id, path, useAll, read, write, remove, rename, sortOrder, comment)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", data);
                    permissionQueries1.notifyQueries(-1975153024, new DeviceMessageDispatcher(0));
                }
                for (RoleLink link : (List<RoleLink>) payload.links) {
                    BaseSession2 permissionQueries2 = database.deviceRolePermissionQueries;
                    long deviceRoleId = link.deviceRoleId;
                    long devicePermissionId = link.devicePermissionId;
                    Object data = new LongBindingAction(0, deviceRoleId, devicePermissionId);
                    ((Driver) permissionQueries2.driver).execute(116725355, "INSERT INTO DeviceRoleDevicePermission (deviceRoleId, devicePermissionId)\nVALUES (?, ?)", data);
                    permissionQueries2.notifyQueries(116725355, new DeviceMessageDispatcher(23));
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                LazySourceDelegate trigger = (LazySourceDelegate) this.first;
                Snapshot currentHash = (Snapshot) this.second;
                Snapshot lastModified = (Snapshot) input;

                // The captured snapshot is paired with the incoming one, and the pair replaces the
                // state value.
                CombinedPair data = new CombinedPair(currentHash, lastModified);
                trigger.state.setValue(data);
                return UnitValue.INSTANCE;
            }
            case 28: {
                String contentDescription = (String) this.first;
                ActionCallback clickAction = (ActionCallback) this.second;
                EventCallback semanticsPropertyReceiver = (EventCallback) input;

                Key[] kProps = ByteSinkUtils.properties;
                LayerKey a11yAction = SemanticsKeys.sortIndex;
                Key kProp1 = ByteSinkUtils.properties[11];
                Float value = 1.0F;
                a11yAction.getClass();
                // Sort index 1.0 is set first. The content description is set only when non-null.
                semanticsPropertyReceiver.onEvent(a11yAction, value);

                if (contentDescription != null) {
                    ByteSinkUtils.setContentDescription(semanticsPropertyReceiver, contentDescription);
                }

                ActionWrapper action = new ActionWrapper(clickAction, 16);
                // The click action is wrapped before it is registered.
                semanticsPropertyReceiver.onEvent(LayerKeys.clickAction, new LabeledAction(null, action));

                return UnitValue.INSTANCE;
            }
            default: {
                EdgeScrollConsumer nestedScrollConnection = (EdgeScrollConsumer) this.first;
                EdgeScrollState edgeUi = (EdgeScrollState) this.second;
                ScrollDelta delta = (ScrollDelta) input;

                boolean reverseScrolling = delta.reversed;
                // A reversed delta flips the direction by multiplying by -1.
                float reverseInput = reverseScrolling ? -1F : 1f;
                Orientation orientation = edgeUi.orientation;
                long offset = delta.offset;
                // Orientation picks which PackedLongUtils.copy variant rewrites the offset before
                // scaling.
                if (orientation == Orientation.Horizontal) {
                    long zeroPoint = PackedLongUtils.copy(0, 1, offset);
                    offset = zeroPoint;
                } else {
                    long filledVector = PackedLongUtils.copy(0, 2, offset);
                    offset = filledVector;
                }
                long data = PackedLongUtils.times(offset, reverseInput);

                nestedScrollConnection.consumeScroll(1, data);
                return UnitValue.INSTANCE;
            }
        }
    }
}
