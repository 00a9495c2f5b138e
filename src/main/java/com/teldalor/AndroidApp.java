/*
 * Runs the app's process-wide startup in a fixed order. It publishes the application context to
 * static holders, builds a localized notification channel setup and installs the notifier
 * extensions, then carries out any data cleanup requested through a marker file left by an earlier
 * run. Next it starts the Koin container if none exists and launches background sync, the device
 * session server and the file-share auto-start job. Finally it wires binder listeners for the
 * service manager and configures the root shell builder. Most of this state is static and guarded
 * by null checks or compare-and-set flags, so each part is set up once per process.
 */
package com.teldalor;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;

import com.mmk.kmpnotifier.di.ContextInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ShareHelpers;
import unnamed.ShellExecutors;
import unnamed.StartupConfig;
import unnamed.SharedHelpers;
import unnamed.bwa;
import unnamed.DispatcherHolder;
import unnamed.PeriodicSyncRoutine;
import unnamed.AboutScreenUtils;
import unnamed.ConnectionTimeoutException;
import unnamed.ContextBundle;
import unnamed.ComposeRuntimeUtils;
import unnamed.ContextRegistry;
import unnamed.SyncUtilsKt;
import unnamed.NotifierExtension;
import unnamed.EasyShareAutoStart;
import unnamed.TimedLockedFetcherKt;
import unnamed.Unreachable;
import unnamed.ServiceListener;
import unnamed.InitState;
import unnamed.AppContextHolder;
import unnamed.CloudAccountChecker;
import unnamed.BinderRegistry;
import unnamed.AppRuntime;
import unnamed.ReadyState;
import unnamed.DownloadScheduler;
import unnamed.NotificationDispatcher;
import unnamed.RouteHandlerContinuation;
import unnamed.SetupState;
import unnamed.NotificationChannelConfig;
import unnamed.AvailableCategories;
import unnamed.CursorValues;
import unnamed.KoinStarter;
import unnamed.NotificationConfig;
import unnamed.ScreenUtils;
import unnamed.CleanupCategory;
import kotlin.Result.Failure;
import unnamed.BinderListener;
import unnamed.ActiveState;
import unnamed.ValueMapper;
import unnamed.jk9;
import unnamed.ServiceChangeListener;
import unnamed.AppUtil;
import unnamed.ExtensionManager;
import unnamed.SessionHelper;
import unnamed.CleanupPaths;
import unnamed.LocalizedStrings;
import unnamed.AppContextStore;
import unnamed.Logger2;
import unnamed.LogLevel;
import unnamed.ContextHolder2;
import unnamed.ServiceManager;
import unnamed.EncryptedSettings;
import unnamed.Utf8Charset;
import unnamed.CollectionsKt2;
import unnamed.LazyValue;
import unnamed.UnitValue;
import unnamed.HashUtils;
import unnamed.ServiceErrorType;
import unnamed.RootManager;
import unnamed.Logging;
import unnamed.KClassFactory;
import unnamed.rk6;
import unnamed.ErrorMessages;
import unnamed.ProviderHelpers;
import unnamed.AppUtils2;
import unnamed.uda;
import unnamed.LazyCache;
import unnamed.Logger4;
import unnamed.UrlParser;
import unnamed.ArrayHash;
import unnamed.ApplicationScope;
import unnamed.ChannelCreator;
import unnamed.ByteArrays2;
import unnamed.LogSink;
import unnamed.CategoryParser;

public final class AndroidApp extends Application {
   /**
    * Lazy holder for the download scheduler. Nothing is injected until getValue is called near the
    * end of onCreate, after Koin has been started there.
    */
   public final LazyValue viewModel = ArrayHash.lazyInject(DownloadScheduler.class);

