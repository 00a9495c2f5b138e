/*
 * Runs one of thirty small suspend bodies chosen by caseIndex, sharing a single class for all of
 * them. A caller invokes invoke(value, completion), which casts value for the chosen case, asks
 * create for a fresh instance of the same case, and immediately runs that instance's invokeSuspend
 * with the unit value as the prior result. create carries the captured objects over and, in some
 * cases, stores the invocation value as capturedValue. The bodies cover cache trimming, a UDP
 * broadcast, device session lookups, view-model state updates, editor selection clamping and
 * closing an FTP client.
 */
package unnamed;

import kotlin.Pair;
import unnamed.results.Result;

import kotlinx.coroutines.sync.Mutex;

import kotlin.collections.IndexedValue;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;

import android.content.Context;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineTaskWrapper extends SuspendLambda implements SuspendBiFunction {
   /**
    * Not final because create sets it after construction in the single-capture cases, where it
    * receives the value given to invoke (a scope, key, registry or byte array); in the other cases
    * it holds the first captured object.
    */
   public Object capturedValue;
   /**
    * Second captured object, handed unchanged to each instance that create builds; most bodies
    * cast it to their own input type.
    */
   public final Object capturedArg;
   // selects which of the merged suspend bodies this instance runs
   public final int caseIndex;

   /**
    * Used by create for cases that capture two objects and ignore the invocation value.
    */
   public CoroutineTaskWrapper(Object value, Object arg, ContinuationCallback completion, final int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.capturedValue = value;
      this.capturedArg = arg;
   }

   /**
    * Leaves capturedValue null; create assigns the invocation value to it right after this call.
    */
   public CoroutineTaskWrapper(Object arg, ContinuationCallback completion, final int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.capturedArg = arg;
   }

   /**
    * Each case casts value (a wrong type throws ClassCastException here), builds a fresh instance
    * through create and runs its body once with unit as the prior result. Cases 0, 5, 6, 9, 10,
    * 16, 19 to 27 and default discard what the body returns and give back unit; the rest return
    * the body's own result, such as a Boolean, a list or a Pair.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
        final int index = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            // The scope cast here is only a type check; create for case 0 ignores the value and
            // copies both captured objects instead.
            case 0: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 2: {
                // No cast: case 2 stores whatever value arrives, and its body only tests it
                // against null.
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), value);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 3: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 4: {
                // The key becomes the new instance's capturedValue and is compared against the
                // captured key in the body.
                final SortKey key = (SortKey) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), key);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 5: {
                final ItemRegistry registry = (ItemRegistry) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), registry)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 8: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 9: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                // The incoming byte array becomes capturedValue and is appended to the captured
                // list by the body.
                final byte[] bytes = (byte[]) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), bytes)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 12: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 13: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 14: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 15: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 16: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 18: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            case 19: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 23: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
            case 28: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Object created = this.create((ContinuationCallback) CompletionBridge.of(completion), scope);
                return ((CoroutineTaskWrapper) created).invokeSuspend(unit);
            }
            default: {
                final CoroutineScope scope = (CoroutineScope) value;
                ((CoroutineTaskWrapper) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(unit);
                return unit;
            }
        }
   }

   /**
    * Builds a new instance for the same case, so every invocation starts from freshly captured
    * state rather than reusing this one. Cases 2 to 6, 10, 17 and default put the invocation value
    * into capturedValue; all other cases ignore it and copy both captured objects.
    */
   @Override
   public final ContinuationCallback create(ContinuationCallback completion, Object value) {
      int index = this.caseIndex;
      switch (index) {
         case 0:
         return new CoroutineTaskWrapper((CacheList)this.capturedValue, (SessionToken)this.capturedArg, completion, 0);
         case 1:
         return new CoroutineTaskWrapper((Context)this.capturedValue, (List)this.capturedArg, completion, 1);
         case 2:
            // The captured PeerState moves to capturedArg and the invocation value, possibly null,
            // becomes the peer tested in the body.
            CoroutineTaskWrapper wrapper = new CoroutineTaskWrapper((PeerState)this.capturedArg, completion, 2);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 3:
            wrapper = new CoroutineTaskWrapper((ToggleState)this.capturedArg, completion, 3);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 4:
            wrapper = new CoroutineTaskWrapper((SortKey)this.capturedArg, completion, 4);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 5:
            wrapper = new CoroutineTaskWrapper((Registration)this.capturedArg, completion, 5);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 6:
            wrapper = new CoroutineTaskWrapper((byte[])this.capturedArg, completion, 6);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 7:
            return new CoroutineTaskWrapper((SyncManager)this.capturedValue, (DevicePermission)this.capturedArg, completion, 7);
         case 8:
            return new CoroutineTaskWrapper((SyncManager)this.capturedValue, (List)this.capturedArg, completion, 8);
         case 9:
            return new CoroutineTaskWrapper((SessionConnector)this.capturedValue, (DeviceEntry)this.capturedArg, completion, 9);
         case 10:
            wrapper = new CoroutineTaskWrapper((ArrayList)this.capturedArg, completion, 10);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 11:
            return new CoroutineTaskWrapper((ArrayList)this.capturedValue, (String)this.capturedArg, completion, 11);
         case 12:
            return new CoroutineTaskWrapper((List)this.capturedValue, (String)this.capturedArg, completion, 12);
         case 13:
            return new CoroutineTaskWrapper((ApiSuccess)this.capturedValue, (String)this.capturedArg, completion, 13);
         case 14:
            return new CoroutineTaskWrapper((DeviceConnectionManager)this.capturedValue, (DeviceInfo)this.capturedArg, completion, 14);
         case 15:
            return new CoroutineTaskWrapper((DeviceConnectionManager)this.capturedValue, (DeviceEntry)this.capturedArg, completion, 15);
         case 16:
            return new CoroutineTaskWrapper((Set)this.capturedValue, (DeviceConnectionManager)this.capturedArg, completion, 16);
         case 17:
            wrapper = new CoroutineTaskWrapper((List)this.capturedArg, completion, 17);
            wrapper.capturedValue = value;
            return (ContinuationCallback)wrapper;
         case 18:
            return new CoroutineTaskWrapper((DeviceConnectionManager)this.capturedValue, (SessionKind)this.capturedArg, completion, 18);
         case 19:
            return new CoroutineTaskWrapper((PendingWebRtcConnectRequest)this.capturedValue, (PeerInfo)this.capturedArg, completion, 19);
         case 20:
            return new CoroutineTaskWrapper((FeedbackViewModel)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 20);
         case 21:
            return new CoroutineTaskWrapper((TransferViewModel)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 21);
         case 22:
            return new CoroutineTaskWrapper((SyncViewModel)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 22);
         case 23:
            return new CoroutineTaskWrapper((EditorState)this.capturedValue, (IntParcel)this.capturedArg, completion, 23);
         case 24:
            return new CoroutineTaskWrapper((SearchMatch)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 24);
         case 25:
            return new CoroutineTaskWrapper((OffsetRange)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 25);
         case 26:
            return new CoroutineTaskWrapper((FileFilterStore)this.capturedValue, (List)this.capturedArg, completion, 26);
         case 27:
            return new CoroutineTaskWrapper((Set)this.capturedValue, (MutableScreenState)this.capturedArg, completion, 27);
         case 28:
            return new CoroutineTaskWrapper((StorageRepository)this.capturedValue, (ShareHistoryEntry)this.capturedArg, completion, 28);
         default:
            // Any index outside 0 to 28 yields an instance with index 29, so the FTP-closing body
            // runs for all of them.
            CoroutineTaskWrapper task = new CoroutineTaskWrapper((FtpClient)this.capturedArg, completion, 29);
            task.capturedValue = value;
            return (ContinuationCallback)task;
      }
   }

   /**
    * Every branch calls throwOnFailure first, so a failed prior result is rethrown before any work
    * is done.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int index = this.caseIndex;
         UnitValue unit = UnitValue.INSTANCE;
         Object arg = this.capturedArg;
         switch (index) {
            case 0: {
               ResultKt.throwOnFailure(result);
               // Turning the token's list into a set gives set lookups to retainAll, which drops
               // every cache element absent from it; a cache of a, b, c trimmed by a token of b, d
               // leaves only b.
               Set set = CollectionsKt.toSet((List)((SessionToken)arg).getValue());
               ((CacheList)this.capturedValue).retainAll((Collection)set);
               return unit;
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               Mutex lock = DocumentShareHelper.EMPTY_LIST;
               // Returns the prepared share result directly to the caller of invoke.
               return DocumentShareHelper.prepareShareFiles((Context)this.capturedValue, (List)arg);
            }
            case 2: {
               Object peer = this.capturedValue;
               ResultKt.throwOnFailure(result);
               // Yields false only when no peer value was given and the PeerState is not ready; a
               // null peer with a ready state, or any non-null peer, gives true.
               return peer == null && !((PeerState)arg).isReady() ? false : true;
            }
            case 3: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.capturedValue;
               ToggleState toggle = (ToggleState)arg;
               // Taking and clearing the pending page in one atomic step hands it to exactly one
               // new lambda, even if several callers race here.
               Page previous = (Page)toggle.pending.getAndSet(null);
               AtomicReference pending = toggle.pending;
               // The job is started in the given scope with a lambda holding the previous page
               // before the install attempt below.
               ExceptionHandlingJob job = SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CoroutineLambda(previous, toggle, null, 14), 3);
               boolean installed = true;
               // only install the new job if no other job got there first
               while (!pending.compareAndSet(null, job)) {
                  // A failed compareAndSet with a non-null slot means another job is already
                  // pending, so the result is false and that job stays in place; if the slot has
                  // been cleared again in between, the loop retries.
                  if (pending.get() != null) {
                     installed = false;
                     break;
                  }
               }
               return installed;
            }
            case 4: {
               SortKey key = (SortKey)this.capturedValue;
               ResultKt.throwOnFailure(result);
               // True only when the key is an IndexedValue whose index is at most the captured
               // key's index; index 3 against 5 gives true, 6 against 5 gives false, and any other
               // key type gives false without casting the captured key.
               return !(key instanceof IndexedValue) || ((IndexedValue)key).index > ((IndexedValue)(SortKey)arg).index ? false : true;
            }
            case 5: {
               ItemRegistry registry = (ItemRegistry)this.capturedValue;
               ResultKt.throwOnFailure(result);
               Registration registration = (Registration)arg;
               // The registry is cleared before the registration is taken out of its item
               // collection.
               registry.clear();
               registry.items.remove(registration);
               return unit;
            }
            case 6: {
               CoroutineScope scope = (CoroutineScope)this.capturedValue;
               ResultKt.throwOnFailure(result);
               // The socket is opened before the try so the error path can close it.
               DatagramSocket socket = new DatagramSocket();
               byte[] payload = (byte[])arg;
               try {
                  // Broadcast must be enabled on a DatagramSocket before it may send to broadcast
                  // addresses.
                  socket.setBroadcast(true);
                  // send the payload to every broadcast address, logging failures per address
                  for (InetAddress address : (List<InetAddress>) AppUtil.getBroadcastAddresses()) {
                     Object sendResult;
                     try {
                        // Each send is caught on its own and turned into a Failure, so one
                        // unreachable address does not stop the remaining sends.
                        socket.send(new DatagramPacket(payload, payload.length, new InetSocketAddress(address, 12041)));
                        sendResult = unit;
                     } catch (Throwable sendError) {
                        sendResult = new Failure(sendError);
                     }
                     Throwable error = Result.exceptionOrNull(sendResult);
                     if (error != null) {
                        // The template follows the catalog for the current language code: variant
                        // 0 picks PRIMARY, any other variant picks SECONDARY, and a missing
                        // catalog or null template falls back to PRIMARY.
                        MessageCatalog catalog = (MessageCatalog)LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        MessageTemplate template;
                        if (catalog != null) {
                           switch (catalog.variant) {
                              case 0:
                                 template = MessageCatalog.PRIMARY;
                                 break;
                              default:
                                 template = MessageCatalog.SECONDARY;
                                 break;
                           }
                           if (template == null) {
                              LocalizedStrings.fallback.getClass();
                              template = MessageCatalog.PRIMARY;
                           }
                        } else {
                           LocalizedStrings.fallback.getClass();
                           template = MessageCatalog.PRIMARY;
                        }
                        String hostAddress = address.getHostAddress();
                        // A null host string becomes empty so the formatter always gets a string
                        // argument.
                        if (hostAddress == null) {
                           hostAddress = "";
                        }
                        // String.valueOf turns a null error message into the text null rather than
                        // failing.
                        String[] formatArgs = {hostAddress, String.valueOf(error.getMessage())};
                        template.getClass();
                        String message = TemplateFormatter.format(formatArgs, template.pattern);
                        message.getClass();
                        String timestamp = ComposeRuntimeUtils.currentTimestamp();
                        LogSink sink = Logger2.sink;
                        // The debug line carries two timestamps, one from SessionHelper and one
                        // from the runtime utility, followed by the formatted message.
                        Logger2.log(LogLevel.DEBUG, null, "[" + SessionHelper.formatTimestamp() + "] [DEBUG] [" + timestamp + "] " + message);
                     }
                  }
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     // On any escaping error the socket is closed with that error passed along and
                     // the error is then rethrown; the normal path closes it below instead.
                     CloseableUtils.closeFinally(socket, error);
                  }
               }
               socket.close();
               return unit;
            }
            case 7:
               ResultKt.throwOnFailure(result);
               // Returns the store's add result for the permission.
               return ((SyncManager)this.capturedValue).store.add((DevicePermission)arg);
            case 8: {
               ResultKt.throwOnFailure(result);
               CacheList store = ((SyncManager)this.capturedValue).store;
               // Clearing first makes the store end up holding exactly the given list; the addAll
               // result is returned.
               store.clear();
               return store.addAll((List)arg);
            }
            case 9: {
               ResultKt.throwOnFailure(result);
               SessionConnector connector = (SessionConnector)this.capturedValue;
               DeviceEntry entry = (DeviceEntry)arg;
               // Refreshes the session from the entry's own info, passing an empty string and null
               // for the remaining arguments.
               connector.updateSession(entry, entry.info, "", null);
               return unit;
            }
            case 10: {
               byte[] bytes = (byte[])this.capturedValue;
               ResultKt.throwOnFailure(result);
               ((ArrayList)arg).add(bytes);
               return unit;
            }
            case 11: {
               ResultKt.throwOnFailure(result);
               ArrayList list = (ArrayList)this.capturedValue;
               // Cases 11 to 13 all pass the captured string and a list to syncSnapshots and
               // return its result; case 13 first unwraps the list from the ApiSuccess data.
               return UiHelpers.syncSnapshots((String)arg, list);
            }
            case 12: {
               ResultKt.throwOnFailure(result);
               List list = (List)this.capturedValue;
               return UiHelpers.syncSnapshots((String)arg, list);
            }
            case 13: {
               ResultKt.throwOnFailure(result);
               List data = (List)((ApiSuccess)this.capturedValue).data;
               return UiHelpers.syncSnapshots((String)arg, data);
            }
            case 14: {
               ResultKt.throwOnFailure(result);
               Iterable sessions = ((DeviceConnectionManager)this.capturedValue).sessionList;
               DeviceInfo info = (DeviceInfo)arg;
               Iterator iterator = sessions.iterator();
               Object candidate;
               DeviceEntry entry;
               // Linear search for the first session with the same id that also has a token;
               // entries with a matching id but a null token are skipped, and no match returns
               // null.
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
                  entry = (DeviceEntry)candidate;
               } while (!Equality.nullSafeEquals(entry.id, info.id) || entry.token == null);
               DeviceEntry found = (DeviceEntry)candidate;
               return found != null ? found.token : null;
            }
            case 15:
               ResultKt.throwOnFailure(result);
               // Returns whatever indexOfEntry reports for the entry within the session list.
               return StyleFactoryAlt.indexOfEntry(((DeviceConnectionManager)this.capturedValue).sessionList, (DeviceEntry)arg, false);
            case 16: {
               ResultKt.throwOnFailure(result);
               Iterable ids = (Iterable)(Set)this.capturedValue;
               DeviceConnectionManager manager = (DeviceConnectionManager)arg;
               // Each id is dropped from the beacon cache and also invalidated in the checker
               // taken from the manager's lazy ioScope value.
               for (String id : (Iterable<String>) ids) {
                  manager.lanBeaconCache.remove(id);
                  ((FileAccessChecker)manager.ioScope.getValue()).invalidate(id);
               }
               return unit;
            }
            case 17: {
               CoroutineScope scope = (CoroutineScope)this.capturedValue;
               ResultKt.throwOnFailure(result);
               Object created;
               // A failure while building this device's info is kept as a Failure and then treated
               // as having no own entry, so the result still contains the given addresses.
               try {
                  created = DeviceNetworkUtils.createDeviceInfo();
               } catch (Throwable error) {
                  created = new Failure(error);
               }
               DeviceEntry self = (DeviceEntry)(created instanceof Failure ? null : created);
               // Converting to a set collapses duplicates between the given addresses and this
               // device's own addresses, which are only added when the device entry exists.
               Set addresses = NodeUtils.toSet(CollectionsKt.plus((List)arg, ListUtils.listOfNotNull(self != null ? self.addresses : null)));
               String id = self != null ? self.id : null;
               // The id falls back to an empty string when no own entry could be built.
               return new Pair(id != null ? id : "", addresses);
            }
            case 18: {
               ResultKt.throwOnFailure(result);
               CacheList sessions = ((DeviceConnectionManager)this.capturedValue).sessionList;
               SessionKind kind = (SessionKind)arg;
               ArrayList matching = new ArrayList<>();
               ListIterator iterator = sessions.listIterator();
               while (true) {
                  ListIteratorImpl entries = (ListIteratorImpl)iterator;
                  if (!entries.hasNext()) {
                     break;
                  }
                  Object next = entries.next();
                  DeviceEntry entry = (DeviceEntry)next;
                  // A null kind keeps every entry; otherwise only entries of exactly that kind are
                  // kept.
                  if (kind != null && entry.kind != kind) {
                     continue;
                  }
                  matching.add(next);
               }
               ArrayList copies = new ArrayList<>(ListUtils.collectionSizeOrDefault(matching, 10));
               int size = matching.size();
               int i = 0;
               while (i < size) {
                  Object item = matching.get(i);
                  i++;
                  // Each kept entry goes through DeviceEntry.copy, so the returned list holds the
                  // copy results rather than the list's own elements.
                  copies.add(DeviceEntry.copy((DeviceEntry)item, null, null, null, 0, null, null, null, 0, null, null, null, null,
                          null, 32767));
               }
               return copies;
            }
            case 19:
               ResultKt.throwOnFailure(result);
               // Disconnects the peer's id through the pending request's controller.
               PeerConnections.disconnectPeer(((PendingWebRtcConnectRequest)this.capturedValue).controller, ((PeerInfo)arg).id);
               return unit;
            case 20: {
               ResultKt.throwOnFailure(result);
               FeedbackViewModel viewModel = (FeedbackViewModel)this.capturedValue;
               // The session value is stored on the view model before the state is updated.
               AuthSession session = viewModel.loadJob = (AuthSession)((MutableScreenState)arg).getValue();
               MutableStateFlow uiState = viewModel.uiState;
               Object current;
               // The compareAndSet loop re-reads the current state on each attempt, so a
               // concurrent update is never overwritten; the new state marks whether a session is
               // present.
               while (!uiState.compareAndSet(current = uiState.getValue(),
                       FeedbackFormUiState.copy$default((FeedbackFormUiState)current, null, null, null, null, null, session != null, false, false, null, null,
                       null, null, 4063))) {}
               return unit;
            }
            case 21: {
               ResultKt.throwOnFailure(result);
               TransferViewModel viewModel = (TransferViewModel)this.capturedValue;
               MutableScreenState sessionState = (MutableScreenState)arg;
               viewModel.loadJob = (AuthSession)sessionState.getValue();
               if ((AuthSession)sessionState.getValue() != null) {
                  // The phase only changes when a session is present; without one the stored value
                  // is simply null.
                  TransferViewModel.setPhase(viewModel, 3);
               }
               return unit;
            }
            case 22: {
               ResultKt.throwOnFailure(result);
               SyncViewModel viewModel = (SyncViewModel)this.capturedValue;
               MutableScreenState sessionState = (MutableScreenState)arg;
               AuthSession session = (AuthSession)sessionState.getValue();
               MutableStateFlow uiState = viewModel.state;
               String selected = null;
               String userUuid;
               // The selection key prefers the user UUID, falls back to the access token when the
               // UUID is null, and stays null without a session.
               if (session != null && (userUuid = session.userUuid) != null) {
                  selected = userUuid;
               } else if (session != null) {
                  selected = session.accessToken;
               }
               // When the key changed it is stored and the state update also passes the initial
               // status; when unchanged the update passes null there and leaves the rest to the
               // copy defaults.
               if (!Equality.nullSafeEquals(viewModel.selectedName, selected)) {
                  viewModel.selectedName = selected;
                  Object current;
                  while (!uiState.compareAndSet(current = uiState.getValue(),
                          SyncUiState.copy$default((SyncUiState)current, session != null, SyncDefaults.initialStatus, 0, null, null, null, null, 0, false,
                          false, false, null, null, 1656))) {}
               } else {
                  Object current;
                  while (!uiState.compareAndSet(current = uiState.getValue(),
                          SyncUiState.copy$default((SyncUiState)current, session != null, null, 0, null, null, null, null, 0, false, false,
                          false, null, null, 8190))) {}
               }
               // The session reference is saved after the state update, and the view model is only
               // activated when a session is present.
               viewModel.currentSession = session;
               if ((AuthSession)sessionState.getValue() != null) {
                  viewModel.setActive(true);
               }
               return unit;
            }
            case 23: {
               ResultKt.throwOnFailure(result);
               IntParcel parcel = (IntParcel)arg;
               List searchTypes = SearchViewKt.searchTypes;
               int position = parcel.position();
               int lastIndex = ListUtils.getLastIndex(((EditorState)this.capturedValue).searchResults);
               // Keeps the position inside the result list; with five results a position of 9
               // becomes 4, and an empty list, whose last index is -1, clamps to 0.
               parcel.setPosition(AppUtils4.coerceInIntRange(position, 0, lastIndex < 0 ? 0 : lastIndex));
               return unit;
            }
            case 24: {
               ResultKt.throwOnFailure(result);
               SearchMatch match = (SearchMatch)this.capturedValue;
               if (match != null) {
                  int start = match.start;
                  MutableScreenState textState = (MutableScreenState)arg;
                  List searchTypes = SearchViewKt.searchTypes;
                  // Both ends are clamped to the text length; with ten characters, a match
                  // starting at 8 with length 5 selects 8 to 10.
                  textState.setValue(TextState.copy$default((TextState)textState.getValue(), null,
                          TextRanges.pack(AppUtils4.coerceInIntRange(start, 0, ((TextState)textState.getValue()).value.text.length()),
                          AppUtils4.coerceInIntRange(start + match.length, 0, ((TextState)textState.getValue()).value.text.length())), 5));
               }
               return unit;
            }
            case 25: {
               ResultKt.throwOnFailure(result);
               OffsetRange range = (OffsetRange)this.capturedValue;
               if (range != null) {
                  MutableScreenState textState = (MutableScreenState)arg;
                  int startOffset = range.startOffset;
                  List searchTypes = SearchViewKt.searchTypes;
                  int start = AppUtils4.coerceInIntRange(startOffset, 0, ((TextState)textState.getValue()).value.text.length());
                  int end = AppUtils4.coerceInIntRange(range.endOffset, 0, ((TextState)textState.getValue()).value.text.length());
                  long selection = ((TextState)textState.getValue()).selection;
                  int flags = SelectionDefaults.flags;
                  // the selection packs its start in the high and its end in the low 32 bits
                  if ((int)(selection >> 32) != start || (int)(((TextState)textState.getValue()).selection & 0xffffffffL) != end) {
                     textState.setValue(TextState.copy$default((TextState)textState.getValue(), null, TextRanges.pack(start, end), 5));
                  }
               }
               return unit;
            }
            case 26: {
               ResultKt.throwOnFailure(result);
               FileFilterStore store = (FileFilterStore)this.capturedValue;
               List filters = (List)arg;
               filters.getClass();
               // The new filters replace the old list before the filter states are recomputed from
               // them.
               store.allFilters = filters;
               store.updateFilterStates();
               ContentPath file = store.currentFile;
               if (file != null) {
                  SearchQuery query = store.lastQuery;
                  // A refresh job is only launched on the store's dispatcher when there is a
                  // current file, a last query, and the file is a remote source.
                  if (query != null && AboutScreenUtils.isRemoteSource(file)) {
                     SyncUtilsKt.createStateFlowDefaults(store.dispatcher, DefaultStyles.defaultStyle, null, new FilterRefreshLambda(store, file, query, null, 14), 2);
                  }
               }
               return unit;
            }
            case 27: {
               ResultKt.throwOnFailure(result);
               MutableScreenState selectionState = (MutableScreenState)arg;
               FileShareScreen screen = FileShareScreen.INSTANCE;
               Set current = (Set)selectionState.getValue();
               Set added = (Set)this.capturedValue;
               current.getClass();
               // The union is written as a new set value rather than by mutating the current one,
               // so the state holder sees a new value.
               selectionState.setValue(CollectionsKt.union((Iterable)current, (Iterable)added));
               return unit;
            }
            case 28:
               ResultKt.throwOnFailure(result);
               // Saves the entry through the lazily obtained history store and returns its result.
               return ((ShareHistoryStore)((StorageRepository)this.capturedValue).sessionLazy.getValue()).saveEntry((ShareHistoryEntry)arg);
            default: {
               CoroutineScope scope = (CoroutineScope)this.capturedValue;
               ResultKt.throwOnFailure(result);
               FtpClient client = (FtpClient)arg;
               try {
                  // Any failure while closing is ignored, so this body always finishes with unit.
                  client.close();
               } catch (Throwable ignored) {}
               return unit;
            }
         }
      } catch (Throwable error) {
         // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
         throw sneakyThrow(error);
      }
   }

   /**
    * The unchecked generic cast lets a checked exception leave a method that does not declare it;
    * the RuntimeException return type lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
