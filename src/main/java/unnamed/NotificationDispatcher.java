/*
 * Static entry point for app notifications. Payloads arriving through notifyListeners go to
 * deliver, which hands them to each registered handler or queues them in pending while none are
 * registered. showNotification and cancelScheduledNotification run through show and cancel. Both
 * resolve the shared AppRuntime from ExtensionManager, building and storing one on demand when the
 * notifier setup in SharedHelpers.current exists but no runtime is installed. Before posting, show
 * picks action buttons from the payload's kind and the current language. It then launches the post
 * on the runtime's coroutine scope.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.mmk.kmpnotifier.notification.NotificationReceiver;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NotificationDispatcher {
   /**
    * Guard for ensureListener. Once it is true, later calls add no further listener.
    */
   public static boolean installed;
   /**
    * The single shared SourceReader, created in the static block with value Long.MIN_VALUE.
    * pendingTime below refers to this same instance.
    */
   public static final SourceReader reader;
   /**
    * Starts empty; deliver queues payloads whenever this set is empty.
    */
   public static Set handlers;
   /**
    * Payloads that arrived while no handler was registered, oldest first. deliver reassigns it
    * with the result of ListUtils.plus.
    */
   public static List pending;

   static {
      // The static block runs before the pendingTime initializer below, because static
      // initializers run in textual order. This is why pendingTime receives the built reader and
      // not null.
      SourceReader sourceReader = new SourceReader();
      sourceReader.value = Long.MIN_VALUE;
      reader = sourceReader;
      handlers = EmptySetHolder.INSTANCE;
      pending = EmptyList.INSTANCE;
   }

   /** The time and properties of the latest notification action. */
   public static final SourceReader pendingTime = reader;

   public static void notifyListeners(Map payload) {
      deliver(payload);
   }

   public static void cancelScheduledNotification(int notificationId) {
      cancel(notificationId);
   }

   /**
    * Returns show's boolean boxed as an Object: true once a notifier setup exists, false when
    * SharedHelpers.current is null.
    */
   public static Object showNotification(int id, String title, Map payload, String body) {
      return show(id, title, payload, body);
   }

   public static void deliver(Map payload) {
      // With no handlers, the payload is appended and nothing is called. For example, pending [a]
      // becomes [a, b] after deliver(b). With handlers present, the payload is not queued.
      if(handlers.isEmpty()) {
         pending = ListUtils.plus(pending, Lists.of(payload));
         return;
      }
      for(Callback3 handler : (Set<Callback3>)handlers) {
         try {
            handler.invoke(payload);
         } catch (Throwable ignored) {
            // a failing handler does not stop the others
         }
      }
   }

   /**
    * Starts the dispatcher once the notifier is set up: installs the listener and creates the
    * configured channel, so it exists before the first notification is posted.
    */
   public static void start() {
      ensureListener();
      LazyCache setup = SharedHelpers.current;
      Context context = AppContextStore.applicationContext;
      // The channel is created only when both the notifier setup and the application context are
      // present; otherwise start only installs the listener. This reads AppContextStore, while the
      // on-demand runtime build in show and cancel reads AppContextHolder.
      if (setup != null && context != null) {
         new ChannelCreator(1, context, ((NotificationConfig) setup.first).channel).createChannel();
      }
   }

   /**
    * The first call appends one NotificationListener to NotificationAnalytics.sinks; each later
    * call returns at once.
    */
   public static void ensureListener() {
      if(installed) {
         return;
      }
      NotificationListener listener = new NotificationListener();
      NotificationAnalytics.sinks = CollectionUtils.plusElement(NotificationAnalytics.sinks, listener);
      installed = true;
   }

   /**
    * Branches are checked in order: SyncRun, error-log capture, permission reminder, app update,
    * then request_kind. The first match decides the buttons, and no match leaves the action list
    * empty.
    */
   public static boolean show(int id, String title, Map payload, String body) {
      // Default reject label; only the request_kind branches replace it, and only when the current
      // language supplies one.
      String rejectLabel = LocaleStrings.EN_REJECT;
      ensureListener();
      Set stateEntries = Disconnected.INSTANCE;
      boolean syncRun = Checks.areEqual(payload.get("notification_kind"), "SyncRun");
      String viewAction = "view";
      List actions = EmptyList.INSTANCE;
      if(syncRun) {
         SyncRunPayload info = SyncRunPayloads.parseSyncRunPayload(payload);
         if(info != null) {
            SyncEvent state = info.state;
            // PreviewRequired and PendingDeletions get the action id "view" and every other state
            // gets "open". The label is viewLabel either way, and a payload that fails to parse
            // gets no button.
            String action = state != SyncEvent.PreviewRequired && state != SyncEvent.PendingDeletions ? "open" : viewAction;
            LocaleStrings defaults = Localization.fallback;
            String label = Localization.viewLabel();
            actions = Lists.of(new NotificationAction(action, label, null, false));
         }
      } else if(MiscHelpers2.isErrorLogCapture(payload)) {
         Platform platform = Platform.current;
         platform.getClass();
         // No feedback button on the JS platform. Language code 0 keeps "Feedback", any other code
         // uses the escaped literal, and a missing language entry keeps "Feedback".
         if(platform != Platform.JS) {
            LocaleStrings strings = (LocaleStrings)Localization.byLanguage.get(LocaleUtils.currentLanguage());
            String label = "Feedback";
            if(strings != null) {
               switch(strings.language) {
                  case 0:
                     break;
                  default:
                     label = "\u53cd\u9988";
                     break;
               }
            } else {
               Localization.fallback.getClass();
            }
            actions = Lists.of(new NotificationAction("open", label, null, false));
         }
      } else if(Checks.areEqual(payload.get("notification_kind"), "permission_reminder")
              && Checks.areEqual(payload.get("open_target"), "permission_settings")) {
         LocaleStrings defaults = Localization.fallback;
         LocaleStrings strings = (LocaleStrings)Localization.byLanguage.get(LocaleUtils.currentLanguage());
         String openLabel;
         if(strings != null) {
            switch(strings.language) {
               case 0:
                  openLabel = LocaleStrings.EN_OPEN_SETTINGS;
                  break;
               default:
                  openLabel = LocaleStrings.ZH_OPEN_SETTINGS;
                  break;
            }
            if(openLabel == null) {
               Localization.fallback.getClass();
               openLabel = LocaleStrings.EN_OPEN_SETTINGS;
            }
         } else {
            Localization.fallback.getClass();
            openLabel = LocaleStrings.EN_OPEN_SETTINGS;
         }
         NotificationAction[] permissionActions = new NotificationAction[2];
         permissionActions[0] = new NotificationAction("open", openLabel, null, false);
         String deleteLabel = Localization.deleteLabel();
         permissionActions[1] = new NotificationAction("delete", deleteLabel, null, false);
         actions = Lists.ofArray(permissionActions);
      } else if(Checks.areEqual(payload.get("notification_kind"), "app_update")) {
         String link = (String)payload.get("app_update_link");
         // A missing link is parsed as an empty string. The update button is added only when
         // UrlParser accepts the link.
         if(UrlParser.parseOrNull(link == null ? "" : link) != null) {
            LocaleStrings defaults = Localization.fallback;
            String updateLabel = Localization.updateLabel();
            actions = Lists.of(new NotificationAction("open", updateLabel, null, false));
         }
      } else {
         // The trimmed request_kind is looked up by enum name. An unknown name throws inside
         // valueOf, is turned into a ResultFailure and then into null, so no buttons are added.
         // For example, " DeviceShare " trims to DeviceShare and yields save, view and reject; any
         // other valid ShareMode yields approve and reject.
         String requestKind = (String)payload.get("request_kind");
         if(requestKind != null) {
            String trimmed = Texts.trim(requestKind).toString();
            if(trimmed != null) {
               Object parsed;
               try {
                  parsed = ShareMode.valueOf(trimmed);
               } catch (Throwable e) {
                  parsed = new ResultFailure(e);
               }
               ShareMode kind = (ShareMode)(parsed instanceof ResultFailure ? null : parsed);
               if(kind != null) {
                  if(kind == ShareMode.DeviceShare) {
                     LocaleStrings defaults = Localization.fallback;
                     Map byLanguage = Localization.byLanguage;
                     LocaleStrings strings = (LocaleStrings)byLanguage.get(LocaleUtils.currentLanguage());
                     String saveLabel;
                     if(strings != null) {
                        switch(strings.language) {
                           case 0:
                              saveLabel = LocaleStrings.EN_SAVE;
                              break;
                           default:
                              saveLabel = LocaleStrings.ZH_SAVE;
                              break;
                        }
                        if(saveLabel == null) {
                           Localization.fallback.getClass();
                           saveLabel = LocaleStrings.EN_SAVE;
                        }
                     } else {
                        Localization.fallback.getClass();
                        saveLabel = LocaleStrings.EN_SAVE;
                     }
                     NotificationAction save = new NotificationAction("save", saveLabel, null, false);
                     String viewLabel = Localization.viewLabel();
                     NotificationAction view = new NotificationAction("view", viewLabel, null, false);
                     LocaleStrings rejectStrings = (LocaleStrings)byLanguage.get(LocaleUtils.currentLanguage());
                     String localizedReject;
                     // The reject label comes from the current language's rejectLabel when
                     // present; otherwise the English default from the top of the method stays.
                     if(rejectStrings != null && (localizedReject = rejectStrings.rejectLabel()) != null) {
                        rejectLabel = localizedReject;
                     } else {
                        Localization.fallback.getClass();
                     }
                     actions = Lists.ofArray(new NotificationAction[]{save, view, new NotificationAction("reject", rejectLabel, null, false)});
                  } else {
                     LocaleStrings defaults = Localization.fallback;
                     Map byLanguage = Localization.byLanguage;
                     LocaleStrings strings = (LocaleStrings)byLanguage.get(LocaleUtils.currentLanguage());
                     String approveLabel;
                     if(strings != null) {
                        switch(strings.language) {
                           case 0:
                              approveLabel = LocaleStrings.EN_APPROVE;
                              break;
                           default:
                              approveLabel = LocaleStrings.ZH_APPROVE;
                              break;
                        }
                        if(approveLabel == null) {
                           Localization.fallback.getClass();
                           approveLabel = LocaleStrings.EN_APPROVE;
                        }
                     } else {
                        Localization.fallback.getClass();
                        approveLabel = LocaleStrings.EN_APPROVE;
                     }
                     NotificationAction approve = new NotificationAction("approve", approveLabel, null, false);
                     LocaleStrings rejectStrings = (LocaleStrings)byLanguage.get(LocaleUtils.currentLanguage());
                     String localizedReject;
                     if(rejectStrings != null && (localizedReject = rejectStrings.rejectLabel()) != null) {
                        rejectLabel = localizedReject;
                     } else {
                        Localization.fallback.getClass();
                     }
                     actions = Lists.ofArray(new NotificationAction[]{approve, new NotificationAction("reject", rejectLabel, null, false)});
                  }
               }
            }
         }
      }
      // Without a notifier setup nothing is posted and the computed actions are dropped; the
      // method returns false.
      if(SharedHelpers.current != null) {
         ExtensionManager.ensureInitialized();
         AppRuntime notifier = ExtensionManager.runtime;
         if(notifier == null) {
            notifier = null;
         }
         // On-demand install: it prints a warning, checks the runtime once more, then builds an
         // AppRuntime from setup.first's config, the holder's application context, a
         // ChannelManager for the configured channel and setup.second's bundle. It stores that
         // runtime in ExtensionManager.runtime, so later calls reuse it.
         if(notifier == null) {
            System.out.println((Object)"KMPNotifier: LocalNotifications was not passed to KMPNotifier.initialize; installing lazily. Pass LocalNotifications (or FirebasePush) to initialize for reliable behavior \u2014 on iOS a late install can miss cold-start notification clicks.");
            ExtensionManager.ensureInitialized();
            notifier = ExtensionManager.runtime;
            if(notifier == null) {
               notifier = null;
            }
            if(notifier == null) {
               ExtensionManager.ensureInitialized();
               LazyCache setup = SharedHelpers.current;
               if(setup == null) {
                  Errors.illegalState("Required value was null.");
                  return false;
               }
               NotificationConfig config = (NotificationConfig)setup.first;
               Context appContext = AppContextHolder.context;
               // A missing application context ends in throwUninitialized followed by throw null,
               // so no runtime is built.
               if(appContext == null) {
                  Checks.throwUninitialized("applicationContext");
                  throw null;
               }
               NotificationChannelConfig channelConfig = config.channel;
               ChannelManager channelManager = new ChannelManager(1, appContext, channelConfig);
               ExtensionManager.ensureInitialized();
               LazyCache currentSetup = SharedHelpers.current;
               if(currentSetup == null) {
                  Errors.illegalState("Required value was null.");
                  return false;
               }
               ContextBundle holder = (ContextBundle)currentSetup.second;
               notifier = ExtensionManager.runtime = new AppRuntime(appContext, config, channelManager, holder);
            }
         }
         // The request carries the payload as data and the chosen actions, so a tapped button can
         // be matched to its action id.
         NotificationRequest request = new NotificationRequest(2);
         request.id = id;
         request.title = title;
         request.body = body;
         request.data = payload;
         request.actions = actions;
         Context context = ((ContextBundle)notifier.method).context;
         // On API 33 and above, a non-zero check result means POST_NOTIFICATIONS is not granted,
         // because PackageManager.PERMISSION_GRANTED is 0. Only a warning is logged, and posting
         // is still attempted.
         if(Build.VERSION.SDK_INT >= 33 && Permissions.check(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            Log.w("AndroidNotifier",
                    "You need to ask runtime notification permission (Manifest.permission.POST_NOTIFICATIONS) in your activity");
         }
         // The post runs asynchronously on the runtime's lazily created scope, and only when a
         // NotificationManager is available. true is returned regardless, so it does not confirm
         // that anything was shown.
         if(Lengths.getNotificationManager((Context)notifier.layout) != null) {
            Coroutines.launch((kotlinx.coroutines.CoroutineScope)((kotlin.Lazy)notifier.cache).getValue(), null, null, new SuspendTask(notifier, request, null, 9), 3);
         }
         return true;
      }
      return false;
   }

   /**
    * Resolves or builds the runtime exactly as show does and does nothing when no setup exists. It
    * then cancels both a pending scheduled alarm and a displayed notification for the id.
    */
   public static void cancel(int notificationId) {
      if(SharedHelpers.current != null) {
         ExtensionManager.ensureInitialized();
         AppRuntime notifier = ExtensionManager.runtime;
         if(notifier == null) {
            notifier = null;
         }
         if(notifier == null) {
            System.out.println((Object)"KMPNotifier: LocalNotifications was not passed to KMPNotifier.initialize; installing lazily. Pass LocalNotifications (or FirebasePush) to initialize for reliable behavior \u2014 on iOS a late install can miss cold-start notification clicks.");
            ExtensionManager.ensureInitialized();
            notifier = ExtensionManager.runtime;
            if(notifier == null) {
               notifier = null;
            }
            if(notifier == null) {
               ExtensionManager.ensureInitialized();
               LazyCache setup = SharedHelpers.current;
               if(setup == null) {
                  Errors.illegalState("Required value was null.");
                  return;
               }
               NotificationConfig config = (NotificationConfig)setup.first;
               Context appContext = AppContextHolder.context;
               if(appContext == null) {
                  Checks.throwUninitialized("applicationContext");
                  throw null;
               }
               NotificationChannelConfig channelConfig = config.channel;
               ChannelManager channelManager = new ChannelManager(1, appContext, channelConfig);
               ExtensionManager.ensureInitialized();
               LazyCache currentSetup = SharedHelpers.current;
               if(currentSetup == null) {
                  Errors.illegalState("Required value was null.");
                  return;
               }
               ContextBundle holder = (ContextBundle)currentSetup.second;
               notifier = ExtensionManager.runtime = new AppRuntime(appContext, config, channelManager, holder);
            }
         }
         Context context = (Context)notifier.layout;
         NotificationManager manager = Lengths.getNotificationManager(context);
         if(manager == null) {
            return;
         }
         // A PendingIntent lookup matches on the intent's component and action plus the request
         // code. So only an alarm registered with this receiver, this action and notificationId as
         // its request code is found.
         Intent intent = new Intent(context, NotificationReceiver.class)
                 .setAction("com.mmk.kmpnotifier.EVENT_SCHEDULED_NOTIFICATION_FIRED_INTERNAL");
         intent.getClass();
         // FLAG_NO_CREATE | FLAG_IMMUTABLE: only look up an existing alarm intent
         PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationId, intent, 603979776);
         if(broadcast != null) {
            ((AlarmManager)((kotlin.Lazy)notifier.locks).getValue()).cancel(broadcast);
            // The alarm is removed from AlarmManager and the PendingIntent itself is cancelled, so
            // the same lookup will not find it again.
            broadcast.cancel();
         }
         // The displayed notification with this id is cancelled whether or not a scheduled alarm
         // was found.
         manager.cancel(notificationId);
         return;
      }
   }
}
