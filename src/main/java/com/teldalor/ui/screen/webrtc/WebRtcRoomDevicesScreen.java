/*
 * Renders a device list screen that shows the entries from a connection manager's lanEvents,
 * narrowed by a text search and an optional platform filter. Each run gets the manager, which is
 * looked up again when the current scope context changes, and keeps four remembered UI states: a
 * menu-expanded flag, a search query, a peer filter name and a selected platform. The filtered
 * list is rebuilt from the current events on every run, then passed to DeviceListUi.content
 * together with the state values and the remembered callbacks. Remembered slots are read back in
 * the order they were written, so inserting, removing or reordering a rememberedValue call shifts
 * every later slot.
 */
package com.teldalor.ui.screen.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ActionCallback;
import unnamed.AppNavigatorUtils;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.Context3;
import unnamed.ComposeCallback;
import unnamed.DeviceConnectionManager;
import unnamed.DeviceEntry;
import unnamed.DeviceFilters;
import unnamed.DeviceListUi;
import unnamed.DisplayNamed;
import unnamed.FunctionReference;
import unnamed.ListCallback;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.PeerInfo;
import unnamed.Platform;
import unnamed.ProviderHelpers;
import unnamed.RenderBlock;
import unnamed.ScopeProvider;
import unnamed.SessionToken;
import unnamed.StateCallback;
import unnamed.StateFactory;
import unnamed.StringUtils;
import unnamed.Transformer;
import unnamed.UpdateScope;
import unnamed.ValueCallback;

/**
 * Holds no fields; all screen state lives in the composer's remembered slots for this group.
 */
public final class WebRtcRoomDevicesScreen implements DisplayNamed {

