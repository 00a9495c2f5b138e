/*
 * Handles an uncaught exception in three steps: report it, schedule the app's launch intent to
 * fire about 300 ms later through AlarmManager, then terminate the process. The report is a
 * CrashInfo built from the exception's name, message and stack trace and passed to the reporter.
 * Any Throwable raised while reporting is swallowed, so the restart still runs. Each later step is
 * skipped when its input is missing: no context, no launch intent or no AlarmManager.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class CrashRestartHandler implements Thread.UncaughtExceptionHandler {

    public CrashRestartHandler(SelectCandidateFunction supportActionMenu) {
        super();
        reporter = supportActionMenu;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        SelectCandidateFunction reporter = this.reporter;

        try {
            String exceptionName = tab.S0(':', exception.toString());
            // When tab.u0 holds for the extracted name, "UnknownError" is reported instead.
            if (tab.u0(exceptionName)) {
                exceptionName = "UnknownError";
            }

            Object obj21;
            try {
                // A failure while producing the stack trace is caught into ik9 and becomes a null
                // trace, as does a trace for which tab.u0 holds.
                obj21 = d57.Z(exception);
            } catch (Throwable th) {
                obj21 = new ik9(th);
            }
            String string2 = (String) (obj21 instanceof ik9 ? null : obj21);
            String stackTrace = string2 == null || tab.u0(string2) ? null : string2;
            reporter.accept(new CrashInfo(
                exceptionName,
                exception.getMessage(),
                stackTrace
            ));
        } catch (Throwable th) {
            // reporting must never prevent the restart below
        }

        Object obj25;
        try {
            obj25 = ContextHolder2.getContext();
        } catch (Throwable th) {
            obj25 = new ik9(th);
        }
        // A failed context lookup also yields null and skips scheduling the restart.
        Context context = (Context) (obj25 instanceof ik9 ? null : obj25);

        if (context != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            if (intent != null) {
                intent.addFlags(268468224);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 335544320);
                Object str3 = context.getSystemService("alarm");
                AlarmManager alarmManager;
                if (str3 instanceof AlarmManager) {
                    alarmManager = (AlarmManager) str3;
                } else {
                    alarmManager = null;
                }

                if (alarmManager != null) {
                    // The launch is timed 300 ms after now, on the wall clock.
                    long l4 = System.currentTimeMillis() + 300L;
                    try {
                        // On API 31 and later, exact alarms need permission; without it, or if
                        // setExact throws SecurityException, the inexact set() is used with the
                        // same time.
                        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                            alarmManager.set(1, l4, pendingIntent);
                        } else {
                            alarmManager.setExact(1, l4, pendingIntent);
                        }
                    } catch (SecurityException e2) {
                        alarmManager.set(1, l4, pendingIntent);
                    }
                }
            }
        }

        AppTerminator.terminate();
        // If terminate() ever returns, throw null still keeps this method from completing
        // normally.
        throw null;
    }

    /**
     * Receives the CrashInfo; any exception it throws is swallowed by the handler.
     */
    public final SelectCandidateFunction reporter;
}
