package com.teldalor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric as a user would and does the given steps in order:
 * {@code tap:TEXT} taps the control that shows TEXT, {@code type:TEXT} types TEXT into the next
 * text field (one that a later step brought up counts), {@code restart} closes the app as at its
 * process's end (what its start launched, such as a share it serves, ends) and starts it again on
 * the same data, as a phone does when the app is closed and opened again.
 * At the end the window's visible texts and a PNG of it are written to target/start/.
 */
public final class StartApp {
    public static void main(String[] args) {
        System.setProperty("start.steps", String.join("\n", args));
        Result result = new JUnitCore().run(Request.method(StartRun.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