    @Override
    public final void render(int changedFlags, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(11554579);
        // Only bit 0 of changedFlags is used here, and it decides whether the body runs or the
        // group is skipped and keeps its earlier output.
        int dirty = changedFlags & 1;
        if (c.shouldExecute(dirty, dirty != 0)) {
            Context3 appNavigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.LOCAL_NAVIGATOR, c);

            var currentContext = ScopeProvider.currentContext(c);
            // A changed scope context, or an empty slot on the first run, forces a fresh lookup
            // through ProviderHelpers.invokeAndStore; otherwise the manager from the slot is
            // reused.
            boolean invalid = c.changed(null) | c.changed(currentContext);
            Object cachedValue = c.rememberedValue();
            DeviceConnectionManager connectionManager;

            var empty = ComposerDefaults.EMPTY;
            if (invalid || cachedValue == empty) {
                connectionManager = (DeviceConnectionManager) ProviderHelpers.invokeAndStore(DeviceConnectionManager.class, currentContext, null, null, c);
            } else {
                connectionManager = (DeviceConnectionManager) cachedValue;
            }

            // Wrapping lanEvents here lets the getValue call further down read the current list of
            // DeviceEntry objects on each run.
            SessionToken lanEvents = MiscUtils2.rememberValue(connectionManager.lanEvents, c);

            // Each state below is created only while its slot is empty, so it keeps its value
            // across runs; the starting values are false, two empty strings and null.
            cachedValue = c.rememberedValue();
            MutableScreenState isPlatformMenuExpanded;
            if (cachedValue == empty) {
                isPlatformMenuExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(isPlatformMenuExpanded);
            } else {
                isPlatformMenuExpanded = (MutableScreenState) cachedValue;
            }

            cachedValue = c.rememberedValue();
            MutableScreenState searchQuery;
            if (cachedValue == empty) {
                searchQuery = StateFactory.mutableStateOf("");
                c.updateRememberedValue(searchQuery);
            } else {
                searchQuery = (MutableScreenState) cachedValue;
            }

            cachedValue = c.rememberedValue();
            MutableScreenState peerFilterName;
            if (cachedValue == empty) {
                peerFilterName = StateFactory.mutableStateOf("");
                c.updateRememberedValue(peerFilterName);
            } else {
                peerFilterName = (MutableScreenState) cachedValue;
            }

            cachedValue = c.rememberedValue();
            MutableScreenState selectedPlatform;
            if (cachedValue == empty) {
                // A null platform turns the platform test off, because the check below accepts
                // every entry while the value is null.
                selectedPlatform = StateFactory.mutableStateOf(null);
                c.updateRememberedValue(selectedPlatform);
            } else {
                selectedPlatform = (MutableScreenState) cachedValue;
            }

            // Trimming means a query of only spaces counts as blank, which turns the name test off
            // and keeps every entry.
            String trim = StringUtils.trim((String) searchQuery.getValue()).toString();

            Iterable list = (List) lanEvents.getValue();

            List filteredList = new ArrayList<>();
            // An entry is kept only if it passes both tests, and kept entries stay in lanEvents
            // order; an empty event list gives an empty filteredList and so isAppEmpty is true.
            for (Object item : list) {
                DeviceEntry entry = (DeviceEntry) item;
                // The comparison uses ==, so an entry matches only when platformOf returns the
                // same object that is stored in selectedPlatform.
                boolean matchesPlatform = selectedPlatform.getValue() == null
                        || DeviceFilters.platformOf(entry.peer) == selectedPlatform.getValue();

                boolean matchesName;
                if (!StringUtils.isBlank(trim)) {
                    PeerInfo peer = entry.peer;
                    Set filterSet = DeviceFilters.FILTER_SET;
                    // Prefer the non-blank display name, otherwise fall back to the id
                    String name = peer.displayName;
                    // Example: a displayName of "Tablet" is searched as is, while a displayName of
                    // three spaces, or a null one, makes the peer id the searched text.
                    if (name != null) {
                        if (StringUtils.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = peer.id;
                        }
                    } else {
                        name = peer.id;
                    }
                    // The trimmed query is matched against the chosen name; with a typed query of
                    // " lap ", the text searched for is "lap".
                    matchesName = StringUtils.contains(name, trim, true);
                } else {
                    matchesName = true;
                }

                if (matchesPlatform && matchesName) {
                    filteredList.add(item);
                }
            }

            boolean expandedState = (Boolean) isPlatformMenuExpanded.getValue();
            String searchValue = (String) searchQuery.getValue();
            String filterValue = (String) peerFilterName.getValue();

            // These handlers have no keys and are built only once, which is enough because they
            // capture only the remembered state objects, and those objects do not change between
            // runs.
            Object cachedTransform = c.rememberedValue();
            Transformer platformSelectionHandler;

            if (cachedTransform == empty) {
                platformSelectionHandler = new ValueCallback(24, peerFilterName);
                c.updateRememberedValue(platformSelectionHandler);
            } else {
                platformSelectionHandler = (Transformer) cachedTransform;
            }

            cachedTransform = c.rememberedValue();
            ActionCallback searchChangeHandler;
            if (cachedTransform == empty) {
                searchChangeHandler = new ComposeCallback(searchQuery, peerFilterName, isPlatformMenuExpanded, 25);
                c.updateRememberedValue(searchChangeHandler);
            } else {
                searchChangeHandler = (ActionCallback) cachedTransform;
            }

            cachedTransform = c.rememberedValue();
            ActionCallback menuToggleHandler;
            if (cachedTransform == empty) {
                menuToggleHandler = new ComposeCallback(peerFilterName, searchQuery, isPlatformMenuExpanded, 26);
                c.updateRememberedValue(menuToggleHandler);
            } else {
                menuToggleHandler = (ActionCallback) cachedTransform;
            }

            cachedTransform = c.rememberedValue();
            ActionCallback menuExpandHandler;
            if (cachedTransform == empty) {
                menuExpandHandler = new StateCallback(2, isPlatformMenuExpanded);
                c.updateRememberedValue(menuExpandHandler);
            } else {
                menuExpandHandler = (ActionCallback) cachedTransform;
            }

            Platform activeFilter = (Platform) selectedPlatform.getValue();

            Object platformSelectionHandler1 = c.rememberedValue();
            Transformer platformFilterChangeHandler;

            if (platformSelectionHandler1 == empty) {
                platformFilterChangeHandler = new ValueCallback(25, selectedPlatform);
                c.updateRememberedValue(platformFilterChangeHandler);
            } else {
                platformFilterChangeHandler = (Transformer) platformSelectionHandler1;
            }

            // The back handler is rebuilt when the navigator instance changes, so it always calls
            // pop on the navigator of the current run.
            boolean listChanged = c.changedInstance(appNavigator);

            Object navBackAction = c.rememberedValue();
            ActionCallback backNavigationHandler;

            if (listChanged || navBackAction == empty) {
                navBackAction = new FunctionReference(0, appNavigator, Context3.class, "pop", "pop()Z", 8, 14);
                c.updateRememberedValue(navBackAction);
            }
            backNavigationHandler = (ActionCallback) navBackAction;

            boolean isAppEmpty = filteredList.isEmpty();

            // The connection handler is rebuilt when the list or the manager instance changes, so
            // it works on the entries that are shown now.
            boolean connectionInvalid = c.changedInstance(filteredList) | c.changedInstance(connectionManager);

            Object connectionCallback = c.rememberedValue();
            Transformer connectionActionHandler;
            if (connectionInvalid || connectionCallback == empty) {
                connectionCallback = new ListCallback(filteredList, connectionManager, 1);
                c.updateRememberedValue(connectionCallback);
            }
            connectionActionHandler = (Transformer) connectionCallback;

            // The values read above are handed over as plain values, while changes go back through
            // the callbacks into the remembered states, and writing to those states leads to a new
            // run.
            DeviceListUi.content(null, expandedState, searchValue, filterValue, platformSelectionHandler,
                    searchChangeHandler, menuToggleHandler, menuExpandHandler, activeFilter, platformFilterChangeHandler,
                    backNavigationHandler, null, isAppEmpty, connectionActionHandler, c, 819683328);
        } else {
            c.skipToGroupEnd();
        }

        // A non-null update scope means the runtime can run this group again on its own; the
        // RenderBlock keeps changedFlags and this instance so it can call render again.
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new RenderBlock(changedFlags, 6, this);
        }
    }
}
