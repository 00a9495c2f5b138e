/*
 * Supplies the body of a lazy list: invoked with the list's scope, h registers one row per element
 * of items, using a key lambda, a type lambda and a row-content lambda. Only items and
 * selectionFlow are read by h itself. All other constructor arguments are held solely to be
 * forwarded to ItemRowContent, from which each row is built. The class keeps no mutable state, so
 * every call of h builds its lambdas afresh from the same captured values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ComposeFormContent implements q65 {
   /**
    * Shared by the key, type and row lambdas; its size when h runs fixes the row count, e.g. five
    * elements give five rows.
    */
   public final List items;
   /**
    * Reaches only the type lambda, paired with items.
    */
   public final SelectionState selectionFlow;
   public final SessionToken copyKeys;
   public final Set deleteKeys;
   public final Set options;
   public final NodeAccess readOnly;
   public final boolean enabled;
   public final Context3 context3;
   public final MutableScreenState screenState;
   public final FileSelectionViewModel viewModel;
   public final boolean flag;
   public final CoroutineScope scope;
   public final NetworkStateStore networkStore;
   public final StorageRepository repository;
   public final Notifier notifier;

   public final ResourceLoader loader;
   public final SessionToken token1;
   public final SessionToken token2;

   public final NetworkStore store;
   public final FileFavoriteStore favorites;
   public final EasyShareHost shareHost;
   public final MutableScreenState state1;
   public final SessionToken token3;
   public final MutableScreenState state2;
   public final MutableScreenState state3;


 public ComposeFormContent(List items,
                          SelectionState selectionFlow,
                          SessionToken copyKeys,
                          Set deleteKeys,
                          Set options,
                          NodeAccess readOnly,
                          boolean enabled,
                          Context3 context3,
                          MutableScreenState screenState,
                          FileSelectionViewModel viewModel,
                          boolean flag,
                          CoroutineScope scope,
                          NetworkStateStore networkStore,
                          StorageRepository repository,
                          Notifier notifier,
                          ResourceLoader loader,
                          MutableScreenState token1,
                          MutableScreenState token2,
                          NetworkStore store,
                          FileFavoriteStore favorites,
                          EasyShareHost shareHost,
                          MutableScreenState state1,
                          MutableScreenState token3,
                          MutableScreenState state2,
                          MutableScreenState state3) {
     super();
     this.items = items;
     this.selectionFlow = selectionFlow;
     this.copyKeys = copyKeys;
     this.deleteKeys = deleteKeys;
     this.options = options;
     this.readOnly = readOnly;
     this.enabled = enabled;
     this.context3 = context3;
     this.screenState = screenState;
     this.viewModel = viewModel;
     this.flag = flag;
     this.scope = scope;
     this.networkStore = networkStore;
     this.repository = repository;
     this.notifier = notifier;
     this.loader = loader;
     this.token1 = token1;
     this.token2 = token2;
     this.store = store;
     this.favorites = favorites;
     this.shareHost = shareHost;
     this.state1 = state1;
     this.token3 = token3;
     this.state2 = state2;
     this.state3 = state3;
  }
    @Override
    public final Object h(Object obj) {
        // getClass on the cast scope throws NullPointerException for a null argument before any
        // lambda is created.
        zh6 lazyColumn = (zh6) obj;
        lazyColumn.getClass();
        // A new DispatchFunction is made on every call and given only to the key lambda.
        DispatchFunction dispatch = new DispatchFunction((byte) 0, 4);
        List itemList = this.items;
        int count = itemList.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(15, dispatch, itemList);
        ItemKeyLambda typeLambda = new ItemKeyLambda(itemList, this.selectionFlow);

        // Arguments follow the field order with selectionFlow left out; keep this list aligned
        // with ItemRowContent's parameters when fields are added.
        ItemRowContent rowContent = new ItemRowContent(
                 itemList,
                copyKeys,
                deleteKeys,options,readOnly,enabled,context3,
                 screenState,viewModel,flag,scope,networkStore,
                 repository,notifier,loader,token1,token2,store,favorites,
                 shareHost,state1,token3,state2,state3);
        // The row content is wrapped in a ComposeLambda4 with a fixed integer and true before Y
        // registers it with the count and both lambdas.
        lazyColumn.Y(count, keyLambda, typeLambda, new ComposeLambda4(-1942245546, true, rowContent));
        return pnc.a;
     }



}
