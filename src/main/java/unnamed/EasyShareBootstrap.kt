/*
 * Starts the sharing server for one caller at a time and keeps it running until the calling
 * coroutine is cancelled. initEasyShareOnce claims the shared initialized flag under mutex,
 * initializes the SDK, takes the port and server from the host, and hands them to initWithRetry.
 * initWithRetry checks the two callbacks, starts the server and waits. A start failure other than
 * cancellation is reported, logged and shown as a notification, the server is stopped once the try
 * block is entered, and the flag is cleared afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.EasyShareSdk as AppServices
import unnamed.LocalizedMessage as NotificationText
import unnamed.MessageFormatter as TemplateFormatter
import unnamed.uda as ServiceConfig

/**
 * Set under mutex while a run is in progress and cleared in initEasyShareOnce's finally block, so
 * a second call made meanwhile only logs and returns.
 */
var initialized = false
val mutex = Mutex()

/**
 * The call returns only after every coroutine the handler launches in this scope has finished.
 */
suspend fun runInContext(guideline: GpsGuideline, handler: GuidelineHandler) {
    coroutineScope {
        handler.handle(this, guideline)
    }
}

suspend fun initWithRetry(
        port: Int,
        server: RegionSet,
        isEnabled: suspend () -> Boolean,
        ensureInitialized: suspend () -> Boolean,
    ) {
        // A false from either check returns before the try block, so nothing is logged, started or
        // stopped.
        if (!isEnabled()) {
            return
        }
        if (!ensureInitialized()) {
            return
        }
        try {
            val starting = LocalizedStrings.serverStarting()
            val startMessage = TemplateFormatter.format(arrayOf(port.toString()), starting.template)
            val startTag = LogContext.tag()
            AppLog.write(LogLevel.INFO, null, "[${LogClock.timestamp()}] [INFO] [$startTag] $startMessage")
            server.start(port)
            // Suspends until the caller is cancelled, keeping the server up; if it is not running
            // after start, control falls through to finally and stops it.
            if (server.isRunning()) {
                awaitCancellation()
            }
        } catch (ec: CancellationException) {
            throw ec
        } catch (fc: Throwable) {
            ServiceFailureReporter.report("easy-sharing", fc)
            val failure = ServerNotifications.serverStartFailureNotification(port, fc).resolve()
            // Template of the current locale's bundle, or of the default bundle when none matches
            val bundle = LocalizedStrings.bundles[Locales.currentKey()]
            val failureTemplate =
                if (bundle != null) {
                    when (bundle.variant) {
                        0 -> StringBundle.SERVER_START_FAILED_0
                        else -> StringBundle.SERVER_START_FAILED_1
                    } ?: StringBundle.SERVER_START_FAILED_0
                } else {
                    StringBundle.SERVER_START_FAILED_0
                }
            val failureMessage = TemplateFormatter.format(arrayOf(failure), failureTemplate.template)
            val errorTag = LogContext.tag()
            AppLog.write(LogLevel.ERROR, fc, "[${LogClock.timestamp()}] [ERROR] [$errorTag] $failureMessage")
            // A port-in-use failure gets a body carrying the port number, while any other failure
            // gets the generic start-failure notification for this port and error.
            val addressInUse = AppHelpers3.isAddressInUse(fc)
            val sharingMode = SharingMode.SimpleSharing
            if (addressInUse) {
                ServerNotifications.notifyServerStartFailure(
                    sharingMode,
                    port,
                    NotificationText(
                        "notification.server_start_failure.port_in_use_body",
                        mapOf("port" to port.toString()),
                    ),
                )
            } else {
                ServerNotifications.notifyServerStartFailure(
                    sharingMode,
                    port,
                    ServerNotifications.serverStartFailureNotification(port, fc),
                )
            }
        } finally {
            // A stop failure is logged as a warning and swallowed, so it does not replace the
            // exception or cancellation already propagating.
            try {
                server.stop()
            } catch (stopError: Throwable) {
                val stopFailed = LocalizedStrings.serverStopFailed()
                val stopMessage = TemplateFormatter.format(arrayOf(stopError.message.toString()), stopFailed.template)
                val stopTag = LogContext.tag()
                AppLog.write(LogLevel.WARNING, stopError, "[${LogClock.timestamp()}] [WARNING] [$stopTag] $stopMessage")
            }
        }
    }

suspend fun initEasyShareOnce(host: EasyShareHost, isEnabled: suspend () -> Boolean) {

            // c is true only for the caller that changed initialized from false to true; checking
            // and setting under one lock keeps two concurrent callers from both passing.
            val c =
                mutex.withLock {
                    if (initialized) {
                        return@withLock false
                    }
                    initialized = true
                    true
                }
            if (!c) {
                // Message of the current locale's bundle, or of the default bundle when none matches
                val bundle = LocalizedStrings.bundles[Locales.currentKey()]
                val message =
                    if (bundle != null) {
                        when (bundle.variant) {
                            0 -> StringBundle.ALREADY_RUNNING_0
                            else -> StringBundle.ALREADY_RUNNING_1
                        } ?: StringBundle.ALREADY_RUNNING_0
                    } else {
                        StringBundle.ALREADY_RUNNING_0
                    }
                val tag = LogContext.tag()
                AppLog.write(LogLevel.INFO, null, "[${LogClock.timestamp()}] [INFO] [$tag] $message")
                return
            }
            try {
                AppServices.initialize(ServiceConfig.create())
                val port = AppServices.sharingPort()
                val server = host.getSettings()
                val enabledCheck: suspend () -> Boolean = { isEnabled() }
                // A false from refreshSettings ends the run before the server starts.
                val initializer: suspend () -> Boolean = host::refreshSettings
                initWithRetry(
                    port = port,
                    server = server,
                    isEnabled = enabledCheck,
                    ensureInitialized = initializer,
                )
            } finally {
                // NonCancellable lets the lock be taken and the flag cleared even after
                // cancellation, which is how a running server normally ends; otherwise later calls
                // would still find initialized true.
                withContext(NonCancellable) { mutex.withLock { initialized = false } }
            }
        }
