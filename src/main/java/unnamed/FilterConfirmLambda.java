package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

/**
 * The filter manager's extension dialog confirm: the dialog is hidden, and a non-empty input gets a
 * leading dot and is added to the filter.
 */
public final class FilterConfirmLambda implements Transformer {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fifth;
   public final Object fourth;

   /** Stores onDone in fifth and screen in fourth; invoke reads them back from those slots. */
   public FilterConfirmLambda(FileFilterStore store, CoroutineScope scope, FileFilter action, Function1 onDone, FileFilterManagerScreen screen) {
      this.first = store;
      this.second = scope;
      this.third = action;
      this.fifth = onDone;
      this.fourth = screen;
   }

   @Override
   public final Object transform(Object arg) {
      Unit unit = Unit.INSTANCE;
      {
         FileFilterStore store = (FileFilterStore) this.first;
         CoroutineScope scope = (CoroutineScope) this.second;
         FileFilter action = (FileFilter) this.third;
         Function1 onDone = (Function1) this.fifth;
         FileFilterManagerScreen screen = (FileFilterManagerScreen) this.fourth;
         String filter = (String) arg;
         // The dialog is hidden even when the filter is empty and nothing is launched.
         store.setActive(false);
         if (filter.length() != 0) {
            // Prefixes a dot unless the filter already starts with one: "txt" and "a.b" become
            // ".txt" and ".a.b", while ".txt" stays as is.
            if (kotlin.text.StringsKt.indexOf(filter, ".", 0, false) != 0) {
               filter = "." + filter;
            }

            drc.O(scope, null, null, new FilterExtensionAdd(store, action, onDone, screen, filter, null), 3);
         }

         return unit;
      }
   }
}
