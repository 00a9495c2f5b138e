package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * kind decides what delegate holds: a list, map, cache, Class, driver, converter or another
 * session. Each method casts delegate to the type it needs, so a call meant for another kind
 * throws ClassCastException.
 */
public abstract class BaseSession2 implements MultiMap {

   public final int kind;
   public Object delegate;
   /** The driver of a query holder; set by the query holders built on a driver. */
   public Driver driver;


   /**
    * Only kinds 8, 10 and 11 create a delegate. Every other kind leaves it null.
    */
   public BaseSession2(int kind) {
      this.kind = kind;
      switch(kind) {
      case 8:
         this.delegate = new ArrayList();
         return;
      case 10:
         // reads the shared default so its holder is initialized before a new cache is made
         IntKeyedCache sharedDefault = CacheDefaults.EMPTY;
         this.delegate = new IntKeyedCache();
         return;
      case 11:
         StyleTriple triple = new StyleTriple();
         triple.first = StyleTriple.DEFAULT_FIRST;
         triple.second = StyleTriple.DEFAULT_SECOND;
         triple.third = StyleTriple.DEFAULT_THIRD;
         this.delegate = triple;
         return;
      default:
         return;
      }
   }

   public BaseSession2(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Implicit encodings are always rejected.
    */
   public EncodedPrimitive constructedImplicit(ConstructedEncoding encoding) {
      throw new IllegalStateException("unexpected implicit constructed encoding");
   }

   public void checkKey(String key) {
      // getClass is called only to throw NullPointerException on null.
      key.getClass();
   }

   public void checkNotNull(String value) {
      value.getClass();
   }

   /**
    * delegate must be a Class. A null primitive fails too, because isInstance(null) is false.
    */
   public void checkType(EncodedPrimitive primitive) {
      if(((Class)this.delegate).isInstance(primitive)) {
         return;
      }
      StateChecks.fail("unexpected object: ".concat(ErrorFactory.describe(primitive)));
   }

   public void clear() {
      ((Map)this.delegate).clear();
   }

   @Override
   public Set entries() {
      // The set is a read-only live view, so later map changes show through it.
      Set entrySet = ((Map)this.delegate).entrySet();
      entrySet.getClass();
      Set readOnly = Collections.unmodifiableSet(entrySet);
      readOnly.getClass();
      return readOnly;
   }

   @Override
   public void appendAll(String key, Iterable values) {
      key.getClass();
      values.getClass();
      List list = this.getOrCreateList(key);

      for(String value : (Iterable<String>)values) {
         this.checkNotNull(value);
      }

      ListHelpers.addAll(list, values);
   }

   public void add(String key, String value) {
      key.getClass();
      value.getClass();
      this.checkNotNull(value);
      this.getOrCreateList(key).add(value);
   }

   public List getOrCreateList(String key) {
      // The key is checked only when a new list is inserted.
      Map map = (Map)this.delegate;
      List list = (List)map.get(key);
      if(list == null) {
         list = new ArrayList();
         this.checkKey(key);
         map.put(key, list);
      }

      return list;
   }

   public EncodedPrimitive primitiveImplicit(PrimitiveEncoding encoding) {
      throw new IllegalStateException("unexpected implicit primitive encoding");
   }

   public List allValues() {
      return (List)this.executeQuery(new DispatchFunction3(25, (AbstractWrapper)this)).value;
   }

   /**
    * Returns null when the key is absent.
    */
   public List getValues(String key) {
      key.getClass();
      return (List)((Map)this.delegate).get(key);
   }

   public void registerListener(ListenerHost host) {
      host.getClass();
      host.addListener(new LambdaDispatch(13, this));
   }

   public EncodedPrimitive resolve(TaggedObject tagged, boolean explicit) {
      AppContextHolder.checkNotNull(tagged);
      EncodedPrimitive primitive = tagged.resolveBase(explicit, this);
      this.checkType(primitive);
      return primitive;
   }

   public EncodedPrimitive decode(byte[] bytes) {
      EncodedPrimitive primitive = EncodedPrimitive.fromBytes(bytes);
      this.checkType(primitive);
      return primitive;
   }

   /**
    * Runs the query and hands its cursor to mapper. A query class implements one of
    * executeQuery, execute and createQuery; the other two hand on to it.
    */
   public Result3 executeQuery(Transformer mapper) {
      return this.execute(mapper);
   }

   public Result3 execute(Transformer mapper) {
      return this.createQuery(mapper);
   }

   public Result3 createQuery(Transformer mapper) {
      return this.executeQuery(mapper);
   }

   /**
    * For example, count 3 gives "(?,?,?)" with capacity 7. count 0 gives "()". A negative count
    * throws from the StringBuilder capacity.
    */
   public static String makePlaceholders(int count) {
      if(count == 0) {
         return "()";
      }
      StringBuilder builder = new StringBuilder(count * 2 + 1);
      builder.append("(?");

      for(int index = 1; index < count; ++index) {
         builder.append(",?");
      }

      return builder.append(')').toString();
   }

   /**
    * Depth-first search. A node without children counts as a match. Each level on the way back
    * records key 0, so the innermost frame comes first. An unexpected child stops the search with
    * false.
    */
   public boolean containsSource(int key, MatchNode node, Object target) {
      ArrayList children = node.children;
      if(children == null) {
         this.record(key, node, null);
         return true;
      }

      int size = children.size();

      for(int index = 0; index < size; ++index) {
         Object child = children.get(index);
         if(child instanceof MatchLeaf) {
            if(child == target) {
               this.record(0, node, child);
               return true;
            }
         } else {
            if(!(child instanceof MatchNode)) {
               ArgumentChecks.reportUnexpected("Unexpected child source info ", child);
               return false;
            }

            if(this.containsSource(key, (MatchNode)child, target)) {
               this.record(0, node, child);
               return true;
            }
         }
      }

      return false;
   }

   public void record(int key, MatchNode node, Object source) {
      // Only key goes into the frame.
      StackTraceFrameKey frame = new StackTraceFrameKey(key, null, null);
      ((ArrayList)this.delegate).add(frame);
   }

   public void recordIfDefault(int key, Object value, MatchNode node, Object extra) {
      if(ObjectEquality.nullSafeEquals(value, ComposerDefaults.EMPTY)) {
         this.record(key, node, null);
      }

   }

   public void storeValue(ValueTarget target, String key, Object value) {
      target.getClass();
      MapTarget mapTarget = (MapTarget)target;
      ((EntryMap)mapTarget.entries).put(key, ((ValueConverter)this.delegate).convert(key, value));
   }

   /**
    * Replaces every value for the key with this one, and checks the value before the list is
    * touched.
    */
   public void set(String key, String value) {
      value.getClass();
      this.checkNotNull(value);
      List list = this.getOrCreateList(key);
      list.clear();
      list.add(value);
   }

   public BaseSession2(String algorithm, String protocol) {
      this.kind = 4;
      // algorithm becomes the delegate that toString shows. protocol is only checked for null.
      this.delegate = ArgumentGuard.requireNonNull(algorithm, "No signature algorithm specified");
      ArgumentGuard.requireNonNull(protocol, "Missing protocol name of the signature algorithm.");
   }

   public BaseSession2(Driver driver) {
      this.kind = 7;
      driver.getClass();
      this.delegate = driver;
   }

   /**
    * Inside a transaction, block runs only the first time key is registered there. Outside one,
    * the tables are collected and listeners are notified at once.
    */
   public void trackKey(int key, Transformer block) {
      Driver driver = (Driver)this.delegate;
      TransactionState transaction = (TransactionState)driver.currentTransaction.get();
      if(transaction != null) {
         if(transaction.registeredKeys.add(Integer.valueOf(key))) {
            block.transform(new TransactionCallback(13, transaction));
         }
         return;
      }

      LinkedHashSet tables = new LinkedHashSet();
      block.transform(new KeyCollector(tables, 0));
      String[] names = (String[])tables.toArray(new String[0]);
      driver.notifyListeners(Arrays.copyOf(names, names.length));
   }

   /** Marks the queries of identifier as changed: the tables tableProvider names are notified. */
   public void notifyQueries(int identifier, Transformer tableProvider) {
      this.trackKey(identifier, tableProvider);
   }

   public BaseSession2(Transformer mapper) {
      this.kind = 9;
      mapper.getClass();
      this.delegate = mapper;
   }

   /**
    * Handles both outcomes. The outermost transaction commits or rolls back. A nested one hands
    * its hooks, keys and tables to parent so the outermost decides.
    */
   public void rollbackTransaction(TransactionState transaction, TransactionState parent, Throwable error, Object result) {
      try {
         Set keys = transaction.registeredKeys;
         ArrayList rollbackHooks = transaction.postRollbackHooks;
         ArrayList commitHooks = transaction.postCommitHooks;
         LinkedHashSet tables = transaction.pendingTables;
         boolean successful = transaction.successful;
         if(parent == null) {
            if(successful && transaction.nestedSuccessful) {
               if(!tables.isEmpty()) {
                  Driver driver = (Driver)this.delegate;
                  String[] names = (String[])tables.toArray(new String[0]);
                  driver.notifyListeners(Arrays.copyOf(names, names.length));
               }

               // Tables and keys are cleared before commit hooks run. size is read first, so hooks
               // added while running are cleared without being run.
               tables.clear();
               keys.clear();
               int size = commitHooks.size();

               for(int index = 0; index < size; ++index) {
                  ((ActionCallback)commitHooks.get(index)).execute();
               }

               commitHooks.clear();
            } else {
               try {
                  int size = rollbackHooks.size();

                  for(int index = 0; index < size; ++index) {
                     ((ActionCallback)rollbackHooks.get(index)).execute();
                  }
               } catch (Throwable rollbackError) {
                  // When rollback fails after an earlier error, both are reported in one message.
                  if(error != null) {
                     throw new Throwable("Exception while rolling back from an exception.\nOriginal exception: " + error + "\nwith cause " + error.getCause() + "\n\nRollback exception: " + rollbackError, rollbackError);
                  }

                  throw rollbackError;
               }

               rollbackHooks.clear();
            }
         } else {
            parent.nestedSuccessful = successful && transaction.nestedSuccessful;
            parent.postCommitHooks.addAll(commitHooks);
            parent.postRollbackHooks.addAll(rollbackHooks);
            parent.registeredKeys.addAll(keys);
            parent.pendingTables.addAll(tables);
         }

         // The original error is rethrown after bookkeeping, even on success paths.
         if(error != null) {
            throw error;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns null when the key is absent or its list is empty.
    */
   public String getFirstValue(String key) {
      List values = this.getValues(key);
      String first;
      if(values != null) {
         first = (String)CollectionsKt.firstOrNull(values);
      } else {
         first = null;
      }

      return first;
   }

   @Override
   public boolean equals(Object other) {
      switch(this.kind) {
      case 2:
         return this == other;
      default:
         return super.equals(other);
      }
   }

   /**
    * The cache key is index alone, so once an index is cached, later constraints are ignored.
    */
   public List buildCodecList(ItemSource source, int index, long constraints) {
      IntKeyedCache cache = (IntKeyedCache)this.delegate;
      List cached = (List)cache.get(index);
      if(cached != null) {
         return cached;
      }

      List items = source.getItems(index);
      int size = items.size();
      ArrayList results = new ArrayList(size);

      for(int position = 0; position < size; ++position) {
         results.add(((MeasureTarget)items.get(position)).measure(constraints));
      }

      cache.put(index, results);
      return results;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 4:
         // Produces SimpleName[algorithm].
         return StringHelpers.appendAndBuild(new StringBuilder(this.getClass().getSimpleName()).append("["), (String)this.delegate, "]");
      default:
         return super.toString();
      }
   }

   /**
    * The unchecked cast lets a checked Throwable escape undeclared. It never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
