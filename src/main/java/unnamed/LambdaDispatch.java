/*
 * LambdaDispatch routes each two-argument call of q to one of several actions, chosen by the kind
 * code stored at construction and applied to the stored payload. Screen kinds call the screen's b,
 * or render for the default case, with dn6.S(1) and the first argument, then return pnc.a. Other
 * kinds resolve a loader title, search text for a delimiter, or read a label or title from a
 * TextClassification or RemoteAction. The payload's runtime type must match the cast made by its
 * kind's case, or q throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import kotlin.text.StringsKt;

import com.teldalor.ui.screen.main.ToolboxScreen;
import com.teldalor.ui.screen.settings.SettingsScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.sync.SyncRunDetailScreen;
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;
import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaDispatch implements u65 {
   /**
    * Fixed at construction; any value without its own case falls to the ToolboxScreen default.
    */
   public final int kind;
   public final Object payload;

   /**
    * The leading int is never read; this behaves exactly like the two-argument constructor.
    */
   public LambdaDispatch(int unused, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public LambdaDispatch(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
      // For example, kind 5 has no case, so the payload is cast to ToolboxScreen.
      switch (this.kind) {
         case 4:
            ((SettingsScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 11:
            // The second argument is unboxed to int, so a null Integer throws
            // NullPointerException.
            return this.asyncLoaderTitle((AsyncLoader)this.payload, (dg1)first, (Integer)second);
         case 14:
            return findDelimiter((char[])this.payload, (CharSequence)first, (Integer)second);
         case 18:
            ((SyncEditScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 19:
            ((SyncManageScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 20:
            ((SyncRunDetailScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 21:
            ((SyncRunPreviewScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 24:
            ((TaskListScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 25:
            ((TaskResultScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
         case 26:
            return this.classificationLabel((TextClassification)this.payload, (dg1)first);
         case 27:
            return this.actionTitle((RemoteAction)this.payload, (dg1)first);
         default:
            ((ToolboxScreen)this.payload).render(dn6.S(1), (dg1)first);
            return pnc.a;
      }
   }

   /**
    * The stored customTitle wins when non-null. Otherwise the language's ErrorMessages supplies
    * the title, a variant constant for alternate loaders or asyncLoaderTitle() for others. A fixed
    * constant is used when no entry exists for the language or the chosen value is null.
    */
   private final pnc asyncLoaderTitle(final AsyncLoader loader, final dg1 composer, final int changed) {
      // For example, changed 2 or 6 gives 2 in the low two bits and so false, while changed 1
      // gives true.
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         String title = (String)loader.customTitle.getValue();
         if (title == null) {
            if (loader.isAlternate()) {
               ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
               if (strings != null) {
                  // Variant 0 picks the plain alternate title; any other variant picks the variant
                  // constant.
                  switch (strings.variant) {
                     case 0:
                        title = ErrorMessages.ASYNC_LOADER_ALT_TITLE;
                        break;
                     default:
                        title = ErrorMessages.ASYNC_LOADER_ALT_TITLE_VARIANT;
                        break;
                  }

                  if (title == null) {
                     title = ErrorMessages.ASYNC_LOADER_ALT_TITLE;
                  }
               } else {
                  title = ErrorMessages.ASYNC_LOADER_ALT_TITLE;
               }
            } else {
               ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
               if (strings != null) {
                  title = strings.asyncLoaderTitle();
                  if (title == null) {
                     title = ErrorMessages.ASYNC_LOADER_TITLE;
                  }
               } else {
                  title = ErrorMessages.ASYNC_LOADER_TITLE;
               }
            }
         }

         q9c.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         // Reached only when V returns false, in which case no title is looked up.
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final String classificationLabel(final TextClassification classification, final dg1 composer) {
      l95 composerImpl = (l95)composer;
      composerImpl.e0(950061013);
      // getLabel yields a CharSequence; String.valueOf turns a null into the text "null" rather
      // than throwing.
      String label = String.valueOf(classification.getLabel());
      composerImpl.r(false);
      return label;
   }

   private final String actionTitle(final RemoteAction action, final dg1 composer) {
      l95 composerImpl = (l95)composer;
      composerImpl.e0(-1376593684);
      // Unlike the label case, a null title here throws NullPointerException.
      String title = action.getTitle().toString();
      composerImpl.r(false);
      return title;
   }

   private static km8 findDelimiter(final char[] delimiters, final CharSequence text, final int start) {
      // The search is case-sensitive from start. For example, delimiters ',' and ';' in "a;b,c"
      // from 2 give index 3 and km8(3, 1); no hit gives -1 and a null result.
      int index = StringsKt.indexOfAny(text, delimiters, start, false);
      km8 match = null;
      if (index >= 0) {
         match = new km8(index, 1);
      }

      return match;
   }
}
