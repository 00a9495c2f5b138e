/*
 * Switches on a kind code to tear down one target object, casting target to the type that kind
 * expects, so a kind paired with a target of another type fails with a ClassCastException. Several
 * cases stop ongoing work, such as a job, action mode, continuation or listener, before clearing
 * the field that held it, so the owner keeps no handle to finished work. Two cases share an atomic
 * decrement on a counter held in a StateFlowImpl, hiding a visible state once the counter reaches
 * zero.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import com.teldalor.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Cases of DisposeTask that nothing in the build constructs (the peer connection's disposal, run
// as a Runnable, is the one that is); kept out of the build. They tear down dialogs, compose host
// views, action modes, pinned items, prefetch handles, popups and session
// counters under names no class of the tree holds.
public final class DisposeTaskOtherKinds {
    /** The cases as they stood in DisposeTask's dispose (its fields: this.* as there). */
    static void dispose(int kind, Object target) {
        // Used only as the loop index in case 14.
        int i = 0;

        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            }
            case 1: {
                ComposeHostView composeSheetView = (ComposeHostView) target;
                composeSheetView.disposeComposition();
                // Clearing the lifecycle-owner tag drops the view tree's owner before the view
                // leaves the window.
                composeSheetView.setTag(R.id.view_tree_lifecycle_owner, null);
                // removeViewImmediate detaches the view synchronously, so it is gone from the
                // window manager before dispose returns.
                composeSheetView.windowManager.removeViewImmediate(composeSheetView);
                return;
            }
            case 2: {
                ActionHost actionHost = (ActionHost) target;
                ActionSession actionSession = actionHost.session;
                ActionJob job = actionSession.job;
                // The job is null when no work is running, so there is nothing to cancel.
                if (job != null) {
                    job.cancel();
                }

                // The session is reset only after its job has been cancelled.
                actionSession.reset();
                ActionMode actionMode = actionHost.mode;
                if (actionMode != null) {
                    actionMode.finish();
                }

                // Cleared even when no mode was set, so the host never keeps a finished action
                // mode.
                actionHost.mode = null;
                return;
            }
            case 3: {
                ClosableState state =
                        (ClosableState) ((StateHolderWrapper) target).state.getValue();
                // A null state means nothing was opened, so there is nothing to close.
                if (state != null) {
                    state.close();
                }
                return;
            }
            case 4: {
                CancellableContinuation2 cancellableContinuation2 =
                        ((Scheduler) target).continuation;
                if (cancellableContinuation2 != null) {
                    // Cancels with a null cause.
                    cancellableContinuation2.cancel(null);
                }
                return;
            }
            case 5:
                ((SelectionController) target).release();
                return;
            case 6: {
                ChallengeVerifier verifier = (ChallengeVerifier) target;
                StateFlowImpl retriesLeft = verifier.retriesLeft;
                Object current;
                int remaining;
                // Decrements the counter without letting it go below zero.
                do {
                    current = retriesLeft.getValue();
                    remaining = ((Number) current).intValue() - 1;
                    // Clamping keeps the counter at zero: a value of 0 gives -1 here, so 0 is
                    // written back instead.
                    if (remaining < 0) {
                        remaining = 0;
                    }
                } while (!retriesLeft.compareAndSet(current, remaining));

                // A counter of 1 drops to 0 and hides the prompt, as does a counter that was
                // already 0; a counter of 3 drops to 2 and leaves it visible.
                if (remaining == 0) {
                    FingerprintPrompt state = (FingerprintPrompt) verifier.current.getValue();
                    if (state != null) {
                        state.visible.update(Boolean.FALSE);
                    }
                }
                return;
            }
            case 7: {
                AttachListener attachListener = (AttachListener) target;
                View view = attachListener.view;
                // The layout listener is removed only if it was added, and the flag is reset so a
                // repeated dispose does not remove it twice; the attach listener is removed in
                // either case.
                if (attachListener.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(attachListener);
                    attachListener.registered = false;
                }

                view.removeOnAttachStateChangeListener(attachListener);
                return;
            }
            case 9:
                // The loader's scope is cancelled with a null cause.
                Objects2.cancelScope(((ResourceLoader) target).scope, null);
                return;
            case 10:
                ((ReleasableHolder) target).callback = null;
                return;
            case 11: {
                PrefetchController2 prefetchController2 = (PrefetchController2) target;
                PrefetchHandle composer = prefetchController2.composer;
                if (composer != null) {
                    composer.encrypting = false;
                }

                prefetchController2.composer = null;
                return;
            }
            case 12: {
                PinnableItem node = (PinnableItem) target;
                // The node is marked disposed with no pins before it leaves the pool's list.
                node.disposed = true;
                node.pinCount = 0;
                node.pool.items.remove(node);
                // The next node in the chain is released, then unlinked so this node no longer
                // reaches it.
                PinnableItem nextNode = node.next;
                if (nextNode != null) {
                    nextNode.release();
                }

                node.next = null;
                return;
            }
            case 13:
                ((FileNavigator) target).enabled = false;
                return;
            case 14: {
                // Selection state is cleared before the pending tasks are read.
                SelectionStore.clearState();
                SnapshotTaskQueue queue = (SnapshotTaskQueue)
                        ((CoroutineContextProvider) target).pendingState.getValue();
                Iterable tasks = (Iterable) queue.tasks.getValue();

                ArrayList filteredTasks = new ArrayList<>();

                // Only tasks not in the Submitted state are kept: of three tasks with one
                // Submitted, the other two are cancelled.
                for (Object element : tasks) {
                    FileDropCopyRequest task = (FileDropCopyRequest) element;
                    if (task.status != TaskState.Submitted) {
                        filteredTasks.add(element);
                    }
                }

                // The filter finishes over the list read from queue.tasks before any cancelTask
                // call runs.
                int size = filteredTasks.size();
                while (i < size) {
                    Object element = filteredTasks.get(i);
                    i++;
                    queue.cancelTask(((FileDropCopyRequest) element).id);
                }
                return;
            }
            case 15: {
                Dialog2 dialog = (Dialog2) target;
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            }
            case 16:
                ((SyncRepository) target).close();
                return;
            case 17: {
                PopupController popupController = (PopupController) target;
                popupController.dismiss();
                popupController.showing.setValue(Boolean.FALSE);
                return;
            }
            // Every kind not listed above, including 8, lands here and is treated as a
            // SessionRefCounter.
            default: {
                SessionRefCounter counter = (SessionRefCounter) target;
                StateFlowImpl refCount = counter.refCount;
                Object current;
                int remaining;
                // Decrements the counter without letting it go below zero.
                do {
                    current = refCount.getValue();
                    remaining = ((Number) current).intValue() - 1;
                    if (remaining < 0) {
                        remaining = 0;
                    }
                } while (!refCount.compareAndSet(current, remaining));

                // As in case 6, reaching or staying at zero hides the session state.
                if (remaining == 0) {
                    SessionState state = (SessionState) counter.current.getValue();
                    if (state != null) {
                        state.visible.update(Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }
}
