/*
 * Builds the device message feed from a cached DeviceConnectionManager. It reads two remembered
 * states, the cached DeviceEntry list and the set of listed devices, merges their ids into one
 * sorted list without duplicates, and indexes the entries by id. A sync effect bound to the
 * connection is launched. The sorted ids, the listed-device state, the id-to-entry map, the
 * connection and the navigator then go to the content lambda of a Scaffold. Whether the body runs
 * or is skipped, a non-null restart scope gets a ContentLambda7 that renders this screen again.
 */
package com.teldalor.ui.screen.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ComposerDefaults;
import unnamed.DeviceSyncLambda;
import unnamed.Composer;
import unnamed.SortComparator;
import unnamed.AppContextHolder;
import unnamed.ComparableHolder;
import unnamed.Scaffold;
import unnamed.ContextHolder;
import unnamed.DisplayNamed;
import unnamed.ScopeProvider;
import unnamed.MiscUtils2;
import unnamed.ComposerImpl;
import unnamed.MapsKt;
import unnamed.CollectionOps;
import unnamed.CollectionsKt2;
import kotlin.Unit;
import unnamed.AppNavigatorUtils;
import unnamed.ProviderHelpers;
import unnamed.SuspendBiFunction;
import unnamed.TopBarLambda;
import unnamed.Context3;
import unnamed.DeviceEntry;
import unnamed.SetOperationsKt;
import unnamed.ComposableLambdas;
import unnamed.ScreenComposeLambda;
import unnamed.ComposeLambda4;
import unnamed.SessionToken;
import unnamed.DeviceConnectionManager;
import unnamed.UpdateScope;
import unnamed.ContentLambda7;

/**
 * Лента сообщений с устройств.
 */
public final class DeviceMessagesScreen implements DisplayNamed {

    @Override
    public final void render(int changed, Composer parentComposer) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(-1399050354);
        int forceFlag = changed & 1;
        if (composer.shouldRun(forceFlag, forceFlag != 0)) {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer);
            ContextHolder scopeHolder = ScopeProvider.provideScope(composer);
            boolean scopeChanged = composer.changed(null) | composer.changed(scopeHolder);
            Object cachedConnection = composer.nextSlot();
            // The connection comes from invokeAndStore only when the slot is empty or the provided
            // scope changes; otherwise the slot value is reused, so every later read in this run
            // uses one manager.
            DeviceConnectionManager connection = (DeviceConnectionManager) (scopeChanged || cachedConnection == ComposerDefaults.EMPTY
                    ? ProviderHelpers.invokeAndStore(DeviceConnectionManager.class, scopeHolder, null, null, composer)
                    : cachedConnection);
            SessionToken cacheState = MiscUtils2.rememberValue(connection.cacheState, composer);
            SessionToken deviceListFlow = MiscUtils2.rememberValue(connection.deviceListFlow, composer);
            List cacheEntries = (List) cacheState.getValue();
            Set deviceIds = (Set) deviceListFlow.getValue();
            // The floor keeps the capacity at 16 or more, so an empty or short list, for example 5
            // entries, still gets at least 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt2.sizeOrDefault(cacheEntries, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap nameMap = new LinkedHashMap(capacity);
            // If two entries share an id, the later name replaces the earlier one, while the key
            // keeps its first position in the map.
            for (DeviceEntry entry : (Iterable<DeviceEntry>) cacheEntries) {
                nameMap.put(entry.id, entry.name);
            }
            Set knownIds = nameMap.keySet();
            ArrayList listedIds = new ArrayList(CollectionsKt2.sizeOrDefault(deviceIds, 10));
            for (ComparableHolder holder : (Iterable<ComparableHolder>) deviceIds) {
                listedIds.add(holder.deviceId);
            }
            // Ids from the cache and from the listed devices are joined, and the set drops an id
            // present in both, so such a device appears once. With an empty cache the list holds
            // only the listed ids.
            List allKnownIds = CollectionOps.toList(CollectionOps.toSet(SetOperationsKt.plus(knownIds, listedIds)));
            SortComparator comparator = new SortComparator(8, nameMap);
            // The outer comparator wraps the one built over nameMap, so the order depends on the
            // id-to-name map built above.
            List sortedDeviceIds = CollectionOps.sortedWith(allKnownIds, new SortComparator(9, comparator));
            List entries = (List) cacheState.getValue();
            int capacity2 = MapsKt.mapCapacity(CollectionsKt2.sizeOrDefault(entries, 10));
            if (capacity2 < 16) {
                capacity2 = 16;
            }
            // Works like nameMap but keeps the whole DeviceEntry, and a later entry with the same
            // id wins.
            Map entryById = new LinkedHashMap(capacity2);
            for (Object element : entries) {
                entryById.put(((DeviceEntry) element).id, element);
            }
            boolean connectionChanged = composer.changedInstance(connection);
            Object syncEffect = composer.nextSlot();
            // The effect lambda is rebuilt only when a different connection instance arrives, and
            // it runs with Unit as its key.
            if (connectionChanged || syncEffect == ComposerDefaults.EMPTY) {
                syncEffect = new DeviceSyncLambda(connection, null, 0);
                composer.saveSlot(syncEffect);
            }
            AppContextHolder.runEffect(composer, (SuspendBiFunction) syncEffect, Unit.INSTANCE);
            ComposeLambda4 topBar = ComposableLambdas.rememberCachedIcon(-1253888391, new TopBarLambda(nav, 9), composer);
            ComposeLambda4 content = ComposableLambdas.rememberCachedIcon(-1455587290, new ScreenComposeLambda(sortedDeviceIds, deviceListFlow, entryById, connection, nav, 0), composer);
            Scaffold.show(null, topBar, null, null, null, 0, 0L, 0L, null, null, content, composer, 48, 1021);
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda7(changed, 0, this);
        }
    }

}
