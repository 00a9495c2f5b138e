package com.teldalor.ui.screen.task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import unnamed.ag1;
import unnamed.TaskResultEntry;
import unnamed.bk6;
import unnamed.TaskResultBody;
import unnamed.LambdaDispatch;
import unnamed.dg1;
import unnamed.SuspendTaskLambda;
import unnamed.EmptyItems;
import unnamed.f00;
import unnamed.gz;
import unnamed.h0a;
import unnamed.ResultGroupsBuilder;
import unnamed.hz;
import unnamed.ib6;
import unnamed.ik9;
import unnamed.jqa;
import unnamed.LocaleUtils;
import unnamed.km8;
import unnamed.l95;
import unnamed.LocalizedStrings;
import unnamed.TaskResultContentLambda;
import unnamed.CollectionsKt;
import unnamed.EmptySet;
import unnamed.p91;
import unnamed.pm7;
import unnamed.CacheEntryCompanion;
import unnamed.CoroutineTask3;
import unnamed.rk6;
import unnamed.ry;
import unnamed.ErrorMessages2;
import unnamed.BackgroundTaskCoroutine;
import unnamed.sf8;
import unnamed.CacheEntry;
import unnamed.tab;
import unnamed.TaskManager;
import unnamed.u65;
import unnamed.vc0;
import unnamed.ye9;
import unnamed.yl2;
import unnamed.ReadableState;
import unnamed.UpdateScope;
import unnamed.ContentLambda8;

/**
 * Shows the results of one task. The task passed in acts as a fallback, and whenever the manager
 * still lists that id, its current copy is shown instead.
 */
public final class TaskResultScreen implements hz {
    public static final int $stable;
    /** Read by the screen's lambdas so that this class is loaded before they run. */
    public static final int DEFAULT_INDEX = 0;
    public final CacheEntry task;

    static {
        $stable = 0;
        // Reading the companion initialises CacheEntry together with this class.
        CacheEntryCompanion companion = CacheEntry.Companion;
    }

    public TaskResultScreen(CacheEntry task) {
        this.task = task;
    }

