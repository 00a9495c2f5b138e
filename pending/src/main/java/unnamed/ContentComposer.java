/*
 * Fills a lazy list scope with a root entry, an optional header entry and one entry per item, in
 * that order. The constructor only stores its inputs; h(scope) reads them and adds entries through
 * zh6.X and scope.Y, each entry closing over the values it needs. Nothing is cached, so each call
 * to h reads showHeader and items again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;

public final class ContentComposer implements q65 {
   public final SyncTask root;
   public final List items;
   public final LinkedHashMap attributes;
   public final ContentConfig config;
   public final DownloadScheduler settings;
   public final pm7 showHeader;
   public final pm7 headerSource;
   public final NetworkStore provider;
   public final CoroutineScope sink;
   public final boolean enabled;
   public final ResourceProvider scheduler;
   public final pm7 onSelect;
   public final pm7 onChange;
   public final pm7 onRefresh;
   public final pm7 onError;
   public final pm7 onClose;
   public final pm7 onDispose;

   public ContentComposer(SyncTask root, List items, LinkedHashMap attributes, ContentConfig config, DownloadScheduler settings, pm7 showHeader, pm7 headerSource, NetworkStore provider, CoroutineScope sink, boolean enabled, ResourceProvider scheduler, pm7 onSelect, pm7 onChange, pm7 onRefresh, pm7 onError, pm7 onClose, pm7 onDispose) {
      this.root = root;
      this.items = items;
      this.attributes = attributes;
      this.config = config;
      this.settings = settings;
      this.showHeader = showHeader;
      this.headerSource = headerSource;
      this.provider = provider;
      this.sink = sink;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onRefresh = onRefresh;
      this.onError = onError;
      this.onClose = onClose;
      this.onDispose = onDispose;
   }

   @Override
   public final Object h(Object o) {
      zh6 scope = (zh6) o;
      final SyncTask root = this.root;
      // With no root, only the root placeholder is added; the header and items are skipped.
      if (root == null) {
         zh6.X(scope, null, null, ContentComposerSingletons.rootPlaceholder, 7);
      } else {
         DispatchFunction4 rootKey = new DispatchFunction4(27);
         final DownloadScheduler settings = this.settings;
         final LinkedHashMap attributes = this.attributes;
         final ContentConfig config = this.config;
         // The root entry renders root with attributes, config and settings under key
         // DispatchFunction4(27).
         zh6.X(scope, null, rootKey, new ComposeLambda4(-1510237996, true, new RootItemContent(root, attributes, config, settings, 5)), 5);
         // showHeader is read at each call, so the header entry, rendered from headerSource, is
         // added only while its value is true.
         if ((Boolean) this.showHeader.getValue()) {
            DispatchFunction4 headerKey = new DispatchFunction4(28);
            final pm7 headerSource = this.headerSource;
            zh6.X(scope, null, headerKey, new ComposeLambda4(-898694097, true, new HeaderItemContent(1, headerSource)), 5);
         }

         List items = this.items;
         // An empty item list adds a single empty placeholder in place of item entries.
         if (items.isEmpty()) {
            zh6.X(scope, null, null, ContentComposerSingletons.emptyPlaceholder, 7);
         } else {
            DispatchFunction4 itemKey = new DispatchFunction4(29);
            int count = items.size();
            // keys and contentTypes both derive from items, so scope.Y adds count entries, one per
            // item; each entry's content receives root, the shared services and every callback.
            ItemBuilder keys = new ItemBuilder(13, itemKey, items);
            ItemsLambda contentTypes = new ItemsLambda(items, 1, false);
            final NetworkStore provider = this.provider;
            final CoroutineScope sink = this.sink;
            final boolean enabled = this.enabled;
            final ResourceProvider scheduler = this.scheduler;
            final pm7 onSelect = this.onSelect;
            final pm7 onChange = this.onChange;
            final pm7 onRefresh = this.onRefresh;
            final pm7 onError = this.onError;
            final pm7 onClose = this.onClose;
            final pm7 onDispose = this.onDispose;
            ListItemContent itemContent = new ListItemContent(items, root, provider, sink, settings, enabled, scheduler, onSelect, onChange, onRefresh, onError, onClose, onDispose);
            final ComposeLambda4 itemLambda = new ComposeLambda4(-1117249557, true, itemContent);
            scope.Y(count, keys, contentTypes, itemLambda);
         }
      }

      return pnc.a;
   }
}
