/*
 * Runs one of many small, unrelated actions chosen by an integer kind. Each case casts the single
 * payload to the type it needs and returns either a computed value or UnitValue.INSTANCE for
 * side-effect-only work. invoke forwards to create, so both entry points behave the same. Kinds
 * with no matching case fall to the default, which reads the payload as a StateSource. Any
 * throwable raised inside, checked or not, leaves create unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// Cases of IndexedSupplier for kinds that nothing in the build constructs, and its default;
// kept out of the build.
public final class IndexedSupplierOtherKinds implements ActionCallback {
    /**
     * Fixed at construction, so an instance always takes the same branch of create. A kind with no
     * case takes the default branch.
     */
    public final int kind;
    /**
     * Argument for the selected case, cast there to the type that case expects. A payload that
     * does not match its kind fails with ClassCastException inside create.
     */
    public final Object payload;

    public IndexedSupplierOtherKinds(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        return create();
    }

    @Override // unnamed.ActionCallback
    public final Object create() {
        try {
            int i = this.kind;
            // Shared return value for every case that only performs a side effect.
            UnitValue unitValue = UnitValue.INSTANCE;
            Integer percent = null;
            // Stays null for branches that find nothing to return, for example case 27 when the
            // last event is not a refresh load.
            Object result = null;
            // Shared scratch int. Case 6 uses it as the completion flag, case 12 marks that
            // shutdownNow was already called, and case 26 uses it as the target loop index. Case
            // 17 only reads it while it is still 0.
            int n = 0;
            Object obj = this.payload;
            switch (i) {
                case 0:
                    {
                        HostState hostState = (HostState) obj;
                        return new HostController(hostState);
                    }
                case 2:
                    {
                        HtmlElement element = (HtmlElement) obj;
                        HtmlAttributes attrs = element.attrs;
                        // The cached child list is reused only when all of these hold: the
                        // attributes exist and hold userdata, the stored holder is a RefHolder
                        // with a non-null reference, and the stored count equals the current
                        // childNodes.modCount. Any change to the children changes modCount, so the
                        // cache is rebuilt.
                        if (attrs != null && attrs.hasKey("/ksoup.userdata")) {
                            HtmlAttributes attributes = element.attrs;
                            attributes.getClass();
                            Map userData = attributes.userData();
                            Object cached = userData.get("ksoup.childEls");
                            RefHolder holder;
                            if (cached instanceof RefHolder) {
                                holder = (RefHolder) cached;
                            } else {
                                holder = null;
                            }
                            List list;
                            if (holder != null) {
                                list = (List) holder.reference.get();
                            } else {
                                list = null;
                            }
                            if (list != null) {
                                Object mod = userData.get("ksoup.childElsMod");
                                Integer modCount;
                                if (mod instanceof Integer) {
                                    modCount = (Integer) mod;
                                } else {
                                    modCount = null;
                                }
                                if (modCount != null) {
                                    int current = element.childNodes.modCount;
                                    if (modCount.intValue() == current) {
                                        result = list;
                                    }
                                }
                            }
                        }
                        // On a cache miss, only HtmlElement children are collected, in order. The
                        // list is then stored together with the modCount it was built against, so
                        // later calls return this same list until the children change.
                        if (result == null) {
                            NodeList childNodes = element.childNodes;
                            ArrayList list = new ArrayList<>();
                            result = list;
                            for (Object node : childNodes) {
                                if (node instanceof HtmlElement) {
                                    list.add(node);
                                }
                            }
                            Map userData = element.attributes().userData();
                            userData.put("ksoup.childEls", new RefHolder(list));
                            userData.put("ksoup.childElsMod", element.childNodes.modCount);
                        }
                        return result;
                    }
                case 3:
                    DrawerState.update((DrawerState) obj, 2);
                    return unitValue;
                case 4:
                    ((VisibilityController) obj).setVisible(true);
                    return unitValue;
                case 5:
                    // Clamps progress into 0 to 1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                    return MathUtils.coerceIn(((ProgressState) obj).progress, 0.0F, 1.0F);
                case 6:
                    {
                        TransferItem item = (TransferItem) obj;
                        // percent comes from the first lookup and stays null when no progress info
                        // is found.
                        ProgressInfo info = Progresses.find(item);
                        if (info != null) {
                            percent = info.percent;
                            result = percent;
                        }
                        // The second lookup sets the completion flag when the info is done, or
                        // when its total is positive and current has reached it. For example,
                        // total 10 with current 10 gives true, while total 0 gives true only if
                        // done is set.
                        ProgressInfo info2 = Progresses.find(item);
                        if (info2 != null) {
                            if (!info2.done) {
                                int total = info2.total;
                                if (total > 0 && info2.current >= total) {
                                    n = 1;
                                }
                            } else {
                                n = 1;
                            }
                        }
                        // Always reports SourceType.Device. The percent may be null.
                        return Descriptors.create(SourceType.Device, percent, n != 0);
                    }
                case 7:
                    return Descriptors.create((SourceType) obj, null, false);
                case 8:
                    {
                        ((RefreshableNode) obj).invalidate();
                        return unitValue;
                    }
                case 9:
                    {
                        SqliteHelperHolder holder = (SqliteHelperHolder) obj;
                        Context context = holder.context;
                        String name = holder.name;
                        SQLiteOpenHelper helper;
                        // A non-null name with useNoBackupDirectory opens the database at an
                        // absolute path inside the no-backup files directory. Otherwise the name
                        // is passed through unchanged, null included.
                        if (name != null && holder.useNoBackupDirectory) {
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                            RefBox ref = new RefBox((byte) 0, 1);
                            OpenCallback callback = holder.callback;
                            boolean allowDataLoss = holder.allowDataLossOnRecovery;
                            helper = new OpenHelper(context, absolutePath, ref, callback, allowDataLoss);
                        } else {
                            String name2 = holder.name;
                            RefBox ref = new RefBox((byte) 0, 1);
                            OpenCallback callback = holder.callback;
                            boolean allowDataLoss = holder.allowDataLossOnRecovery;
                            helper = new OpenHelper(context, name2, ref, callback, allowDataLoss);
                        }
                        // Write-ahead logging is applied after construction, the same way in both
                        // branches.
                        helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                        return helper;
                    }
                case 10:
                    {
                        ByteSource source = ((ImageSource) ((RefBox) obj).value).source();
                        InterruptibleSource interruptible = new InterruptibleSource(source);
                        BufferedReaderSource buffered = new BufferedReaderSource(interruptible);
                        Movie movie;
                        // If decoding throws, the buffered source is closed through
                        // Closeables.closeFinally with the error attached, and the original error
                        // is rethrown. On success it is closed on the line after the try.
                        try {
                            movie = Movie.decodeStream(buffered.inputStream());
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(buffered, e);
                            }
                        }
                        buffered.close();
                        // A null movie, or one with zero width or height, counts as a failed
                        // decode and goes to Failures.illegalState.
                        if (movie != null && movie.width() > 0 && movie.height() > 0) {
                            Bitmap.Config config = ImageOptions.bitmapConfig(0);
                            config.getClass();
                            // Bitmap.Config.HARDWARE is swapped for ARGB_8888 so that
                            // MovieDrawable never receives the hardware config. Other configs pass
                            // through unchanged.
                            Bitmap.Config safeConfig = config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config;
                            MovieDrawable movieDrawable = new MovieDrawable(movie, safeConfig);
                            DrawableImage image = new DrawableImage(movieDrawable);
                            result = new DecodeResult(image);
                        } else {
                            Failures.illegalState("Failed to decode GIF.");
                        }
                        return result;
                    }
                case 11:
                    return ((ValueSource) obj).get();
                case 12:
                    {
                        AnimatedDecoder decoder = (AnimatedDecoder) obj;
                        TimeUnit unit = TimeUnit.DAYS;
                        // Passed to HeaderListener. Whatever ImageDecoder it holds afterwards is
                        // closed on both the success path and the failure path.
                        Holder decoderRef = new Holder();
                        decoder.getClass();
                        ImageSource source = decoder.source;
                        DecodeResult decoded;
                        try {
                            Drawable drawable = ImageDecoder.decodeDrawable(decoder.toDecoderSource(source), new HeaderListener(decoderRef, decoder));
                            // Animated results are configured and wrapped in a WrappedDrawable.
                            // Still drawables are kept exactly as decoded.
                            if (drawable instanceof AnimatedImageDrawable) {
                                AnimatedDrawables.configure((AnimatedImageDrawable) drawable);
                                drawable = new WrappedDrawable(drawable);
                            }
                            DrawableImage image = new DrawableImage(drawable);
                            decoded = new DecodeResult(image);
                        } catch (Throwable e) {
                            ImageDecoder imageDecoder = (ImageDecoder) decoderRef.value;
                            if (imageDecoder != null) {
                                imageDecoder.close();
                            }
                            // The source is released according to its runtime type: an
                            // AutoCloseable is closed, a non-common-pool ExecutorService is shut
                            // down, a TypedArray is recycled, and a MediaMetadataRetriever or
                            // MediaDrm is released. Any other type goes to
                            // Unreachable.failUnhandled.
                            if (!(source instanceof AutoCloseable)) {
                                if (source instanceof ExecutorService) {
                                    ExecutorService service = (ExecutorService) source;
                                    if (service != ForkJoinPool.commonPool()) {
                                        boolean terminated = service.isTerminated();
                                        if (!terminated) {
                                            service.shutdown();
                                            // Waits in one-day steps until the service terminates.
                                            // The first interrupt triggers shutdownNow and sets n.
                                            // Later interrupts only repeat the wait, and the
                                            // thread's interrupt status is restored after the
                                            // loop.
                                            while (!terminated) {
                                                try {
                                                    terminated = service.awaitTermination(1L, unit);
                                                } catch (InterruptedException e1) {
                                                    if (n == 0) {
                                                        service.shutdownNow();
                                                        n = 1;
                                                    }
                                                }
                                            }
                                            if (n != 0) {
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                    }
                                } else if (!(source instanceof TypedArray)) {
                                    if (!(source instanceof MediaMetadataRetriever)) {
                                        if (!((Object) source instanceof MediaDrm)) {
                                            Unreachable.failUnhandled();
                                            return result;
                                        }
                                        ((MediaDrm) (Object) source).release();
                                    } else {
                                        ((MediaMetadataRetriever) source).release();
                                    }
                                } else {
                                    ((TypedArray) source).recycle();
                                }
                            } else {
                                ((AutoCloseable) source).close();
                            }
                            throw e;
                        }
                        // The success path closes the decoder first, then releases the source, and
                        // returns the decoded result only after the release.
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.value;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        if (source instanceof AutoCloseable) {
                            ((AutoCloseable) source).close();
                            return decoded;
                        }
                        if (source instanceof ExecutorService) {
                            ExecutorService service = (ExecutorService) source;
                            // The common ForkJoinPool is never shut down. Only other executors are
                            // stopped.
                            if (service != ForkJoinPool.commonPool()) {
                                boolean terminated = service.isTerminated();
                                if (!terminated) {
                                    service.shutdown();
                                    // Same wait as the failure path: one-day steps, shutdownNow on
                                    // the first interrupt only, and the interrupt status re-set
                                    // once the service has terminated.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, unit);
                                        } catch (InterruptedException e) {
                                            if (n == 0) {
                                                service.shutdownNow();
                                                n = 1;
                                            }
                                        }
                                    }
                                    if (n != 0) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            return decoded;
                        }
                        if (source instanceof TypedArray) {
                            ((TypedArray) source).recycle();
                            return decoded;
                        }
                        if (source instanceof MediaMetadataRetriever) {
                            ((MediaMetadataRetriever) source).release();
                            return decoded;
                        }
                        if ((Object) source instanceof MediaDrm) {
                            ((MediaDrm) (Object) source).release();
                            return decoded;
                        }
                        Unreachable.failUnhandled();
                        return result;
                    }
                case 13:
                    return ImmutableLists.copyOf(((ComponentRegistry) obj).components());
                case 14:
                    {
                        Object systemService = ((View) ((InputHost) obj).view).getContext().getSystemService("input_method");
                        // getClass() acts as a null check. A missing input method service throws
                        // NullPointerException before the cast.
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 15:
                    {
                        Object systemService = ((View) ((TextInputSession) obj).view).getContext().getSystemService("input_method");
                        // Same null check as the previous case, reached here through a
                        // TextInputSession's view.
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 16:
                    {
                        PipelineBuilder builder = (PipelineBuilder) obj;
                        ArrayList steps = (ArrayList) builder.steps;
                        // Assembles the step order: the builder's steps, BuiltinStep(2), the extra
                        // steps in insertion order, BuiltinStep(0), a FactoryStep only when a
                        // factory is set, and BuiltinStep(1) last. For example, two steps with no
                        // extras and no factory give five entries.
                        List list = CollectionsKt2.newBuilder();
                        list.addAll(steps);
                        list.add(new BuiltinStep(2));
                        list.addAll((LinkedHashSet) builder.extraSteps);
                        list.add(new BuiltinStep(0));
                        ActionCallback factory = (ActionCallback) builder.factory;
                        if (factory != null) {
                            list.add(new FactoryStep(factory));
                        }
                        list.add(new BuiltinStep(1));
                        return CollectionsKt2.build(list);
                    }
                case 17:
                    {
                        LoadState state = ((ScrollHolder) obj).state;
                        // Returns true when the load is inactive or complete. Otherwise n is still
                        // 0 here, so the result is false.
                        return !state.isActive() || state.isComplete() ? true : n != 0;
                    }
                case 18:
                    return ((ValueOwner) obj).source.get();
                case 19:
                    {
                        KClassRef type = KClasses.of((Class) obj);
                        // Resolves the payload class from the root scope of the globally started
                        // Koin application. If no application has been started, it goes to
                        // Failures.illegalState instead.
                        KoinApp app = KoinGlobal.application;
                        if (app != null) {
                            result = ((ScopeHandle) app.koin.rootScope).resolve(type, null, null);
                        } else {
                            Failures.illegalState("KoinApplication has not been started");
                        }
                        return result;
                    }
                case 20:
                    {
                        LayoutState layoutState = ((TreeNode) obj).layoutState;
                        // Marks the measure pass invalid, and also the lookahead pass when one
                        // exists.
                        layoutState.measurePass.invalidated = true;
                        LookaheadPass lookahead = layoutState.lookaheadPass;
                        if (lookahead != null) {
                            lookahead.invalidated = true;
                        }
                        return unitValue;
                    }
                case 21:
                    {
                        PopupController controller = (PopupController) obj;
                        // Cancels the pending job only while the popup is not visible. A visible
                        // popup keeps its job, and a null job is skipped.
                        if (!(Boolean) controller.visible.getValue()) {
                            Cancellable job = controller.pendingJob;
                            if (job != null) {
                                job.cancel();
                            }
                        }
                        return unitValue;
                    }
                case 22:
                    {
                        CoroutineScope scope = ((ScopeOwner) obj).scope;
                        // A null scope is skipped, so the call does nothing when no scope was ever
                        // set.
                        if (scope != null) {
                            Scopes.cancel(scope);
                        }
                        return unitValue;
                    }
                case 23:
                    {
                        LazyPair pair = (LazyPair) obj;
                        // Each component is created through its factory on first use and stored
                        // back into the pair. Later calls therefore reuse the same two instances
                        // before combining them.
                        Combiner combiner = (Combiner) pair.combiner;
                        Component first = (Component) pair.first;
                        if (first == null) {
                            first = (Component) ((ActionCallback) pair.firstFactory).create();
                            pair.first = first;
                        }
                        Component second = (Component) pair.second;
                        if (second == null) {
                            second = (Component) ((ActionCallback) pair.secondFactory).create();
                            pair.second = second;
                        }
                        return (Combined) combiner.combine(first, second);
                    }
                case 24:
                    {
                        View view = ((InputViewHolder) obj).view;
                        // The false argument is BaseInputConnection's fullEditor flag, so this
                        // connection is not a full editor.
                        return new BaseInputConnection(view, false);
                    }
                case 25:
                    {
                        ManagedValuesStore store = (ManagedValuesStore) ((StoreOwner) obj).holder.store;
                        // An inactive store is left alone. An active store may enter only once: a
                        // second entry calls Checks.fail with the double-install message before
                        // entering again.
                        if (!store.inactive) {
                            if (store.entered) {
                                Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                            }
                            store.enter();
                            store.entered = true;
                        }
                        return unitValue;
                    }
                case 26:
                    {
                        InvalidationTracker tracker = (InvalidationTracker) obj;
                        // Clears the scheduled flag first, then drains pending nodes and then
                        // pending targets. Each entry is paired with the event set at the same
                        // index, and only attached modifiers are notified.
                        tracker.scheduled = false;
                        HashSet targets = new HashSet<>();
                        GrowableArray nodes = tracker.pendingNodes;
                        if (nodes != null) {
                            Object[] content = nodes.content;
                            int size = nodes.size;
                            for (int index = 0; index < size; index++) {
                                TreeNode node = (TreeNode) content[index];
                                GrowableArray events = tracker.pendingNodeEvents;
                                if (events == null) {
                                    events = new GrowableArray();
                                    tracker.pendingNodeEvents = events;
                                }
                                EventSet eventSet = (EventSet) events.elementAt(index);
                                // For a pending node, the notification goes to the tail of its
                                // modifier node chain.
                                ModifierNodeBase modifier = (ModifierNodeBase) node.nodeChain.tail;
                                if (modifier.isAttached) {
                                    InvalidationTracker.notifyNode(modifier, eventSet);
                                }
                            }
                            // Both the nodes and their event lists are cleared after draining, so
                            // the next scheduled run starts empty.
                            nodes.clear();
                            GrowableArray events = tracker.pendingNodeEvents;
                            if (events != null) {
                                events.clear();
                            }
                        }
                        GrowableArray targetNodes = tracker.pendingTargets;
                        if (targetNodes != null) {
                            Object[] content = targetNodes.content;
                            int size = targetNodes.size;
                            // n is still 0 here, because nothing earlier in this case changes it.
                            for (; n < size; n++) {
                                ModifierNodeBase modifier = (TargetNode) content[n];
                                GrowableArray events = tracker.pendingTargetEvents;
                                if (events == null) {
                                    events = new GrowableArray();
                                    tracker.pendingTargetEvents = events;
                                }
                                EventSet eventSet = (EventSet) events.elementAt(n);
                                if (modifier.isAttached) {
                                    InvalidationTracker.notifyNode(modifier, eventSet);
                                }
                            }
                            // Targets and their events are cleared the same way as the nodes.
                            targetNodes.clear();
                            GrowableArray events = tracker.pendingTargetEvents;
                            if (events != null) {
                                events.clear();
                            }
                        }
                        for (TargetNode target : (HashSet<TargetNode>) targets) {
                            target.refresh();
                        }
                        return unitValue;
                    }
                case 27:
                    {
                        // Takes the last event in the store's state flow and returns it only if it
                        // is a PagingLoadEvent of kind REFRESH. An empty flow value or any other
                        // event gives null.
                        PagingEvent event = (PagingEvent) ListUtils.lastOrNull(((StateFlow) ((StateHolder) ((PagingPresenter) obj).store.state).flow).value());
                        if (event != null && event instanceof PagingLoadEvent) {
                            PagingLoadEvent loadEvent = (PagingLoadEvent) event;
                            if (loadEvent.loadKind == LoadKind.REFRESH) {
                                result = loadEvent;
                            }
                        }
                        return result;
                    }
                case 28:
                    return (ComponentRegistry) ((PipelineBuilder) obj).registry;
                default:
                    // Every kind without its own case reads the payload as a StateSource and
                    // returns its current value.
                    return ((StateSource) obj).current();
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