    @Override
    public final void b(int changed, dg1 rawComposer) {
        l95 composer = (l95) rawComposer;
        composer.g0(-428337537);
        // With changed 0, an unchanged screen gives dirty 2 and a changed one gives 4. Only the 4
        // case satisfies (dirty & 0xe) == 4 below.
        int dirty = (composer.g(this) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            vc0 navigator = ry.a(ry.a, composer);
            h0a koinScope = ib6.a(composer);
            boolean scopeChanged = composer.g(null) | composer.g(koinScope);
            Object rememberedManager = composer.Q();
            Object empty = ag1.a;
            TaskManager taskManager = (TaskManager) (scopeChanged || rememberedManager == empty
                    ? sf8.i(TaskManager.class, koinScope, null, null, composer) : rememberedManager);
            Object busySlot = composer.Q();
            if (busySlot == empty) {
                busySlot = rk6.z(Boolean.FALSE);
                composer.o0(busySlot);
            }
            pm7 busy = (pm7) busySlot;
            Boolean busyValue = (Boolean) busy.getValue();
            Integer revision = taskManager.revision.i();
            // The effect is recreated when this screen, the manager or the navigator changes.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.i(taskManager) | composer.i(navigator);
            Object effectSlot = composer.Q();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new CoroutineTask3(taskManager, this, navigator, busy, null, 12);
                composer.o0(effectSlot);
            }
            f00.j(busyValue, revision, effectSlot, composer);
            int currentRevision = taskManager.revision.i();
            boolean revisionChanged = composer.e(currentRevision);
            Object latestSlot = composer.Q();
            CacheEntry shownTask = this.task;
            // The lookup is a linear scan by id, repeated only when the revision changes. The
            // first task with a matching id wins.
            if (revisionChanged || latestSlot == empty) {
                ListIterator iterator = taskManager.tasks.listIterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((CacheEntry) match).id != shownTask.id);
                latestSlot = (CacheEntry) match;
                composer.o0(latestSlot);
            }
            CacheEntry latest = (CacheEntry) latestSlot;
            // If the task is no longer listed, match is null and the task given to the constructor
            // is shown as it was.
            if (latest != null) {
                shownTask = latest;
            }
            Long taskId = shownTask.id;
            Integer revisionKey = currentRevision;
            boolean loaderChanged = composer.i(taskManager) | composer.i(shownTask);
            Object loaderSlot = composer.Q();
            if (loaderChanged || loaderSlot == empty) {
                loaderSlot = new BackgroundTaskCoroutine(taskManager, shownTask, null, 14);
                composer.o0(loaderSlot);
            }
            // The loader is keyed on task id and revision, so results reload after every revision
            // bump.
            ReadableState resultLines = bk6.Y(null, taskId, revisionKey, loaderSlot, composer, 6);
            // Search and filter start empty with regex off, and no groups are selected.
            Object searchQuerySlot = composer.Q();
            if (searchQuerySlot == empty) {
                searchQuerySlot = rk6.z("");
                composer.o0(searchQuerySlot);
            }
            pm7 searchQuery = (pm7) searchQuerySlot;
            Object searchRegexSlot = composer.Q();
            if (searchRegexSlot == empty) {
                searchRegexSlot = rk6.z(Boolean.FALSE);
                composer.o0(searchRegexSlot);
            }
            pm7 searchRegex = (pm7) searchRegexSlot;
            Object filterQuerySlot = composer.Q();
            if (filterQuerySlot == empty) {
                filterQuerySlot = rk6.z("");
                composer.o0(filterQuerySlot);
            }
            pm7 filterQuery = (pm7) filterQuerySlot;
            Object filterRegexSlot = composer.Q();
            if (filterRegexSlot == empty) {
                filterRegexSlot = rk6.z(Boolean.FALSE);
                composer.o0(filterRegexSlot);
            }
            pm7 filterRegex = (pm7) filterRegexSlot;
            Object selectedGroupsSlot = composer.Q();
            if (selectedGroupsSlot == empty) {
                selectedGroupsSlot = rk6.z(EmptySet.c);
                composer.o0(selectedGroupsSlot);
            }
            pm7 selectedGroups = (pm7) selectedGroupsSlot;
            boolean linesChanged = composer.g((List) resultLines.getValue());
            Object entriesSlot = composer.Q();
            if (linesChanged || entriesSlot == empty) {
                Iterable lines = (List) resultLines.getValue();
                // While results are null, EmptyItems.c is used in their place.
                if (lines == null) {
                    lines = EmptyItems.c;
                }
                LinkedHashMap occurrences = new LinkedHashMap<>();
                ArrayList built = new ArrayList<>(p91.t(lines, 10));
                // Repeated lines get a running occurrence number so their keys stay unique.
                for (km8 line : (Iterable<km8>) lines) {
                    String text = (String) line.c;
                    String group = (String) line.d;
                    Object seen = occurrences.get(text);
                    if (seen == null) {
                        seen = 0;
                    }
                    int occurrence = ((Number) seen).intValue();
                    occurrences.put(text, occurrence + 1);
                    // The NUL separator keeps text apart from the counter. Without it, text "a1"
                    // at occurrence 0 and text "a" at occurrence 10 would both yield "a10". Lines
                    // "x","y","x" give occurrences 0, 0 and 1.
                    built.add(new TaskResultEntry("task-result:" + text + "\0" + occurrence, text, group));
                }
                composer.o0(built);
                entriesSlot = built;
            }
            List entries = (List) entriesSlot;
            boolean entriesChanged = composer.g(entries);
            Object groupsSlot = composer.Q();
            if (entriesChanged || groupsSlot == empty) {
                groupsSlot = jqa.B(new ResultGroupsBuilder(entries, 1));
                composer.o0(groupsSlot);
            }
            Map groups = (Map) groupsSlot;
            boolean groupsChanged = composer.g(groups);
            Object groupNamesSlot = composer.Q();
            if (groupsChanged || groupNamesSlot == empty) {
                groupNamesSlot = CollectionsKt.m1((Iterable) groups.keySet());
                composer.o0(groupNamesSlot);
            }
            List groupNames = (List) groupNamesSlot;
            Set groupKeys = groups.keySet();
            boolean groupsInstanceChanged = composer.i(groups);
            Object pruneSlot = composer.Q();
            // Recreated only when the groups instance changes. The group key set is passed
            // alongside it.
            if (groupsInstanceChanged || pruneSlot == empty) {
                pruneSlot = new SuspendTaskLambda(groups, selectedGroups, null, 25);
                composer.o0(pruneSlot);
            }
            f00.i(composer, pruneSlot, groupKeys);
            String searchText = (String) searchQuery.getValue();
            boolean searchRegexOn = (Boolean) searchRegex.getValue();
            boolean searchChanged = composer.g(searchText) | composer.h(searchRegexOn);
            Object searchPatternSlot = composer.Q();
            if (searchChanged || searchPatternSlot == empty) {
                // A pattern is compiled only when regex is on and the query is non-empty. Any
                // Throwable during construction leaves the pattern null.
                if ((Boolean) searchRegex.getValue() && ((String) searchQuery.getValue()).length() != 0) {
                    Object attempt;
                    try {
                        attempt = new ye9((String) searchQuery.getValue(), 0);
                    } catch (Throwable e) {
                        attempt = new ik9(e);
                    }
                    searchPatternSlot = (ye9) (attempt instanceof ik9 ? null : attempt);
                } else {
                    searchPatternSlot = null;
                }
                composer.o0(searchPatternSlot);
            }
            ye9 searchPattern = (ye9) searchPatternSlot;
            String searchError;
            // An error text appears only when regex is on, the query is non-empty and compilation
            // produced no pattern. Otherwise the text is empty.
            if ((Boolean) searchRegex.getValue() && ((String) searchQuery.getValue()).length() > 0
                    && searchPattern == null) {
                // The message depends on the current language, and a language with no entry uses
                // INVALID_REGEX.
                ErrorMessages2 strings = (ErrorMessages2) LocalizedStrings.byLanguage
                        .get(LocaleUtils.currentLanguageTag());
                if (strings != null) {
                    switch (strings.variant) {
                        case 0:
                            searchError = ErrorMessages2.INVALID_REGEX;
                            break;
                        default:
                            searchError = ErrorMessages2.INVALID_REGEX_ALT;
                            break;
                    }
                    // If the chosen constant is null, INVALID_REGEX is used instead.
                    if (searchError == null) {
                        searchError = ErrorMessages2.INVALID_REGEX;
                    }
                } else {
                    searchError = ErrorMessages2.INVALID_REGEX;
                }
            } else {
                searchError = "";
            }
            String filterText = (String) filterQuery.getValue();
            boolean filterRegexOn = (Boolean) filterRegex.getValue();
            boolean filterChanged = composer.g(filterText) | composer.h(filterRegexOn);
            Object filterPatternSlot = composer.Q();
            if (filterChanged || filterPatternSlot == empty) {
                Object compiled = null;
                // Same rules as the search pattern: an empty query or a failed compile leaves
                // compiled null.
                if ((Boolean) filterRegex.getValue() && ((String) filterQuery.getValue()).length() != 0) {
                    Object attempt;
                    try {
                        attempt = new ye9((String) filterQuery.getValue(), 0);
                    } catch (Throwable e) {
                        attempt = new ik9(e);
                    }
                    if (!(attempt instanceof ik9)) {
                        compiled = attempt;
                    }
                }
                composer.o0(compiled);
                filterPatternSlot = compiled;
            }
            ye9 filterPattern = (ye9) filterPatternSlot;
            String filterTextKey = (String) filterQuery.getValue();
            boolean filterRegexKey = (Boolean) filterRegex.getValue();
            Set selectedGroupsKey = (Set) selectedGroups.getValue();
            // Visible entries are keyed on the entries, the filter text, the regex flag, the
            // compiled pattern and the selected groups.
            boolean visibleChanged = composer.g(entries) | composer.g(filterTextKey) | composer.h(filterRegexKey)
                    | composer.g(filterPattern) | composer.g(selectedGroupsKey);
            Object visibleSlot = composer.Q();
            if (visibleChanged || visibleSlot == empty) {
                String query = (String) filterQuery.getValue();
                boolean useRegex = (Boolean) filterRegex.getValue();
                Set groupFilter = (Set) selectedGroups.getValue();
                ArrayList visible = new ArrayList<>();
                for (Object item : entries) {
                    TaskResultEntry entry = (TaskResultEntry) item;
                    boolean matches;
                    // An empty query matches every entry. In regex mode, a pattern that failed to
                    // compile matches nothing.
                    if (query.length() == 0) {
                        matches = true;
                    } else if (useRegex) {
                        if (filterPattern != null) {
                            matches = filterPattern.a(entry.text);
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = tab.e0(entry.text, query, true);
                    }
                    // An empty group set means all groups pass.
                    if (matches && (groupFilter.isEmpty() || groupFilter.contains(entry.group))) {
                        visible.add(item);
                    }
                }
                composer.o0(visible);
                visibleSlot = visible;
            }
            List visibleEntries = (List) visibleSlot;
            // Turning a regex switch on counts as an active filter even while its query is empty.
            boolean filtersActive = ((String) searchQuery.getValue()).length() > 0 || (Boolean) searchRegex.getValue()
                    || ((String) filterQuery.getValue()).length() > 0 || (Boolean) filterRegex.getValue()
                    || !((Set) selectedGroups.getValue()).isEmpty();
            // Results are treated as loading for as long as they are null.
            boolean loading = (List) resultLines.getValue() == null;
            gz.a(null, yl2.N(-1116098774, new TaskResultContentLambda(navigator, 9), composer), null, null,
                    yl2.N(-1732328697, new ContentLambda8(taskManager, shownTask, busy, 29), composer), 0, 0L, 0L,
                    null, null,
                    yl2.N(-674183913, new TaskResultBody(shownTask, entries, visibleEntries, groupNames, groups,
                            searchError, loading, filtersActive, selectedGroups, searchQuery, searchRegex, filterQuery,
                            filterRegex), composer), composer,
                    24624, 1005);
        } else {
            composer.Y();
        }
        UpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new LambdaDispatch(changed, 25, this);
        }
    }
}
