/*
 * Renders a sync editing section by handing two static slots from MiscHelpers and one remembered
 * SyncEditCallback to CommonItem0.scope. The constructor only copies its fifty arguments into
 * final fields, and invoke does all the work. On each run, invoke asks the composer whether to
 * execute and compares every field against the previous composition. It builds a new callback only
 * when a comparison reports a change or nothing is remembered yet. The fields, the change checks
 * and the callback arguments list the same fifty values, so they have to stay in step.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncEditScreen;

import java.util.ArrayList;
import java.util.List;

public final class SyncEditContent implements ContentFunction2 {
    /**
     * These four plain values are never read apart from the change checks; the booleans use
     * changedBoolean and the strings use changed.
     */
    public final String accountName;
    public final boolean isNew;
    public final boolean isEnabled;
    public final String serverUrl;
    /**
     * The repository, folderList, folderSelection, itemList, dataSource, downloadScheduler,
     * screenNavigator and notifier are compared with changedInstance rather than changed.
     */
    public final SyncRepository syncRepository;
    /**
     * Every MutableScreenState field is compared with changed and forwarded to the callback; none
     * is read or written here.
     */
    public final MutableScreenState nameState;
    public final MutableScreenState hostState;
    public final MutableScreenState portState;
    public final List folderList;
    public final SyncTask folderSelection;
    public final MutableScreenState userState;
    public final MutableScreenState passwordState;
    public final MutableScreenState pathState;
    public final MutableScreenState intervalState;
    public final MutableScreenState enabledState;
    public final MutableScreenState modeState;
    public final MutableScreenState sizeState;
    public final MutableScreenState timeoutState;
    public final MutableScreenState retryState;
    public final MutableScreenState optionState;
    public final MutableScreenState flagState;
    public final MutableScreenState limitState;
    public final MutableScreenState filterState;
    public final MutableScreenState sortState;
    public final MutableScreenState groupState;
    public final MutableScreenState tagState;
    public final MutableScreenState colorState;
    public final MutableScreenState themeState;
    public final MutableScreenState localeState;
    public final MutableScreenState zoneState;
    public final MutableScreenState authState;
    public final MutableScreenState tokenState;
    public final MutableScreenState keyState;
    public final MutableScreenState secretState;
    public final MutableScreenState cookieState;
    public final MutableScreenState headerState;
    public final MutableScreenState queryState;
    public final MutableScreenState bodyState;
    public final MutableScreenState pageState;
    public final MutableScreenState cursorState;
    public final MutableScreenState offsetState;
    public final ArrayList itemList;
    public final SyncTask dataSource;
    public final DownloadScheduler downloadScheduler;
    /**
     * Unlike the other collaborators, screen goes through changed rather than changedInstance.
     */
    public final SyncEditScreen screen;
    public final ScreenNavigator screenNavigator;
    public final Notifier notifier;
    /**
     * Though declared last, these three states come just before notifier in both the constructor
     * and the callback argument lists.
     */
    public final MutableScreenState draftState;
    public final MutableScreenState statusState;
    public final MutableScreenState errorState;

    /**
     * Parameter order differs from field order: navigator and repository come first, then the
     * states, then the collaborators, the strings, the lists and finally the two booleans.
     * SyncEditCallback below takes exactly this order, so two same-typed states swapped in either
     * list would compile without complaint.
     */
    public SyncEditContent(ScreenNavigator screenNavigator, SyncRepository syncRepository, MutableScreenState nameState,
            MutableScreenState hostState, MutableScreenState portState, MutableScreenState userState,
            MutableScreenState passwordState, MutableScreenState pathState, MutableScreenState intervalState,
            MutableScreenState enabledState, MutableScreenState modeState, MutableScreenState sizeState,
            MutableScreenState timeoutState, MutableScreenState retryState, MutableScreenState optionState,
            MutableScreenState flagState, MutableScreenState limitState, MutableScreenState filterState,
            MutableScreenState sortState, MutableScreenState groupState, MutableScreenState tagState,
            MutableScreenState colorState, MutableScreenState themeState, MutableScreenState localeState,
            MutableScreenState zoneState, MutableScreenState authState, MutableScreenState tokenState,
            MutableScreenState keyState, MutableScreenState secretState, MutableScreenState cookieState,
            MutableScreenState headerState, MutableScreenState queryState, MutableScreenState bodyState,
            MutableScreenState pageState, MutableScreenState cursorState, MutableScreenState offsetState,
            MutableScreenState draftState, MutableScreenState statusState, MutableScreenState errorState,
            Notifier notifier, DownloadScheduler downloadScheduler, SyncTask folderSelection, SyncTask dataSource,
            SyncEditScreen screen, String accountName, String serverUrl, ArrayList itemList, List folderList,
            boolean isNew, boolean isEnabled) {
        // Only assigns, with no checks, so null arguments pass straight into the change checks and
        // the callback.
        this.accountName = accountName;
        this.isNew = isNew;
        this.isEnabled = isEnabled;
        this.serverUrl = serverUrl;
        this.syncRepository = syncRepository;
        this.nameState = nameState;
        this.hostState = hostState;
        this.portState = portState;
        this.folderList = folderList;
        this.folderSelection = folderSelection;
        this.userState = userState;
        this.passwordState = passwordState;
        this.pathState = pathState;
        this.intervalState = intervalState;
        this.enabledState = enabledState;
        this.modeState = modeState;
        this.sizeState = sizeState;
        this.timeoutState = timeoutState;
        this.retryState = retryState;
        this.optionState = optionState;
        this.flagState = flagState;
        this.limitState = limitState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.groupState = groupState;
        this.tagState = tagState;
        this.colorState = colorState;
        this.themeState = themeState;
        this.localeState = localeState;
        this.zoneState = zoneState;
        this.authState = authState;
        this.tokenState = tokenState;
        this.keyState = keyState;
        this.secretState = secretState;
        this.cookieState = cookieState;
        this.headerState = headerState;
        this.queryState = queryState;
        this.bodyState = bodyState;
        this.pageState = pageState;
        this.cursorState = cursorState;
        this.offsetState = offsetState;
        this.itemList = itemList;
        this.dataSource = dataSource;
        this.downloadScheduler = downloadScheduler;
        this.screen = screen;
        this.screenNavigator = screenNavigator;
        this.notifier = notifier;
        this.draftState = draftState;
        this.statusState = statusState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        // A skip is possible only when the low two bits equal exactly 2: flags 2 gives 2 & 3 = 2,
        // while 0, 1 or 3 set shouldRun. Bit 0 goes to shouldExecute separately as forceFlag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Both slots are static, are passed as they are, and take no part in the change
            // checks.
            ComposeLambda4 firstSlot = MiscHelpers.firstSlot;
            ComposeLambda4 secondSlot = MiscHelpers.secondSlot;
            // The callback is rebuilt only when one of the tracked inputs changed.
            boolean invalid = composerImpl.changed(accountName);
            invalid |= composerImpl.changedBoolean(isNew);
            invalid |= composerImpl.changedBoolean(isEnabled);
            invalid |= composerImpl.changed(serverUrl);
            invalid |= composerImpl.changedInstance(syncRepository);
            invalid |= composerImpl.changed(nameState);
            invalid |= composerImpl.changed(hostState);
            invalid |= composerImpl.changed(portState);
            // The checks follow field declaration order. Each one runs on every execution because
            // |= does not short-circuit, so the number and order of calls to the composer stay
            // fixed from run to run.
            invalid |= composerImpl.changedInstance(folderList);
            invalid |= composerImpl.changedInstance(folderSelection);
            invalid |= composerImpl.changed(userState);
            invalid |= composerImpl.changed(passwordState);
            invalid |= composerImpl.changed(pathState);
            invalid |= composerImpl.changed(intervalState);
            invalid |= composerImpl.changed(enabledState);
            invalid |= composerImpl.changed(modeState);
            invalid |= composerImpl.changed(sizeState);
            invalid |= composerImpl.changed(timeoutState);
            invalid |= composerImpl.changed(retryState);
            invalid |= composerImpl.changed(optionState);
            invalid |= composerImpl.changed(flagState);
            invalid |= composerImpl.changed(limitState);
            invalid |= composerImpl.changed(filterState);
            invalid |= composerImpl.changed(sortState);
            invalid |= composerImpl.changed(groupState);
            invalid |= composerImpl.changed(tagState);
            invalid |= composerImpl.changed(colorState);
            invalid |= composerImpl.changed(themeState);
            invalid |= composerImpl.changed(localeState);
            invalid |= composerImpl.changed(zoneState);
            invalid |= composerImpl.changed(authState);
            invalid |= composerImpl.changed(tokenState);
            invalid |= composerImpl.changed(keyState);
            invalid |= composerImpl.changed(secretState);
            invalid |= composerImpl.changed(cookieState);
            invalid |= composerImpl.changed(headerState);
            invalid |= composerImpl.changed(queryState);
            invalid |= composerImpl.changed(bodyState);
            invalid |= composerImpl.changed(pageState);
            invalid |= composerImpl.changed(cursorState);
            invalid |= composerImpl.changed(offsetState);
            // The two list inputs use changedInstance here, unlike the state holders.
            invalid |= composerImpl.changedInstance(itemList);
            invalid |= composerImpl.changedInstance(dataSource);
            invalid |= composerImpl.changedInstance(downloadScheduler);
            invalid |= composerImpl.changed(screen);
            invalid |= composerImpl.changedInstance(screenNavigator);
            // notifier, draftState, statusState and errorState also go into the callback, so a
            // change to any of them rebuilds it.
            invalid |= composerImpl.changedInstance(notifier);
            invalid |= composerImpl.changed(draftState);
            invalid |= composerImpl.changed(statusState);
            invalid |= composerImpl.changed(errorState);
            // A MARKER result forces creation even when none of the fifty checks reported a
            // change.
            Object callback = composerImpl.rememberedValue();
            if (invalid || callback == ComposerEmpty.MARKER) {
                // The new instance captures the current fields and is stored, so later runs reuse
                // it for as long as every check reports no change.
                callback = new SyncEditCallback(screenNavigator, syncRepository, nameState, hostState, portState,
                        userState, passwordState, pathState, intervalState, enabledState, modeState, sizeState,
                        timeoutState, retryState, optionState, flagState, limitState, filterState, sortState,
                        groupState, tagState, colorState, themeState, localeState, zoneState, authState, tokenState,
                        keyState, secretState, cookieState, headerState, queryState, bodyState, pageState,
                        cursorState, offsetState, draftState, statusState, errorState, notifier, downloadScheduler,
                        folderSelection, dataSource, screen, accountName, serverUrl, itemList, folderList, isNew,
                        isEnabled);
                composerImpl.updateRememberedValue(callback);
            }
            // The remembered value is cast to NoArgCallback, so SyncEditCallback has to be one; a
            // stored value of any other type would fail here.
            CommonItem0.scope(firstSlot, secondSlot, (NoArgCallback) callback, null, false, null, 0L, 0L, null,
                    composerImpl, 54, 1016);
        } else {
            // Skipping reads no field and leaves the earlier output and the remembered callback
            // untouched.
            composerImpl.skipToGroupEnd();
        }
        // Both branches return the unit value.
        return UnitValue.INSTANCE;
    }
}
