/*
 * Draws one of three sync-edit pieces through a three-argument v65 callback, picked by caseIndex.
 * Cases 0 and 1 draw the source or the target folder field: a free-text path field with a save
 * action while the location state equals FolderLocation.Local, otherwise a dropdown of
 * SyncEndpoint labels. Any other index draws the whole edit layout, deriving width flags plus
 * selectedName and editing states, then hands them to SyncEditTopBar and SyncEditBody through
 * rj6.b. Callbacks and states live in impl's slots: impl.Q() is read, and a new value is built and
 * written with impl.o0 only when a checked input changed or the slot still holds ag1.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.sync.SyncEditScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SyncEditLambda implements v65 {

    /**
     * Picks the branch in e: the first constructor always sets 2, which only the default branch
     * handles, while the second passes its last argument through, read as 0 for the source folder
     * and 1 for the target folder.
     */
    public final int caseIndex;
    /**
     * These Object fields carry different types per constructor, and each branch casts them back;
     * bookState, for example, holds the SyncWorkTask from the first constructor but the
     * CoroutineScope from the second, so a field must be filled by the constructor whose caseIndex
     * reads it.
     */
    public final Object nameState;
    public final Object modeState;
    public final Object textState;
    public final Object flagState;
    public final Object selectionState;
    public final Object bookState;
    /**
     * Typed pm7 in both constructors: the folder branches read it as the path text, while the
     * default branch only forwards it to SyncEditTopBar.
     */
    public final pm7 titleState;
    public final Object dialogState;
    public final Object itemsState;
    public final Object sortState;
    public final Object mapState;

    /**
     * Builds the full-layout variant; every argument except mutableState lands in an Object field,
     * and the default branch casts each one back in this same pairing.
     */
    public SyncEditLambda(String str, SecondaryState secondaryState, f65 composableFunction, f65 composableFunction2, SourceType sourceType, SyncWorkTask task, pm7 mutableState, f65 composableFunction3, ComposeLambda4 composableLambda, f65 composableFunction4, f65 composableFunction5) {
        this.caseIndex = 2;
        this.nameState = str;
        this.modeState = secondaryState;
        this.textState = composableFunction;
        this.flagState = composableFunction2;
        this.selectionState = sourceType;
        this.bookState = task;
        this.titleState = mutableState;
        this.dialogState = composableFunction3;
        this.itemsState = composableLambda;
        this.sortState = composableFunction4;
        this.mapState = composableFunction5;
    }

    /**
     * Builds a folder-field variant; i has to be 0 or 1 to reach a folder branch, and the first
     * pm7 becomes titleState, the text shown in the Local path field.
     */
    public SyncEditLambda(pm7 mutableState, pm7 mutableState2, pm7 mutableState3, pm7 mutableState4, CoroutineScope coroutineScope, ContentPath deviceId, pm7 mutableState5, pm7 mutableState6, List folders, ResourceProvider stringProvider, LinkedHashMap linkedHashMap, int i) {
        this.caseIndex = i;
        this.titleState = mutableState;
        this.nameState = mutableState2;
        this.modeState = mutableState3;
        this.textState = mutableState4;
        this.bookState = coroutineScope;
        this.dialogState = deviceId;
        this.flagState = mutableState5;
        this.selectionState = mutableState6;
        this.itemsState = folders;
        this.sortState = stringProvider;
        this.mapState = linkedHashMap;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Locals shared by all branches: unit is the value every branch returns, and emptyValue is
        // the slot sentinel that forces the first build of each stored callback.
        FolderLocation local = FolderLocation.Local;
        lw5 nodeFactory = yg6.L2;
        pnc unit = pnc.a;
        Object emptyValue = ag1.a;
        switch (this.caseIndex) {
            // Source-folder field: the fields are cast back to the second constructor's types; obj
            // is the scope, obj2 the composer and obj3 an Integer bit set.
            case 0: {
                pm7 mutableState = (pm7) this.nameState;
                pm7 mutableState2 = (pm7) this.modeState;
                pm7 mutableState3 = (pm7) this.textState;
                CoroutineScope coroutineScope = (CoroutineScope) this.bookState;
                ContentPath deviceId = (ContentPath) this.dialogState;
                pm7 mutableState4 = (pm7) this.flagState;
                pm7 mutableState5 = (pm7) this.selectionState;
                List list = (List) this.itemsState;
                ResourceProvider stringProvider = (ResourceProvider) this.sortState;
                LinkedHashMap map = (LinkedHashMap) this.mapState;
                ci6 scope = (ci6) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                // scope.getClass() throws NullPointerException when obj is null, so a null scope
                // fails before anything is drawn.
                scope.getClass();
                // changed compares bits 0 and 4 of the flags with 16: 16 (0x10) gives false, while
                // 0 or 17 give true; impl.V gets it together with bit 0.
                boolean changed = (iIntValue & 0x11) != 16;
                l95 impl = (l95) composer;
                if (impl.V(iIntValue & 1, changed)) {
                    ev4 modifier = ina.a;
                    mf7 measurePolicy = fk0.c(ra9.d, false);
                    int hashCode = Long.hashCode(impl.T);
                    nr8 locals = impl.m();
                    ni7 materialized = cm5.y(impl, modifier);
                    uf1.e.getClass();
                    // Both the path field and the dropdown are emitted between impl.i0 here and
                    // impl.r(true) at the end, after the js6.H writes of the policy, locals, the
                    // hash of impl.T and the modifier.
                    impl.i0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.r0();
                    }
                    js6.H(impl, ee3.d2, measurePolicy);
                    js6.H(impl, ee3.Z, locals);
                    Integer integer = hashCode;
                    js6.H(impl, ee3.e2, integer);
                    js6.E(impl);
                    js6.H(impl, ee3.Y, materialized);
                    // The location state decides the widget: FolderLocation.Local gives an
                    // editable path, any other value a pick from the endpoint list.
                    if ((FolderLocation) mutableState2.getValue() == local) {
                        // Each branch opens with impl.e0 under its own integer key and closes with
                        // impl.r(false); the keys also differ between case 0 and case 1.
                        impl.e0(1691017263);
                        pm7 titleState = this.titleState;
                        String value = (String) titleState.getValue();
                        StringTable defaults = LocalizedStrings.defaultStrings;
                        StringTable strings = (StringTable) LocalizedStrings.stringsByLocale.get(AppUtil.currentLanguage());
                        String title;
                        // With no StringTable for AppUtil.currentLanguage(), or one whose
                        // sourceFolderTitle() returns null, DEFAULT_SOURCE_FOLDER_TITLE is used;
                        // the assignment inside the condition runs only when strings is non-null.
                        if (strings == null || (title = strings.sourceFolderTitle()) == null) {
                            LocalizedStrings.defaultStrings.getClass();
                            title = StringTable.DEFAULT_SOURCE_FOLDER_TITLE;
                        }
                        String hint = LocalizedStrings.sourceFolderHint();
                        // The text-change callback, StateSetterLambda kind 15 over titleState and
                        // nameState's state, is rebuilt only when either state changed or the slot
                        // is still empty.
                        boolean changed1 = impl.g(titleState) | impl.g(mutableState);
                        Object objQ = impl.Q();
                        if (changed1 || objQ == emptyValue) {
                            objQ = new StateSetterLambda(titleState, mutableState, 15);
                            impl.o0(objQ);
                        }
                        q65 onValueChange = (q65) objQ;
                        // FolderSaveLambda kind 1 receives the scope, deviceId, five states and
                        // stringProvider; the impl.g and impl.i checks over seven of those inputs
                        // decide when it is rebuilt.
                        boolean changed2 = impl.g(mutableState2) | impl.g(mutableState3) | impl.i(coroutineScope) | impl.i(deviceId) | impl.g(mutableState4) | impl.g(titleState) | impl.g(mutableState5);
                        Object objQ2 = impl.Q();
                        if (changed2 || objQ2 == emptyValue) {
                            objQ2 = new FolderSaveLambda(coroutineScope, deviceId, mutableState2, mutableState3, stringProvider, titleState, mutableState4, mutableState5, 1);
                            impl.o0(objQ2);
                        }
                        // The field shows titleState's current text, routes edits through
                        // onValueChange and saving through the stored FolderSaveLambda.
                        SyncEditFields.folderPathField(value, onValueChange, title, hint, (f65) objQ2, modifier, impl, 196608);
                        impl.r(false);
                    } else {
                        ReadableState locationState = mutableState2;
                        impl.e0(1691568350);
                        // One label per SyncEndpoint, in list order; an element that is not a
                        // SyncEndpoint throws ClassCastException, and an empty list gives an
                        // OptionList over no labels.
                        ArrayList labels = new ArrayList<>(p91.t(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            labels.add(((SyncEndpoint) iterator.next()).label);
                        }
                        OptionList options = new OptionList(labels);
                        // The shown selection comes from SyncEditScreen.selectionLabel using the
                        // map, the current location, the folder text in mutableState3 and the
                        // list, so it is recomputed on every pass rather than stored.
                        String selection = SyncEditScreen.selectionLabel(map, (FolderLocation) locationState.getValue(), (String) mutableState3.getValue(), list);
                        // FolderSelectLambda kind 0 over the list and mutableState3 is rebuilt
                        // only when that state or the list changes.
                        boolean changed1 = impl.g(mutableState3) | impl.i(list);
                        Object objQ = impl.Q();
                        if (changed1 || objQ == emptyValue) {
                            objQ = new FolderSelectLambda(list, mutableState3, 0);
                            impl.o0(objQ);
                        }
                        // The dropdown uses ina.a and sourceFolderIcon; the trailing integers are
                        // fixed flag arguments for dropdownField.
                        DropdownFields.dropdownField(options, selection, (q65) objQ, ina.a, false, true, null, SyncEditFields.sourceFolderIcon, null, null, null, false, 0, 0,
                                null, null, impl, 12782592, 0, 8388432);
                        impl.r(false);
                    }
                    // Shared close for both branches, reached after either impl.r(false).
                    impl.r(true);
                } else {
                    // When impl.V returns false nothing is emitted; impl.Y() is called instead and
                    // unit is still returned.
                    impl.Y();
                }
                return unit;
            }
            // Target-folder counterpart of case 0 with the same flow and casts; it differs only in
            // targetFolderTitle and targetFolderHint, StateSetterLambda kind 16, FolderSaveLambda
            // kind 2, FolderSelectLambda kind 1, targetFolderIcon and the e0 keys, so the shared
            // flow is written twice and must be kept in step.
            case 1: {
                pm7 mutableState = (pm7) this.nameState;
                pm7 mutableState2 = (pm7) this.modeState;
                pm7 mutableState3 = (pm7) this.textState;
                CoroutineScope coroutineScope = (CoroutineScope) this.bookState;
                ContentPath deviceId = (ContentPath) this.dialogState;
                pm7 mutableState4 = (pm7) this.flagState;
                pm7 mutableState5 = (pm7) this.selectionState;
                List list = (List) this.itemsState;
                ResourceProvider stringProvider = (ResourceProvider) this.sortState;
                LinkedHashMap map = (LinkedHashMap) this.mapState;
                ci6 scope = (ci6) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                scope.getClass();
                boolean changed = (iIntValue & 0x11) != 16;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    ev4 modifier = ina.a;
                    mf7 measurePolicy = fk0.c(ra9.d, false);
                    int hashCode = Long.hashCode(impl.T);
                    nr8 locals = impl.m();
                    ni7 materialized = cm5.y(impl, modifier);
                    uf1.e.getClass();
                    impl.i0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.r0();
                    }
                    js6.H(impl, ee3.d2, measurePolicy);
                    js6.H(impl, ee3.Z, locals);
                    Integer integer = hashCode;
                    js6.H(impl, ee3.e2, integer);
                    js6.E(impl);
                    js6.H(impl, ee3.Y, materialized);
                    if ((FolderLocation) mutableState2.getValue() == local) {
                        impl.e0(-541764404);
                        pm7 titleState = this.titleState;
                        String value = (String) titleState.getValue();
                        StringTable defaults = LocalizedStrings.defaultStrings;
                        StringTable strings = (StringTable) LocalizedStrings.stringsByLocale.get(AppUtil.currentLanguage());
                        String title;
                        // Falls back to DEFAULT_TARGET_FOLDER_TITLE under the same two conditions
                        // as the source title.
                        if (strings == null || (title = strings.targetFolderTitle()) == null) {
                            LocalizedStrings.defaultStrings.getClass();
                            title = StringTable.DEFAULT_TARGET_FOLDER_TITLE;
                        }
                        String hint = LocalizedStrings.targetFolderHint();
                        boolean changed1 = impl.g(titleState) | impl.g(mutableState);
                        Object objQ = impl.Q();
                        if (changed1 || objQ == emptyValue) {
                            objQ = new StateSetterLambda(titleState, mutableState, 16);
                            impl.o0(objQ);
                        }
                        q65 onValueChange = (q65) objQ;
                        boolean changed2 = impl.g(mutableState2) | impl.g(mutableState3) | impl.i(coroutineScope) | impl.i(deviceId) | impl.g(mutableState4) | impl.g(titleState) | impl.g(mutableState5);
                        Object objQ2 = impl.Q();
                        if (changed2 || objQ2 == emptyValue) {
                            objQ2 = new FolderSaveLambda(coroutineScope, deviceId, mutableState2, mutableState3, stringProvider, titleState, mutableState4, mutableState5, 2);
                            impl.o0(objQ2);
                        }
                        SyncEditFields.folderPathField(value, onValueChange, title, hint, (f65) objQ2, modifier, impl, 196608);
                        impl.r(false);
                    } else {
                        ReadableState locationState = mutableState2;
                        impl.e0(-541213317);
                        ArrayList labels = new ArrayList<>(p91.t(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            labels.add(((SyncEndpoint) iterator.next()).label);
                        }
                        OptionList options = new OptionList(labels);
                        String selection = SyncEditScreen.selectionLabel(map, (FolderLocation) locationState.getValue(), (String) mutableState3.getValue(), list);
                        boolean changed1 = impl.g(mutableState3) | impl.i(list);
                        Object objQ = impl.Q();
                        if (changed1 || objQ == emptyValue) {
                            objQ = new FolderSelectLambda(list, mutableState3, 1);
                            impl.o0(objQ);
                        }
                        DropdownFields.dropdownField(options, selection, (q65) objQ, ina.a, false, true, null, SyncEditFields.targetFolderIcon, null, null, null, false, 0, 0,
                                null, null, impl, 12782592, 0, 8388432);
                        impl.r(false);
                    }
                    impl.r(true);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Full edit layout from the first constructor's fields; obj is cast to kk0 and read
            // through constraints.c() for the width tests.
            default: {
                String str3 = (String) this.nameState;
                SecondaryState secondaryState = (SecondaryState) this.modeState;
                f65 composableFunction = (f65) this.textState;
                f65 composableFunction2 = (f65) this.flagState;
                SourceType sourceType = (SourceType) this.selectionState;
                SyncWorkTask task = (SyncWorkTask) this.bookState;
                f65 composableFunction3 = (f65) this.dialogState;
                ComposeLambda4 composableLambda = (ComposeLambda4) this.itemsState;
                f65 composableFunction4 = (f65) this.sortState;
                f65 composableFunction5 = (f65) this.mapState;
                kk0 constraints = (kk0) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                constraints.getClass();
                // If bits 1 and 2 are both clear, they are filled from impl.g(constraints): 4 when
                // it returns true, 2 otherwise. For example 0 becomes 4 or 2, while 18 already has
                // bit 1 set and stays 18.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((l95) composer).g(constraints) ? 4 : 2;
                }
                // changed compares bits 0, 1 and 4 with 18: 18 gives false, while 4 (4 & 0x13 = 0)
                // or 2 give true.
                boolean changed = (iIntValue & 0x13) != 18;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    // Layout breakpoints on the available width
                    boolean isWide = t43.a(constraints.c(), 900.0F) >= 0;
                    boolean isExtraWide = t43.a(constraints.c(), 1200.0F) >= 0;
                    boolean changedName = impl.g(str3);
                    Object objQ = impl.Q();
                    if (changedName || objQ == emptyValue) {
                        // selectedName starts as str3 and is replaced by a fresh rk6.z(str3)
                        // whenever str3 changes, so a new str3 discards any selection made since.
                        objQ = rk6.z(str3);
                        impl.o0(objQ);
                    }
                    pm7 selectedName = (pm7) objQ;
                    boolean changedName2 = impl.g(str3);
                    Object objQ2 = impl.Q();
                    if (changedName2 || objQ2 == emptyValue) {
                        // editing starts true exactly when str3 is non-null and is likewise
                        // replaced when str3 changes; a null str3 gives false.
                        objQ2 = rk6.z(str3 != null);
                        impl.o0(objQ2);
                    }
                    pm7 editing = (pm7) objQ2;
                    // f00.l receives these four keys with the stored SearchQueryEffect, which is
                    // rebuilt when selectedName, isWide, secondaryState, editing or str3 change.
                    Object[] keys = {secondaryState.taskId, secondaryState.sourceId, isWide, str3};
                    boolean changed3 = impl.g(selectedName) | impl.h(isWide) | impl.i(secondaryState) | impl.g(editing) | impl.g(str3);
                    Object objQ3 = impl.Q();
                    if (changed3 || objQ3 == emptyValue) {
                        objQ3 = new SearchQueryEffect(isWide, secondaryState, str3, selectedName, editing, null);
                        impl.o0(objQ3);
                    }
                    f00.l(keys, (u65) objQ3, impl);
                    boolean singlePane;
                    // singlePane holds only on a narrow width with a selected name: isWide false
                    // with selectedName "a" gives true, while isWide true always gives false.
                    if (!isWide && (String) selectedName.getValue() != null) {
                        singlePane = true;
                    } else {
                        singlePane = false;
                    }
                    // Top bar and body are built through yl2.N under fixed integer keys and share
                    // singlePane, editing and selectedName, so both read the same pane choice;
                    // isWide and isExtraWide reach only the body, titleState only the top bar.
                    rj6.b(null, yl2.N(-728447312, new SyncEditTopBar(secondaryState, singlePane, editing, selectedName, composableFunction, composableFunction2, sourceType, task, this.titleState), impl), null,
                            null, null, 0, 0L, 0L, null,
                            yl2.N(-1759262149, new SyncEditBody(secondaryState, composableFunction3, isWide, singlePane, composableLambda, editing, selectedName, composableFunction4, composableFunction2, composableFunction5, isExtraWide), impl), impl,
                            805306416, 509);
                } else {
                    impl.Y();
                }
                return unit;
            }
        }
    }
}
