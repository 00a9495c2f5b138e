package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;

// Cases of SwitchContinuation for kinds that nothing in the tree's build constructs, and the
// constructors that set them; kept out of the build. They serve text selection handles, panels,
// version and sync lists, caches, channels and other screens through names no class of the build
// holds, and the files that construct them wait too.
public final class SwitchContinuationOtherKinds {
   Object invoke(Object arg) {
      switch (this.variant) {
      case 15: {
         ArrayList tasks = (ArrayList) this.first;
         CoroutineScope scope = (CoroutineScope) this.second;
         FetcherSource source = (FetcherSource) this.third;
         Notifier notifier = (Notifier) this.fourth;
         State state = (State) this.fifth;
         boolean enabled = (Boolean) arg;
         SyncManageScreen screen = SyncManageScreen.INSTANCE;
         int changed;
         if (tasks.isEmpty()) {
            changed = 0;
         } else {
            int size = tasks.size();
            changed = 0;
            int index = 0;
            while (index < size) {
               Object item = tasks.get(index);
               index++;
               SyncTask task = (SyncTask) item;
               long id = task.id;
               // Counts only the non-null results of setEnabled. A task is enabled only when
               // enabled is true and it matches its stored entry.
               if (source.setEnabled(id, enabled && CollectionChecks.matches(task, source.find(id))) != null && ++changed < 0) {
                  // Reached only if changed wraps past Integer.MAX_VALUE.
                  CollectionChecks.throwCountOverflow();
                  throw null;
               }
            }
         }

         CoroutineLauncher.launch(scope, null, null, new SyncRunCoroutine(notifier, changed, tasks, state, (Continuation) null, 4), 3);
         return unit;
      }
      case 0: {
         SelectionRange range = (SelectionRange) this.first;
         ContentWrapper wrapper = (ContentWrapper) this.second;
         ImeOptions options = (ImeOptions) this.third;
         DispatchLambda dispatch = (DispatchLambda) this.fourth;
         Function1 callback = (Function1) this.fifth;
         ResultHolder holder = (ResultHolder) arg;
         // A null state leaves entry, asset and scroll null rather than failing.
         ContentState state = wrapper.currentState;
         holder.position = range;
         holder.scrollState = options;
         holder.initialPosition = dispatch;
         holder.callback = callback;
         holder.entry = state != null ? state.currentEntry : null;
         holder.asset = state != null ? state.asset : null;
         holder.scroll = state != null ? (ZeroTiming) FileOps.lookup(state, ResourceKeys.SCROLL_KEY) : null;
         return unit;
      }
      case 1: {
         PanelView panel = (PanelView) this.first;
         Function0 onClose = (Function0) this.second;
         PanelState panelState = (PanelState) this.third;
         String tag = (String) this.fourth;
         ItemKey key = (ItemKey) this.fifth;
         // The panel is attached to the window before bind; the returned handle wraps the same
         // panel.
         panel.windowManager.addView(panel, panel.layoutParams);
         panel.bind(onClose, panelState, tag, key);
         return new DisposeHandle(1, panel);
      }
      case 2: {
         VersionList versionList = (VersionList) this.first;
         ListState listState = (ListState) this.second;
         Function0 onLoadMore = (Function0) this.third;
         ListScope listScope = (ListScope) this.fourth;
         Function1 onClick = (Function1) this.fifth;
         LazyListBuilder builder = (LazyListBuilder) arg;
         List versions = versionList.versions;
         ListHolder keyHolder = new ListHolder(6);
         int size = versions.size();
         ListItemKey keyLambda = new ListItemKey(22, keyHolder, versions);
         ListItemType typeLambda = new ListItemType(2, versions);
         ListLambda content = new ListLambda(versions, listScope, onClick, 1);
         builder.items(size, keyLambda, typeLambda, new ComposableLambdaImpl(802480018, true, content));
         // The footer is added after the items, so it comes last in the list.
         ScreenUtils.addFooter(builder, listState, onLoadMore);
         return unit;
      }
      case 3: {
         CoroutineScope scope = (CoroutineScope) this.first;
         MutableState jobState = (MutableState) this.second;
         CacheState cacheState = (CacheState) this.third;
         CacheConfig cacheConfig = (CacheConfig) this.fourth;
         MutableState resultState = (MutableState) this.fifth;
         FileItem file = (FileItem) arg;
         // The running job is cancelled before a new one starts, so jobState only ever refers to
         // the latest load.
         Job previous = (Job) jobState.getValue();
         if (previous != null) {
            previous.cancel(null);
         }

         jobState.setValue(CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda(cacheState, cacheConfig, file, scope, jobState, resultState, null, 2), 3));
         return unit;
      }
      case 5: {
         Completer completer = (Completer) this.first;
         Completer channelCompleter = (Completer) this.second;
         ConnectionHolder holder = (ConnectionHolder) this.third;
         ChannelJob job = (ChannelJob) this.fourth;
         AndroidPaint registry = job.pools;
         EndpointKey endpoint = (EndpointKey) this.fifth;
         Throwable cause = (Throwable) arg;
         Throwable error = null;
         // A null cause is a normal finish and completes with a null error.
         if (cause != null) {
            error = ExceptionUtils.unwrap(cause);
         }

         // Failures while completing or closing are logged and not rethrown.
         try {
            completer.complete(error);
            JobCancellation.cancel(channelCompleter, error);
            holder.connection.close();
         } catch (Throwable closeError) {
            Logger.INSTANCE.warn("An error occurred while closing connection", closeError);
         } finally {
            // The finally block always runs, so the endpoint pool, the shared pool and the active
            // count are released even when closing fails.
            Pool pool = (ConnectionPool) ((PoolRegistry) registry.colorFilter).pools.get(endpoint);
            if (pool != null) {
               pool.release();
            }

            ((ConnectionPool) registry.shader).release();
            ChannelJob.ACTIVE_COUNT.decrementAndGet(job);
         }

         return unit;
      }
      case 6: {
         ItemSection section = (ItemSection) this.first;
         ListState listState = (ListState) this.second;
         Function0 onLoadMore = (Function0) this.third;
         MutableState firstState = (MutableState) this.fourth;
         MutableState secondState = (MutableState) this.fifth;
         LazyListBuilder builder = (LazyListBuilder) arg;
         List items = section.items;
         KeyFactory keyFactory = new KeyFactory(15);
         KeyFactory typeFactory = new KeyFactory(16);
         int size = items.size();
         ItemKeyLambda keyLambda = new ItemKeyLambda(8, keyFactory, items);
         ItemKeyLambda typeLambda = new ItemKeyLambda(9, typeFactory, items);
         ListLambda content = new ListLambda(items, firstState, secondState, 3);
         builder.items(size, keyLambda, typeLambda, new ComposableLambdaImpl(802480018, true, content));
         ScreenUtils.addFooter(builder, listState, onLoadMore);
         return unit;
      }
      case 9: {
         CoroutineScope scope = (CoroutineScope) this.first;
         SelectAll selectAll = (SelectAll) this.second;
         ScopeContext context = (ScopeContext) this.third;
         MutableState firstState = (MutableState) this.fourth;
         MutableState secondState = (MutableState) this.fifth;
         PickedItem picked = (PickedItem) arg;
         CoroutineLauncher.launch(scope, null, null, new CloseAction(selectAll, picked, context, firstState, secondState, (Continuation) null, 0), 3);
         return unit;
      }
      case 10: {
         List sizes = (List) this.first;
         IntRef counter = (IntRef) this.second;
         List expected = (List) this.third;
         Function1 callback = (Function1) this.fifth;
         HtmlElement element = (HtmlElement) this.fourth;
         Subject subject = (Subject) arg;
         ItemLayoutInfo info = subject.layoutInfo;
         int count = info != null ? info.count() : 0;
         // sums the item sizes along the main axis
         int total = 0;
         for (int index = 0; index < count; index++) {
            Orientation orientation = element.orientation;
            ItemLayoutInfo current = subject.layoutInfo;
            long packed = 0L;
            long size;
            // Each size is packed with one axis in the high 32 bits and the other in the low 32;
            // vertical takes the low half. For 0x0000006400000032, vertical gives 50 and
            // horizontal 100.
            if (orientation == Orientation.Vertical) {
               if (current != null) {
                  packed = current.sizeAt(index);
               }

               size = packed & 4294967295L;
            } else {
               if (current != null) {
                  packed = current.sizeAt(index);
               }

               size = packed >> 32;
            }

            total += (int) size;
         }

         if (sizes != null) {
            sizes.add(Integer.valueOf(total));
         }

         // The callback fires only on a call where counter already equals expected.size(); earlier
         // calls just advance the counter.
         if (counter.element == expected.size()) {
            if (callback != null && sizes != null) {
               callback.invoke(new MeasuredSizes(sizes));
            }
         } else {
            ++counter.element;
         }

         return unit;
      }
      case 11: {
         DragTracker tracker = (DragTracker) this.first;
         ObjectRef offsetRef = (ObjectRef) this.second;
         FloatRef valueRef = (FloatRef) this.third;
         ScrollMapper mapper = (ScrollMapper) this.fourth;
         BooleanRef movedRef = (BooleanRef) this.fifth;
         float target = (Float) arg;
         // Returns false and changes nothing when the tracker yields no event.
         DragDelta delta = DragTracker.eventFrom(tracker.lastEvent);
         if (delta != null) {
            DragVelocity velocity = tracker.velocityTracker;
            long uptime = delta.uptime;
            long offset = delta.offset;
            ((AxisTracker) velocity.xAxis).addDataPoint(uptime, Float.intBitsToFloat((int) (offset >> 32)));
            ((AxisTracker) velocity.yAxis).addDataPoint(uptime, Float.intBitsToFloat((int) (offset & 4294967295L)));
            DragDelta accumulated = ((DragDelta) offsetRef.element).plus(delta);
            offsetRef.element = accumulated;
            // The offset packs x as float bits in the high half and y in the low half. movedRef
            // becomes true only when the mapped value differs from target by more than a
            // negligible amount.
            movedRef.element = !FloatUtils.isNegligible((valueRef.element = mapper.toAxisValue(mapper.reverseIfNeeded(accumulated.offset))) - target);
         }

         return delta != null;
      }
      case 13: {
         ActivityHost activityHost = (ActivityHost) this.first;
         DialogHost dialogHost = (DialogHost) this.second;
         Settings settings = (Settings) this.third;
         Environment environment = (Environment) this.fourth;
         Function0 action = (Function0) this.fifth;
         return new ScreenModel(activityHost, dialogHost, new CallbackAdapter(action, 10), settings, environment);
      }
      case 14: {
         PathTarget target = (PathTarget) this.first;
         List recent = (List) this.second;
         State nameState = (MutableState) this.third;
         MutableState historyState = (MutableState) this.fourth;
         MutableState pendingState = (MutableState) this.fifth;
         FileItem file = (FileItem) arg;
         String name = (String) nameState.getValue();
         StorageReference reference = file != null ? file.reference : null;
         StorageLocation location = target.location;
         String label = ComposeRuntimeUtils.pathLabel(location);
         ResolvedLocation resolved = location.resolve();
         RecentLocation entry = new RecentLocation(null, label, name, reference, Long.valueOf(target.id), LocationFormatter.format(resolved, resolved.volume.info.kind), 1);
         Json json = Json.Default;
         // Passing through a set removes an entry equal to one already in the history.
         List updated = CollectionOps.toList(CollectionOps.toSet(CollectionOps.plus(recent, entry)));
         historyState.setValue(json.encodeToString(new CollectionSerializer(RecentLocation.Companion.serializer(), 0), updated));
         // The pending selection is cleared only after the updated history has been stored.
         pendingState.setValue(null);
         return unit;
      }
      default: {
         ToggleState toggle = (ToggleState) this.second;
         SelectionSink sink = (SelectionSink) this.third;
         SelectionRange range = (SelectionRange) this.first;
         SelectionHandleState handleState = (SelectionHandleState) this.fourth;
         SolidColor brush = (SolidColor) this.fifth;
         DrawContentScope scope = (DrawContentScope) arg;
         // Content is drawn first, so the cursor line appears on top. A zero alpha draws nothing
         // more.
         scope.drawContent();
         TextRenderer renderer = scope.canvasScope;
         float alpha = toggle.alpha.current();
         if (alpha != 0.0F) {
            long selection = range.selection;
            int offset = sink.mapOffset((int) (selection >> 32));
            HandleSlot slot = handleState.layout();
            Bounds bounds;
            if (slot != null) {
               bounds = slot.result.cursorRect(offset);
            } else {
               bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
            }

            // The stroke width is 2 dp floored to whole pixels, but never below 1.
            float width = (float) Math.floor(scope.toPx(2.0F));
            if (width < 1.0F) {
               width = 1.0F;
            }

            float left = bounds.left;
            float minX = width / 2.0F;
            float x = left + minX;
            float maxX = Float.intBitsToFloat((int) (renderer.size() >> 32)) - minX;
            // Clamps x into [width/2, canvas width - width/2]. If the canvas is narrower than the
            // stroke, the lower bound wins.
            if (x > maxX) {
               x = maxX;
            }

            if (!(x < minX)) {
               minX = x;
            }

            // odd stroke widths are centred on a half pixel
            float centerX;
            // With width 3 and x 10.7, the centre is 10.5, so the line covers pixels 9 to 12. With
            // width 2, x rounds to 11, covering 10 to 12.
            if ((int) width % 2 == 1) {
               centerX = (float) Math.floor(minX) + 0.5F;
            } else {
               centerX = (float) Math.rint(minX);
            }

            float top = bounds.top;
            long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
            float bottom = bounds.bottom;
            long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
            CanvasCommands canvas = renderer.drawParams.canvas;
            AndroidPaint paint = renderer.strokePaint;
            // The stroke paint is created once and cached on the renderer.
            if (paint == null) {
               paint = PaintFactory.create();
               paint.setStyle(1);
               renderer.strokePaint = paint;
            }

            Paint nativePaint = (Paint) paint.nativePaint;
            brush.applyTo(alpha, renderer.size(), paint);
            // Each paint property is written only when it differs, which avoids redundant native
            // calls on the cached paint.
            if (!Intrinsics.areEqual((ColorFilterHolder) paint.colorFilter, null)) {
               paint.setColorFilter(null);
            }

            if (paint.blendMode != 3) {
               paint.setBlendMode(3);
            }

            if (nativePaint.getStrokeWidth() != width) {
               paint.setStrokeWidth(width);
            }

            if (nativePaint.getStrokeMiter() != 4.0F) {
               nativePaint.setStrokeMiter(4.0F);
            }

            if (paint.getStrokeCap() != 0) {
               paint.setStrokeCap(0);
            }

            if (paint.getStrokeJoin() != 0) {
               paint.setStrokeJoin(0);
            }

            if (!nativePaint.isFilterBitmap()) {
               paint.setFilterQuality(1);
            }

            canvas.drawLine(start, end, paint);
         }

         return unit;
      }
      }
   }

   // The constructors that set variants 10 and 16.
   public SwitchContinuation(ArrayList sizes, IntRef counter, List expected, Function1 callback, int position, HtmlElement element) {
      this.variant = 10;
      this.first = sizes;
      this.second = counter;
      this.third = expected;
      this.fifth = callback;
      this.fourth = element;
   }

   /**
    * Variant 16 stores range in first and toggle in second; the default case reads this layout.
    */
   public SwitchContinuation(ToggleState toggle, SelectionSink sink, SelectionRange range, SelectionHandleState handleState, SolidColor brush) {
      this.variant = 16;
      this.second = toggle;
      this.third = sink;
      this.first = range;
      this.fourth = handleState;
      this.fifth = brush;
   }
}
