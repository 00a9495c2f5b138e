package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Cases of LambdaDispatch and the helpers only they use, moved unchanged: nothing in the build
// constructs these kinds (3, 13 and 16 only files that wait under pending/: TrackManager,
// ListenerHostBinding, ComposeContentLambda), and they read Compose internals and app types that
// the tree does not hold under these names; kept out of the build.
public final class LambdaDispatchOtherKinds {
   public final int kind;
   public final Object payload;

   public LambdaDispatchOtherKinds(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public final Object q(Object first, Object second) {
      switch (this.kind) {
         case 0:
            ((SiblingPositionComparator)this.payload).a(dn6.S(7), (dg1)first);
            return pnc.a;
         case 1: {
            je9 ref = (je9)this.payload;
            pv8 change = (pv8)first;
            ia8 delta = (ia8)second;
            change.a();
            ref.c = delta.a;
            return pnc.a;
         }
         case 2: {
            e9a manager = (e9a)this.payload;
            n6c scope = (n6c)first;
            Context context = (Context)second;
            km8 selection = manager.g();
            ks text = selection != null ? (ks)selection.c : null;
            fac range = selection != null ? (fac)selection.d : null;
            iu8.a(scope, context, false, text, range, manager.q2, new i8a(2, manager, context));
            return pnc.a;
         }
         case 3: {
            // Bounds sharing a row are ordered by left edge, all others by top edge.
            hg6 container = (hg6)this.payload;
            vk7 firstItem = (vk7)first;
            vk7 secondItem = (vk7)second;
            hg6 firstCoordinates = firstItem.c();
            hg6 secondCoordinates = secondItem.c();
            // A null coordinate source leaves that box at zero, so it sorts as if it sat at the
            // origin.
            long secondTopLeft = 0L;
            long firstTopLeft;
            long firstBottomRight;
            if (firstCoordinates != null) {
               firstTopLeft = container.M(firstCoordinates, 0L);
               // A packed long holds x in the high 32 bits and y in the low 32 bits, as float
               // bits. The bottom-right corner is the top-left plus the integer size from n(). For
               // example, top-left (10, 20) with size (30, 40) gives (40, 60).
               float right = Float.intBitsToFloat((int)(firstTopLeft >> 32)) + (int)(firstCoordinates.n() >> 32);
               float bottom = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL)) + (int)(firstCoordinates.n() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               firstTopLeft = 0L;
               firstBottomRight = 0L;
            }

            long secondBottomRight;
            if (secondCoordinates != null) {
               secondTopLeft = container.M(secondCoordinates, 0L);
               float right = Float.intBitsToFloat((int)(secondTopLeft >> 32)) + (int)(secondCoordinates.n() >> 32);
               float bottom = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL)) + (int)(secondCoordinates.n() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               secondBottomRight = 0L;
            }

            float firstBottom = Float.intBitsToFloat((int)(firstBottomRight & 0xffffffffL));
            float firstTop = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL));
            float firstHeight = firstBottom - firstTop;
            float firstRight = Float.intBitsToFloat((int)(firstBottomRight >> 32));
            float firstLeft = Float.intBitsToFloat((int)(firstTopLeft >> 32));
            float firstWidth = firstRight - firstLeft;
            float secondBottom = Float.intBitsToFloat((int)(secondBottomRight & 0xffffffffL));
            float secondTop = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL));
            float secondHeight = secondBottom - secondTop;
            float secondRight = Float.intBitsToFloat((int)(secondBottomRight >> 32));
            float secondLeft = Float.intBitsToFloat((int)(secondTopLeft >> 32));
            float secondWidth = secondRight - secondLeft;
            float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop));
            float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft));
            // Two boxes share a row when the vertical overlap covers at least half of either
            // height. For heights 20 and 40 with an overlap of 10, 10 >= 20 * 0.5, so they share a
            // row.
            boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
            // Overlap must stay under half of both widths; boxes stacked over each other fall back
            // to top-edge order.
            boolean apartHorizontally = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
            return sameRow && apartHorizontally
                  ? Float.valueOf(firstLeft).compareTo(secondLeft)
                  : Float.valueOf(firstTop).compareTo(secondTop);
         }
         case 5:
            DeviceConnectionKt.DeviceConnection((LatestStateHolder)this.payload, (dg1)first, dn6.S(1));
            return pnc.a;
         case 6:
            return this.copyToFile((Context)this.payload, (String)first, (File)second);
         case 7:
            return this.updatePorts((Holder)this.payload, (Integer)first, (Integer)second);
         case 8:
            return this.toggleWatchers((cma)this.payload, first, (Boolean)second);
         case 9:
            return this.onApplied((ana)this.payload, (Set)first);
         case 10:
            return this.addChanges((fsa)this.payload, (Set)first);
         case 12:
            return this.storageDetailsTitle((StorageDetailsState)this.payload, (dg1)first, (Integer)second);
         case 13:
            return this.handleItems((BaseSession2)this.payload, (String)first, (List)second);
         case 15:
            return this.labelText((LabelHolder)this.payload, (dg1)first, (Integer)second);
         case 16:
            return this.downloadEntryText((DownloadEntry)this.payload, (dg1)first, (Integer)second);
         case 17:
            return this.storageViewText((StorageView)this.payload, (dg1)first, (Integer)second);
         case 22:
            return this.displayModeText((DisplayMode)this.payload, (dg1)first, (Integer)second);
         case 23:
            return this.acceptsOption((SyncSettings)this.payload, (String)first, (Boolean)second);
         case 28:
            ((Panel)this.payload).a(dn6.S(1), (dg1)first);
            return pnc.a;
      }
      return null;
   }

   /**
    * Returns true only when a source stream opened and the whole copy finished. Any thrown error
    * yields false and removes the target.
    */
   private final Boolean copyToFile(final Context context, final String source, final File target) {
      boolean copied = false;
      File parentFile = target.getParentFile();
      // mkdirs() returns false for a directory that already exists, so isDirectory() keeps that
      // case going.
      if (parentFile != null && (parentFile.mkdirs() || parentFile.isDirectory())) {
         Object result;
         try {
            InputStream input = null;
            if (abb.X(source, "content://", true)) {
               Uri uri = Uri.parse(source);
               // Only content URIs this process may read are opened.
               if (q26.q(uri.getScheme(), "content") && context.checkUriPermission(uri, android.os.Process.myPid(), android.os.Process.myUid(), 1) == 0) {
                  input = context.getContentResolver().openInputStream(uri);
               }
            } else if (rk6.A(source) == null && !MiscUtils2.isDirectoryPath(AccessPolicy.Allowed, source)) {
               File sourceFile = new File(source);
               if (sourceFile.isFile()) {
                  input = new FileInputStream(sourceFile);
               }
            }

            // With no readable source the target is never opened, so nothing is created or
            // deleted.
            if (input == null) {
               result = false;
            } else {
               try {
                  // Output is closed before input. An error in either is rethrown to the outer
                  // catch, which turns it into a failure result.
                  BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target), 8192);
                  try {
                     z41.r(input, output);
                  } catch (Throwable error) {
                     aea.y(output, error);
                     throw error;
                  }
                  output.close();
               } catch (Throwable error) {
                  aea.y(input, error);
                  throw error;
               }
               input.close();
               result = true;
            }
         } catch (Throwable error) {
            result = new ik9(error);
         }

         // Any failure deletes a possibly partial target; an error from that delete is swallowed.
         if (jk9.b(result) != null) {
            try {
               target.delete();
            } catch (Throwable ignored) {
            }

            result = Boolean.FALSE;
         }

         if ((Boolean)result) {
            copied = true;
         }
      }

      return copied;
   }

   private final pnc updatePorts(final Holder ref, final Integer first, final Integer second) {
      // first is unboxed here, so a null first throws, while second may be null.
      int firstValue = first;
      Object value = ref.value;
      // A null ref.value never reaches the cast; the call ends by throwing.
      if (value == null) {
         q26.j0("dispatcher");
         throw null;
      }

      ComposeResourceLoader loader = (ComposeResourceLoader)value;
      // Only values from 1 to 65535 are kept and anything else is stored as null. For example, 0
      // becomes null, 8080 stays 8080, and 65536 becomes null.
      loader.cachedStatus = 1 > firstValue || firstValue >= 65536 ? null : first;
      Integer secondPort = null;
      if (second != null) {
         int secondValue = second.intValue();
         if (1 <= secondValue && secondValue < 65536) {
            secondPort = second;
         }
      }

      loader.cachedHeight = secondPort;
      return pnc.a;
   }

   /**
    * The new value is enabled XOR current. With enabled false, each watcher is rewritten with its
    * current value; with enabled true, each watcher's value is inverted.
    */
   private final pnc toggleWatchers(final cma watchers, final Object state, final boolean enabled) {
      for (na8 watcher : (Set<na8>)watchers.b) {
         boolean current = q26.q(watcher.a.a.get(state), Boolean.TRUE);
         watcher.a.a(state, enabled != current);
      }

      return pnc.a;
   }

   /**
    * Runs observer.f at most once, and only when some changed object is one the observer tracks.
    */
   private final pnc onApplied(final ana observer, final Set changed) {
      oaa target = null;
      // The membership check runs under observer.a, but the callback runs after the lock is
      // released.
      synchronized (observer.a) {
         im7 observed = observer.d;
         if (observed == null) {
            if (CollectionsKt.B0((Iterable)changed, observer.b)) {
               target = observer.f;
            }
         } else {
            // Walks the occupied slots of the observed set looking for any changed object.
            Object[] elements = observed.b;
            // Each long packs eight one-byte slot tags, and a tag below 128 marks an occupied
            // slot.
            long[] metadata = observed.a;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int index = 0;
               scan: while (true) {
                  long slot = metadata[index];
                  // This skips a whole word of eight tags when none of them marks an occupied
                  // slot.
                  if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                     // count is 8 for every word before the last and 7 for the last. For example,
                     // with lastIndex 3, words 0 to 2 scan 8 slots and word 3 scans 7.
                     int count = 8 - (~(index - lastIndex) >>> 31);
                     for (int offset = 0; offset < count; offset++) {
                        if ((0xffL & slot) < 128L && changed.contains(elements[(index << 3) + offset])) {
                           target = observer.f;
                           break scan;
                        }

                        slot >>= 8;
                     }

                     // Only the last word has fewer than 8 slots, so a short count ends the scan.
                     if (count != 8) {
                        break;
                     }
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }
      }

      if (target != null) {
         target.y(pnc.a);
      }

      return pnc.a;
   }

   /**
    * Merges changed into the pending value without locking, retrying until no other thread has
    * swapped it in between.
    */
   private final Object addChanges(final fsa observer, final Set changed) {
      AtomicReference pending = observer.b;
      retry: while (true) {
         Object current = pending.get();
         Collection updated;
         // With nothing pending, the incoming set itself becomes the pending value.
         if (current == null) {
            updated = (Collection)changed;
         } else if (current instanceof Set) {
            updated = p91.O(new Set[]{(Set)current, changed});
         } else {
            // Any pending value that is neither a Set nor a List is reported, and null is returned
            // without updating.
            if (!(current instanceof List)) {
               hg1.b("Unexpected notification");
               oa1.h();
               return null;
            }

            updated = CollectionsKt.W0((Collection)current, p91.N(changed));
         }

         // A failed swap retries with the same merge only while the value is unchanged; if another
         // thread replaced it, the merge is rebuilt from the new value.
         while (!pending.compareAndSet(current, updated)) {
            if (pending.get() != current) {
               continue retry;
            }
         }

         // observer.a.h is only asked to schedule work when observer.b() allows it.
         if (observer.b()) {
            observer.a.h(new bt7(26, observer));
         }

         return pnc.a;
      }
   }

   private final pnc storageDetailsTitle(final StorageDetailsState state, final dg1 composer, final int changed) {
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         String title;
         // Only Versions mode gets the versions title; every other mode shows the storage title.
         if (state.mode == StorageMode.Versions) {
            ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
            if (strings != null) {
               title = strings.versionsTitle();
               if (title == null) {
                  title = ErrorMessages.VERSIONS_TITLE;
               }
            } else {
               title = ErrorMessages.VERSIONS_TITLE;
            }
         } else {
            ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
            if (strings != null) {
               title = strings.storageTitle();
               if (title == null) {
                  title = ErrorMessages.STORAGE_TITLE;
               }
            } else {
               title = ErrorMessages.STORAGE_TITLE;
            }
         }

         q9c.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final pnc handleItems(final BaseSession2 session, final String key, final List items) {
      session.handle(key, items);
      return pnc.a;
   }

   private final pnc labelText(final LabelHolder holder, final dg1 composer, final int changed) {
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         q9c.b(holder.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final pnc downloadEntryText(final DownloadEntry entry, final dg1 composer, final int changed) {
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         q9c.b(entry.label.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final Object storageViewText(final StorageView view, final dg1 composer, final int changed) {
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         int ordinal = view.ordinal();
         String label;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Ordinals past 2 render nothing and return null after e38.a().
                  e38.a();
                  return null;
               }

               label = LocalizedStrings.storageViewThirdLabel();
            } else {
               ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
               if (strings != null) {
                  label = strings.storageViewSecondLabel();
                  if (label == null) {
                     label = ErrorMessages.STORAGE_VIEW_SECOND_LABEL;
                  }
               } else {
                  label = ErrorMessages.STORAGE_VIEW_SECOND_LABEL;
               }
            }
         } else {
            ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
            if (strings != null) {
               switch (strings.variant) {
                  case 0:
                     label = ErrorMessages.STORAGE_VIEW_FIRST_LABEL;
                     break;
                  default:
                     label = ErrorMessages.STORAGE_VIEW_FIRST_LABEL_VARIANT;
                     break;
               }

               // Variant constants may be null, so the plain constant stays the last fallback.
               if (label == null) {
                  label = ErrorMessages.STORAGE_VIEW_FIRST_LABEL;
               }
            } else {
               label = ErrorMessages.STORAGE_VIEW_FIRST_LABEL;
            }
         }

         q9c.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final Object displayModeText(final DisplayMode mode, final dg1 composer, final int changed) {
      boolean shouldRender = (changed & 3) != 2;
      l95 composerImpl = (l95)composer;
      if (composerImpl.V(changed & 1, shouldRender)) {
         int ordinal = mode.ordinal();
         String label;
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Ordinals past 3 render nothing and return null after e38.a().
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     e38.a();
                     return null;
                  }

                  label = LocalizedStrings.displayModeFourthLabel();
               } else {
                  label = LocalizedStrings.displayModeThirdLabel();
               }
            } else {
               ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
               if (strings != null) {
                  label = strings.displayModeSecondLabel();
                  if (label == null) {
                     label = ErrorMessages.DISPLAY_MODE_SECOND_LABEL;
                  }
               } else {
                  label = ErrorMessages.DISPLAY_MODE_SECOND_LABEL;
               }
            }
         } else {
            ErrorMessages strings = (ErrorMessages)LocalizedStrings.BY_LANGUAGE.get(AppUtil.getLanguageCode());
            if (strings != null) {
               label = strings.displayModeFirstLabel();
               if (label == null) {
                  label = ErrorMessages.DISPLAY_MODE_FIRST_LABEL;
               }
            } else {
               label = ErrorMessages.DISPLAY_MODE_FIRST_LABEL;
            }
         }

         q9c.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.Y();
      }

      return pnc.a;
   }

   private final Boolean acceptsOption(final SyncSettings settings, final String key, final boolean value) {
      // Null settings reject every option.
      return settings != null && settings.accepts(key, value);
   }

}
