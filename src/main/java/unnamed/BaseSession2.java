/*
 * Serves as the base for query holders and transaction support, with kind recording which
 * constructor or role applies. With a Driver as delegate, trackKey notifies listeners of touched
 * tables either at once or through the open transaction. rollbackTransaction ends a transaction: a
 * nested one merges into its parent, while a top-level one commits or rolls back.
 */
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

public abstract class BaseSession2 {

   /**
    * The Driver constructor sets 7 and the Transformer constructor sets 9; the other constructors
    * take kind as an argument.
    */
   public final int kind;
   /**
    * Holds a Driver for kind 7, which trackKey and rollbackTransaction cast it to. It holds a
    * Transformer for kind 9, a new ArrayList for kind 8, or whatever the two-argument constructor
    * was given.
    */
   public Object delegate;
   /** The driver of a query holder; set by the query holders built on a driver. */
   public Driver driver;

   /**
    * Only kind 8 creates a delegate (kinds 10 and 11 are MeasuredItemCache and StyleTripleHolder).
    * Every other kind leaves it null.
    */
   public BaseSession2(int kind) {
      this.kind = kind;
      switch(kind) {
      case 8:
         this.delegate = new ArrayList();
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
    * Runs the query with a DispatchFunction3 mapper and reads the result's value as a List; this
    * is cast to AbstractWrapper first, so any other subclass throws ClassCastException.
    */
   public List allValues() {
      return (List)this.executeQuery(new DispatchFunction3(25, (AbstractWrapper)this)).value;
   }

   /**
    * Runs the query and hands its cursor to mapper. A query class implements one of
    * executeQuery, execute and createQuery; the other two hand on to it.
    */
   public Result3 executeQuery(Transformer mapper) {
      return this.execute(mapper);
   }

   public Result3 execute(Transformer mapper) {
      // If a subclass's createQuery returns a ResultRow that is not a Result3, this cast throws.
      return (Result3) this.createQuery(mapper);
   }

   public ResultRow createQuery(Transformer mapper) {
      return this.executeQuery(mapper);
   }

   /**
    * Builds a bracketed list of count placeholders: 3 gives (?,?,?) and 0 gives (). The capacity
    * count*2+1 equals the exact length when count is 1 or more, and a negative count makes the
    * StringBuilder constructor throw.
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

   public BaseSession2(Driver driver) {
      this.kind = 7;
      // The getClass call throws NullPointerException for a null driver before it is stored.
      driver.getClass();
      this.delegate = driver;
   }

   /**
    * Inside a transaction, block runs at most once per key for that transaction, because Set.add
    * returns false for a repeat; block then works through a TransactionCallback on it. Outside a
    * transaction, block collects table names into a fresh ordered set and listeners are notified
    * immediately.
    */
   public void trackKey(int key, Transformer block) {
      Driver driver = (Driver)this.delegate;
      TransactionState transaction = driver.currentTransaction.get();
      if(transaction != null) {
         if(transaction.registeredKeys.add(Integer.valueOf(key))) {
            block.transform(new TransactionCallback(13, transaction));
         }
         return;
      }

      LinkedHashSet tables = new LinkedHashSet();
      block.transform(new KeyCollector(tables, 0));
      // The array keeps the set's insertion order. An empty set still triggers notifyListeners,
      // with no names.
      String[] names = (String[])tables.toArray(new String[0]);
      driver.notifyListeners(Arrays.copyOf(names, names.length));
   }

   /** Marks the queries of identifier as changed: the tables tableProvider names are notified. */
   public void notifyQueries(int identifier, Transformer tableProvider) {
      this.trackKey(identifier, tableProvider);
   }

   public BaseSession2(Transformer mapper) {
      this.kind = 9;
      // The getClass call rejects a null mapper with NullPointerException before it is stored.
      mapper.getClass();
      this.delegate = mapper;
   }

   /**
    * Closes transaction. A top-level one commits only if it and its nested transactions succeeded:
    * listeners are notified and commit hooks run. Otherwise its rollback hooks run. A nested one
    * hands its outcome, hooks, keys and tables to parent so the outermost transaction decides. A
    * passed-in error is rethrown afterwards.
    */
   public void rollbackTransaction(TransactionState transaction, TransactionState parent, Throwable error, Object result) {
      try {
         Set keys = transaction.registeredKeys;
         ArrayList rollbackHooks = transaction.postRollbackHooks;
         ArrayList commitHooks = transaction.postCommitHooks;
         LinkedHashSet tables = transaction.pendingTables;
         boolean successful = transaction.successful;
         if(parent == null) {
            // Both this transaction's own flag and nestedSuccessful, which nested transactions set
            // when they end, must be true to commit.
            if(successful && transaction.nestedSuccessful) {
               if(!tables.isEmpty()) {
                  Driver driver = (Driver)this.delegate;
                  String[] names = (String[])tables.toArray(new String[0]);
                  driver.notifyListeners(Arrays.copyOf(names, names.length));
               }

               // Tables and keys are cleared after listeners are told; the commit hooks then run
               // in the order they were added.
               tables.clear();
               keys.clear();
               // The size is read once, so hooks added by a running hook are not run in this pass
               // and are removed by the clear that follows.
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
                  // When rolling back because of an error, a hook failure is wrapped in a
                  // Throwable whose message describes both errors, with the hook failure as cause.
                  // Without an original error, the hook failure propagates as is. Either way the
                  // rollback hooks are left uncleared.
                  if(error != null) {
                     throw new Throwable("Exception while rolling back from an exception.\nOriginal exception: " + error + "\nwith cause " + error.getCause() + "\n\nRollback exception: " + rollbackError, rollbackError);
                  }

                  throw rollbackError;
               }

               rollbackHooks.clear();
            }
         } else {
            // The child's two flags decide parent.nestedSuccessful, and its hooks, keys and tables
            // are appended to the parent's collections so they run or notify only when the
            // outermost transaction ends.
            parent.nestedSuccessful = successful && transaction.nestedSuccessful;
            parent.postCommitHooks.addAll(commitHooks);
            parent.postRollbackHooks.addAll(rollbackHooks);
            parent.registeredKeys.addAll(keys);
            parent.pendingTables.addAll(tables);
         }

         // A passed-in error propagates only after hooks have run or state has been merged.
         if(error != null) {
            throw error;
         }
      } catch (Throwable thrown) {
         // Checked and unchecked throwables alike leave unwrapped, even though the method declares
         // no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean equals(Object other) {
      // Both branches come down to identity, since the inherited equals is Object's.
      switch(this.kind) {
      case 2:
         return this == other;
      default:
         return super.equals(other);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so the cast lets any Throwable be thrown
    * unchecked; the declared return type is never produced.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