   @Override
   public final void onCreate() {
      // Any throwable from the steps below reaches the outer catch and is rethrown unchanged
      // through sneakyThrow, so a failing step still stops startup.
      try {
         super.onCreate();
         // The application context is stored in two static fields because later code reads it from
         // either place.
         Context context = AppContextHolder.appContext = getApplicationContext();
         AppContextHolder.context = context;
         // Failures while registering the startup config are swallowed so that they cannot stop
         // the rest of the startup.
         try {
            StartupConfig config = new StartupConfig(0, context);
            AtomicReference registry = ContextRegistry.current;
            // The registry's AtomicReference is also used as the lock, so a writer holding that
            // monitor never sees a half-done set.
            synchronized (registry) {
               registry.set(config);
            }
         } catch (Throwable e) {
            // registration failures are ignored
         }

         // The manifest's app icon becomes the notification icon in NotificationConfig below.
         int icon = getApplicationInfo().icon;
         Map localized = LocalizedStrings.stringsByLanguage;
         // The channel name is picked by the entry for the current language. Variant 0 takes the
         // primary string and any other variant takes the Alt string. A null Alt string, or a
         // language with no entry, falls back to the primary string.
         ErrorMessages errorMessages = (ErrorMessages) localized.get(AppUtil.currentLanguage());
         String localizedChannelName;
         if (errorMessages != null) {
            switch (errorMessages.variant) {
               case 0:
                  localizedChannelName = ErrorMessages.requestChannelName;
                  break;
               default:
                  localizedChannelName = ErrorMessages.requestChannelNameAlt;
                  break;
            }

            if (localizedChannelName == null) {
               localizedChannelName = ErrorMessages.requestChannelName;
            }
         } else {
            localizedChannelName = ErrorMessages.requestChannelName;
         }

         // The description lookup repeats the same language lookup and follows the same variant
         // and fallback rules as the name.
         ErrorMessages errorMessages2 = (ErrorMessages) localized.get(AppUtil.currentLanguage());
         String localizedChannelDescription;
         if (errorMessages2 != null) {
            switch (errorMessages2.variant) {
               case 0:
                  localizedChannelDescription = ErrorMessages.requestChannelDescription;
                  break;
               default:
                  localizedChannelDescription = ErrorMessages.requestChannelDescriptionAlt;
                  break;
            }

            if (localizedChannelDescription == null) {
               localizedChannelDescription = ErrorMessages.requestChannelDescription;
            }
         } else {
            localizedChannelDescription = ErrorMessages.requestChannelDescription;
         }

         // The mask is the constant 8, so 8 & 1, 8 & 2 and 8 & 4 are all 0. The result is the id
         // "request_notifications" together with the localized name and description, never the
         // default channel id, "General" or the empty description.
         String channelId = (8 & 1) != 0 ? "DEFAULT_NOTIFICATION_CHANNEL_ID" : "request_notifications";
         String channelName = (8 & 2) != 0 ? "General" : localizedChannelName;
         String channelDescription = (8 & 4) != 0 ? "" : localizedChannelDescription;
         NotificationChannelConfig channelConfig = new NotificationChannelConfig(channelId, 1, channelName, channelDescription, null);
         NotificationConfig notificationConfig = new NotificationConfig(icon, null, channelConfig, 10);
         NotifierExtension[] extensionArray = {NotifierExtension.DEFAULT};
         new ContextInitializer();
         // The context is stored here so that the null check a few lines below normally passes
         // when startup runs through this class.
         AppContextStore.applicationContext = getApplicationContext();
         Iterable extensions = ByteArrays2.toList(Arrays.copyOf(extensionArray, 1));
         // The notifier setup is built only when none exists yet, so an earlier initialization is
         // never overwritten.
         if (SharedHelpers.current == null) {
            Context storedContext = AppContextStore.applicationContext;
            if (storedContext == null) {
               // Without a stored context the method returns here, and the extensions, cleanup and
               // later services are never started.
               Logger4.throwIllegalState("Application context is not available. androidx-startup is disabled or did not run \u2014 initialize with KMPNotifier.initialize(context, configuration, ...extensions) instead.");
               return;
            }

            ContextBundle contextBundle = new ContextBundle(storedContext, 0);
            LazyCache setup = new LazyCache(3, notificationConfig, contextBundle);
            InitState state = InitState.INSTANCE;
            if (!state.equals(state) && !state.equals(ReadyState.INSTANCE) && !state.equals(SetupState.INSTANCE) && !state.equals(ActiveState.INSTANCE)) {
               Unreachable.raise();
               return;
            }

            SharedHelpers.current = setup;
         }

         // The extension list holds a single DEFAULT entry. Extensions already in the installed
         // set are skipped, so repeated calls do not install them twice.
         ExtensionManager.ensureInitialized();
         for (NotifierExtension extension : (Iterable<NotifierExtension>) extensions) {
            Set visiting = new LinkedHashSet<>();
            Set installed = ExtensionManager.installed;
            if (installed.contains(extension)) {
               continue;
            }

            if (!visiting.contains(extension)) {
               visiting.add(extension);

               try {
                  AppRuntime runtime = ExtensionManager.runtime;
                  // The shared runtime is built only once. It combines the stored context, the
                  // notification config, a channel creator for the configured channel and the
                  // context bundle from the setup.
                  if (runtime == null) {
                     ExtensionManager.ensureInitialized();
                     LazyCache setup = SharedHelpers.current;
                     // The setup is read again after ensureInitialized. A null here throws
                     // IllegalArgumentException, which the catch below wraps.
                     if (setup == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     NotificationConfig config = (NotificationConfig) setup.first;
                     Context extensionContext = AppContextStore.applicationContext;
                     NotificationChannelConfig channel = config.channel;
                     ChannelCreator creator = new ChannelCreator(1, extensionContext, channel);
                     ExtensionManager.ensureInitialized();
                     LazyCache setup2 = SharedHelpers.current;
                     if (setup2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     ContextBundle bundle = (ContextBundle) setup2.second;
                     ExtensionManager.runtime = new AppRuntime(extensionContext, config, creator, bundle);
                  }
               } catch (Throwable e) {
                  // Any failure while building the runtime is rethrown as IllegalStateException
                  // naming the extension, and that extension is not added to the installed set.
                  throw new IllegalStateException("Failed to install KMPNotifier extension " + extension, e);
               }

               installed.add(extension);
               continue;
            }

            Unreachable.raiseWith("Extension dependency cycle detected involving ", extension);
            return;
         }

         // The dispatcher starts only after the extensions are installed and the shared runtime
         // exists.
         NotificationDispatcher.start();
         Set supported = AvailableCategories.supported;
         Object cleanupResult;
         try {
            Context cleanupContext = ContextHolder2.requireContext();
            Set pathCategories = CleanupPaths.categories;
            File noBackupFilesDir = cleanupContext.getNoBackupFilesDir();
            // The marker lives in the no-backup files directory, which Android keeps out of
            // automatic backup. If the marker is missing, the result is false and nothing is
            // deleted.
            File pending = new File(noBackupFilesDir, ".teldalor-cleanup-pending");
            if (!pending.exists()) {
               cleanupResult = false;
            } else {
               Charset charset = Utf8Charset.UTF_8;
               InputStreamReader reader = new InputStreamReader(new FileInputStream(pending), charset);
               String content;
               try {
                  // If reading fails, closeFinally closes the reader together with the error,
                  // which is then rethrown. On success the reader is closed explicitly just below.
                  content = AppUtils2.readText(reader);
               } catch (Throwable e) {
                  ShareHelpers.closeFinally(reader, e);
                  throw e;
               }

               reader.close();
               LinkedHashSet categories = CategoryParser.parse(content);
               Set available = AvailableCategories.supported;
               // The parsed categories are checked before anything is deleted. An empty set, or
               // any category outside the supported set, is passed to the illegal-argument helper.
               if (!categories.isEmpty()) {
                  Iterator iterator = categories.iterator();
                  while (iterator.hasNext()) {
                     if (!available.contains((CleanupCategory) iterator.next())) {
                        Logger4.throwIllegalArgument("The cleanup request contains categories that are unavailable on this platform");
                        break;
                     }
                  }
               } else {
                  Logger4.throwIllegalArgument("At least one application data category must be selected");
               }

               if (categories.contains(CleanupCategory.ApplicationData)) {
                  File databasePath = cleanupContext.getDatabasePath("teldalor.db");
                  // The app database only counts as a failure if deleteDatabase returns false and
                  // the file still exists afterwards, so a database that was already gone is
                  // tolerated.
                  if (databasePath.exists() && !cleanupContext.deleteDatabase("teldalor.db") && databasePath.exists()) {
                     throw new IllegalStateException("Unable to delete the TeldaLor database");
                  }

                  CleanupPaths.deleteRecursively(new File(cleanupContext.getFilesDir(), "tls-identity"));
               }

               if (categories.contains(CleanupCategory.PreferencesAndAccount)) {
                  CleanupPaths.deleteRecursively(new File(cleanupContext.getFilesDir(), "datastore"));
                  // commit writes synchronously and returns false on failure, which aborts the
                  // cleanup before the preferences file and the key are removed.
                  if (!cleanupContext.getSharedPreferences("tink_prefs", Context.MODE_PRIVATE).edit().clear().commit()) {
                     throw new IllegalStateException("Unable to clear Android encryption preferences");
                  }

                  cleanupContext.deleteSharedPreferences("tink_prefs");
                  Object keyResult;
                  try {
                     // The Android keystore must be loaded before it is used. Errors while loading
                     // or deleting the master key are caught into a Failure value here and do not
                     // jump to the outer catch.
                     KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                     keyResult = keyStore;
                     keyStore.load(null);
                     if (keyStore.containsAlias("tink_master_key")) {
                        keyStore.deleteEntry("tink_master_key");
                     }
                  } catch (Throwable e) {
                     keyResult = new Failure(e);
                  }

                  rk6.J(keyResult);
               }

               if (categories.contains(CleanupCategory.TransferHistory)) {
                  // Each listed name is resolved under the files directory and deleted
                  // recursively.
                  for (String name : (List<String>) CleanupPaths.transferHistoryFiles) {
                     CleanupPaths.deleteRecursively(new File(cleanupContext.getFilesDir(), name));
                  }
               }

               if (categories.contains(CleanupCategory.CacheAndLogs)) {
                  // Cache entries are resolved under the cache directory rather than the files
                  // directory.
                  for (String name : (List<String>) CleanupPaths.cacheEntries) {
                     CleanupPaths.deleteRecursively(new File(cleanupContext.getCacheDir(), name));
                  }
               }

               // The marker is removed only after every selected category has been handled. If any
               // step throws, the marker stays in place and the cleanup runs again at the next
               // start.
               if (!pending.delete() && pending.exists()) {
                  throw new IllegalStateException("Unable to remove the Android cleanup request");
               }

               cleanupResult = true;
            }
         } catch (Throwable e) {
            // Cleanup errors are caught here and only logged, so a failed cleanup never stops
            // startup.
            cleanupResult = new Failure(e);
         }

         Throwable cleanupError = jk9.b(cleanupResult);
         if (cleanupError != null) {
            LogSink sink = Logger2.sink;
            // The log message follows the same language, variant and fallback rules as the channel
            // strings.
            ErrorMessages errorMessages3 = (ErrorMessages) LocalizedStrings.stringsByLanguage.get(AppUtil.currentLanguage());
            String message;
            if (errorMessages3 != null) {
               switch (errorMessages3.variant) {
                  case 0:
                     message = ErrorMessages.cleanupFailed;
                     break;
                  default:
                     message = ErrorMessages.cleanupFailedAlt;
                     break;
               }

               if (message == null) {
                  message = ErrorMessages.cleanupFailed;
               }
            } else {
               message = ErrorMessages.cleanupFailed;
            }

            Logger2.log(LogLevel.ERROR, cleanupError, message);
         }

         SessionHelper lock = SessionHelper.INSTANCE;
         // Koin is started only when no application exists. Inside the lock the check is repeated,
         // and a second start throws instead of replacing the running container.
         if (SessionHelper.koin == null) {
            List modules = ScreenUtils.modules;
            // The cloud account checker gets its OAuth endpoint before Koin starts, so objects
            // created during startup already see it.
            CloudAccountChecker.INSTANCE.configure(UrlParser.parse("https://api.filesync.example/api/v1/storage/oauth"));
            ValueMapper declaration = new ValueMapper(18);
            KoinStarter starter;
            synchronized (lock) {
               starter = new KoinStarter();
               if (SessionHelper.koin != null) {
                  throw new ConnectionTimeoutException("A Koin Application has already been started");
               }

               SessionHelper.koin = starter.koin;
               declaration.invoke(starter);
               // Eager instances are created while the lock is still held, before other threads
               // can see a fully set-up container.
               starter.koin.createEagerInstances();
            }

            // Resolving EncryptedSettings from the root scope makes sure the instance exists
            // before the background jobs below run.
            starter.koin.scopeRegistry.rootScope.get(KClassFactory.kotlinClass(EncryptedSettings.class), null, null);
         }

         // This is the first read of the lazy scheduler. It happens after Koin has started,
         // because injection needs the container.
         DownloadScheduler scheduler = (DownloadScheduler) this.viewModel.getValue();
         SyncUtilsKt.launch(scheduler.scope, null, null, new PeriodicSyncRoutine(scheduler, null, 0), 3);
         // The device session listener, when file sharing with other devices is switched on.
         TimedLockedFetcherKt.startDeviceSessionServer(ApplicationScope.scope);
         // Easy File Share, when its auto-start setting is on.
         SyncUtilsKt.launch(ApplicationScope.scope, DispatcherHolder.io, null, new EasyShareAutoStart(), 2);

         ServiceManager serviceManager = ServiceManager.INSTANCE;
         // compareAndSet lets only the first caller register the listeners. Any later call skips
         // the whole block.
         if (ServiceManager.started.compareAndSet(false, true)) {
            ServiceManager.contextRef.set(getApplicationContext());
            bwa state = ServiceManager.permissionState;
            state.o(null, ServiceErrorType.ServiceMissing);
            BinderListener binderListener = ServiceManager.binderListener;
            IBinder binder = BinderRegistry.binder;
            Objects.requireNonNull(binderListener);
            ArrayList receivedListeners = BinderRegistry.binderReceivedListeners;
            synchronized (receivedListeners) {
               receivedListeners.add(new ServiceListener(binderListener));
            }

            ServiceChangeListener serviceListener = ServiceManager.serviceListener;
            // Both listener lists are changed under the same monitor, the received-listener list,
            // so registrations stay in step with each other.
            synchronized (receivedListeners) {
               BinderRegistry.binderDeadListeners.add(new ServiceListener(serviceListener));
            }

            // If the binder already answers a ping, the state is refreshed at once, and connect is
            // called when that refresh reports a connection.
            if (BinderRegistry.pingBinder()) {
               ServiceManager.refreshState();
               if (ServiceManager.isConnected()) {
                  ServiceManager.connect();
               }
            }
         }

         RootManager rootManager = RootManager.INSTANCE;
         // Like the service manager, the root setup runs only for the first caller of
         // compareAndSet.
         if (RootManager.initialized.compareAndSet(false, true)) {
            Context rootContext = getApplicationContext();
            RootManager.contextRef.set(rootContext);
            Object setupResult;
            try {
               Logging builder = new Logging(2);
               Context baseContext;
               // unwrap to the innermost base context
               for (baseContext = rootContext; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
               }

               // The context is unwrapped to its innermost base, swapped for that base's
               // application context when one exists, and then unwrapped again. This way the
               // stored context is never a wrapper.
               Context baseApplicationContext = baseContext.getApplicationContext();
               if (baseApplicationContext != null) {
                  baseContext = baseApplicationContext;
               }

               for (; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
               }

               CollectionsKt2.context = baseContext;
               builder.flags = 2;
               ExecutorService executor = ShellExecutors.executor;
               // The shell factory can be installed only while no shell exists or is being
               // created. Otherwise IllegalStateException is thrown and lands in the setupResult
               // failure.
               synchronized (AboutScreenUtils.class) {
                  if (AboutScreenUtils.initializing || AboutScreenUtils.getCachedShell() != null) {
                     throw new IllegalStateException("The main shell was already created");
                  }

                  AboutScreenUtils.shellFactory = builder;
               }

               setupResult = UnitValue.INSTANCE;
            } catch (Throwable e) {
               setupResult = new Failure(e);
            }

            // A setup failure is only written as a warning, with a prefix of the form "[timestamp]
            // [WARNING] [thread] ". The refresh and access request below still run.
            Throwable setupError = jk9.b(setupResult);
            if (setupError != null) {
               String message = HashUtils.concat("Root shell builder setup failed: ", setupError.getMessage());
               String threadName = ComposeRuntimeUtils.currentThreadName();
               LogSink sink = Logger2.sink;
               ProviderHelpers.write(CursorValues.join("[", SessionHelper.timestamp(), "] [WARNING] [", threadName, "] "), message, LogLevel.WARNING, null);
            }

            RootManager.refresh();
            // Access is requested with the stored root context only when isGranted returns true
            // after the refresh.
            if (RootManager.isGranted()) {
               RootManager.requestAccess(rootContext);
            }
         }

         if (uda.d()) {
            EncryptedSettings settings = uda.d;
            // The startup request setting defaults to false, so the background job on the IO
            // dispatcher starts only when the setting is on and root is not granted.
            if (settings.getBoolean("settings.root.requestOnStartup", false)) {
               RootManager rootState = RootManager.INSTANCE;
               if (!RootManager.isGranted()) {
                  SyncUtilsKt.launch(ApplicationScope.scope, DispatcherHolder.io, null, new RouteHandlerContinuation(2, 0, null), 2);
               }
            }
         }
      } catch (Throwable e) {
         // The original throwable, whether checked or unchecked, propagates unchanged. The throw
         // is written only so the compiler accepts the method's exit.
         throw sneakyThrow(e);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so any throwable is thrown as is, and
      // the method never returns normally.
      throw (T) thrown;
   }
}
