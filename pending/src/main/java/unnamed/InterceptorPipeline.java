/*
 * Holds an ordered list of phases and runs every registered interceptor in phase order. Each
 * element of phases is either a bare PipelinePhase or a PhaseEntry that pairs a phase with its
 * interceptor list, and findPhaseInterceptor turns a bare phase into an entry the first time it is
 * used. execute flattens all entry lists into one cached list in interceptors$delegate and hands
 * it to a SuspendFunctionGun or a DebugPipelineContext. addInterceptor appends to one phase's list
 * and then either extends the cached list in place or drops it, while addPhaseAfter inserts new
 * phases; the cache, cachedPhase, isDirty and executionState are shared by these methods.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InterceptorPipeline {
    /**
     * Cached flattened interceptor list; null means execute must rebuild it before running.
     */
    private volatile Object interceptors$delegate;
    /**
     * Phase whose own interceptor list is the cached list itself, or null when the cache is a
     * merged copy or the empty list.
     */
    public PipelinePhase cachedPhase;
    /**
     * Number of interceptors added through addInterceptor; execute uses the values 0 and 1 to
     * choose the empty and shared cache shapes.
     */
    public int executionState;
    public final ArrayList phases;
    /**
     * Set once execute has used the cache; while it is set, addInterceptor stops appending to the
     * cached list in place and drops the cache instead.
     */
    public boolean isDirty;

    public InterceptorPipeline(PipelinePhase... initialPhases) {
        int length;
        ComposeUiUtils.createDefault();
        length = initialPhases.length;
        // Phases start bare and in the given order.
        this.phases = CollectionsKt2.toMutableList(Arrays.copyOf(initialPhases, length));
        this.interceptors$delegate = null;
    }

    public final Object execute(Object context, Object subject, ContinuationImpl continuation) {
        CoroutineContext coroutineContext = continuation.getContext();
        cache: {
            // The cache is built only when it is absent; with no interceptors it becomes the
            // shared empty list.
            if ((List) interceptors$delegate == null) {
                int count = this.executionState;
                if (count == 0) {
                    interceptors$delegate = EmptyItems.LIST;
                    this.isDirty = false;
                    this.cachedPhase = null;
                } else {
                    ArrayList phaseList = this.phases;
                    if (count == 1) {
                        // a single interceptor: share the list of the phase that holds it
                        int last = phaseList.size() - 1;
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                Object item = phaseList.get(index);
                                PhaseEntry entry;
                                if (item instanceof PhaseEntry) {
                                    entry = (PhaseEntry) item;
                                } else {
                                    entry = null;
                                }
                                // Bare phases and empty entries are skipped; if no entry has an
                                // interceptor the search ends and the merge below runs instead.
                                if (entry == null || entry.interceptors.isEmpty()) {
                                    if (index != last) {
                                        index++;
                                        continue;
                                    }
                                    break;
                                }
                                List sharedList = entry.interceptors;
                                // Marking the entry shared makes later writes through the entry
                                // copy the list first, except on the cachedPhase fast path, which
                                // appends to this list directly.
                                entry.shared = true;
                                interceptors$delegate = sharedList;
                                this.isDirty = false;
                                this.cachedPhase = entry.phase;
                                break cache;
                            }
                        }
                    }
                    // Concatenates every entry's interceptors in phase order, and bare phases add
                    // nothing. For [A:[x], B bare, C:[y, z]] the cache becomes [x, y, z].
                    ArrayList merged = new ArrayList<>();
                    int last = phaseList.size() - 1;
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            Object item = phaseList.get(index);
                            PhaseEntry entry;
                            if (item instanceof PhaseEntry) {
                                entry = (PhaseEntry) item;
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                List entryInterceptors = entry.interceptors;
                                int size = merged.size();
                                merged.ensureCapacity(entryInterceptors.size() + size);
                                int entryCount = entryInterceptors.size();
                                for (int i = 0; i < entryCount; i++) {
                                    merged.add(entryInterceptors.get(i));
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    interceptors$delegate = merged;
                    this.isDirty = false;
                    this.cachedPhase = null;
                }
            }
        }
        // Marks the cache as in use by an execution, whether or not it was just built.
        this.isDirty = true;
        List list = (List) interceptors$delegate;
        list.getClass();
        boolean inline = isInline();
        // These null checks throw before any interceptor runs.
        context.getClass();
        subject.getClass();
        coroutineContext.getClass();
        // A SuspendFunctionGun runs the list unless PipelineDefaults.suspendGunDisabled is set or
        // isInline returns true; in either of those cases a DebugPipelineContext, which also
        // receives the coroutine context, runs it instead.
        return (!PipelineDefaults.suspendGunDisabled && !inline ? new SuspendFunctionGun(subject, context, list) : new DebugPipelineContext(context, list, subject, coroutineContext)).execute(subject, continuation);
    }

    public abstract boolean isInline();

    /**
     * Looks up a phase by identity. A bare match is replaced in the list by a new PhaseEntry
     * holding Interceptors.EMPTY, so this lookup can change phases; an unregistered phase returns
     * null.
     */
    public final PhaseEntry findPhaseInterceptor(PipelinePhase phase) {
        ArrayList phaseList = this.phases;
        int size = phaseList.size();
        for (int i = 0; i < size; i++) {
            Object item = phaseList.get(i);
            if (item == phase) {
                PhaseEntry entry = new PhaseEntry(phase, Interceptors.EMPTY);
                phaseList.set(i, entry);
                return entry;
            }
            if (item instanceof PhaseEntry) {
                PhaseEntry entry = (PhaseEntry) item;
                if (entry.phase == phase) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * This method and hasPhase both compare by identity and match a phase whether it is still bare
     * or already wrapped in a PhaseEntry; this one returns -1 when the phase is absent.
     */
    public final int indexOfPhase(PipelinePhase phase) {
        ArrayList phaseList = this.phases;
        int size = phaseList.size();
        for (int i = 0; i < size; i++) {
            Object item = phaseList.get(i);
            if (item == phase) {
                return i;
            }
            if ((item instanceof PhaseEntry) && ((PhaseEntry) item).phase == phase) {
                return i;
            }
        }
        return -1;
    }

    public final boolean hasPhase(PipelinePhase phase) {
        ArrayList phaseList = this.phases;
        int size = phaseList.size();
        for (int i = 0; i < size; i++) {
            Object item = phaseList.get(i);
            if (item == phase) {
                return true;
            }
            if ((item instanceof PhaseEntry) && ((PhaseEntry) item).phase == phase) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adding a phase that is already present does nothing, and an unregistered reference throws
     * PipelineException.
     */
    public final void addPhaseAfter(PipelinePhase reference, PipelinePhase phase) throws PipelineException {
        reference.getClass();
        if (hasPhase(phase)) {
            return;
        }
        int indexOfPhase = indexOfPhase(reference);
        if (indexOfPhase != -1) {
            int i = indexOfPhase + 1;
            ArrayList phaseList = this.phases;
            int size = phaseList.size();
            if (i <= size - 1) {
                // skip phases already placed after the reference phase
                while (true) {
                    // Only PhaseEntry items are scanned, and the first bare phase ends the scan.
                    // Each entry whose PhaseAdapter points at reference moves the insertion point
                    // past it, so for [R, X after R, Z bare], adding Y after R gives [R, X, Y, Z].
                    Object item = phaseList.get(i);
                    PhaseAdapter adapter = null;
                    PhaseEntry entry = item instanceof PhaseEntry ? (PhaseEntry) item : null;
                    if (entry == null) {
                        break;
                    }
                    Interceptor relation = entry.interceptor;
                    if (relation instanceof PhaseAdapter) {
                        adapter = (PhaseAdapter) relation;
                    }
                    if (adapter != null && adapter.phase == reference) {
                        indexOfPhase = i;
                    }
                    if (i == size - 1) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            phaseList.add(indexOfPhase + 1, new PhaseEntry(phase, new PhaseAdapter(reference)));
            return;
        }
        throw new PipelineException("Phase " + reference + " was not registered for this pipeline", 2);
    }

    public final void addInterceptor(PipelinePhase phase, ContentFunction2 block) {
        try {
            phase.getClass();
            // This call also converts a bare phase into its entry, which the last-phase check
            // below relies on.
            PhaseEntry entry = findPhaseInterceptor(phase);
            if (entry == null) {
                throw new PipelineException("Phase " + phase + " was not registered for this pipeline", 2);
            }
            List list = (List) this.interceptors$delegate;
            ArrayList phaseList = this.phases;
            // The fast paths need a cache that execute has not yet used and a list that either
            // lacks KMappedMarker or also carries KMutableList.
            if (!phaseList.isEmpty() && list != null && !this.isDirty && (!(list instanceof KMappedMarker) || list instanceof KMutableList)) {
                // When the cache is this phase's own list, one add updates both the phase and the
                // cache.
                if (Equality.nullSafeEquals(this.cachedPhase, phase)) {
                    list.add(block);
                    this.executionState++;
                    return;
                }
                // For the last phase, appending to the end of the merged cache keeps it in phase
                // order, so the block goes into the entry's list (copied first if shared) and also
                // into the cache.
                if (phase == CollectionsKt.last(phaseList) || indexOfPhase(phase) == phaseList.size() - 1) {
                    PhaseEntry lastEntry = findPhaseInterceptor(phase);
                    lastEntry.getClass();
                    if (lastEntry.shared) {
                        List sharedList = lastEntry.interceptors;
                        lastEntry.interceptors = new ArrayList(sharedList);
                        lastEntry.shared = false;
                    }
                    lastEntry.interceptors.add(block);
                    list.add(block);
                    this.executionState++;
                    return;
                }
            }
            // Every other case copies a shared list before writing to it and drops the cache so
            // that execute rebuilds it.
            if (entry.shared) {
                List sharedList = entry.interceptors;
                entry.interceptors = new ArrayList(sharedList);
                entry.shared = false;
            }
            entry.interceptors.add(block);
            this.executionState++;
            this.interceptors$delegate = null;
            this.isDirty = false;
            this.cachedPhase = null;
        } catch (Throwable thrown) {
            // Every Throwable leaves this method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so checked exceptions escape without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
