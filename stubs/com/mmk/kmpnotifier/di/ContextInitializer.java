// Stand-in for KMPNotifier's start-up initializer (the library is not served by the registry).
// The app publishes its context itself; this hands the application context back to androidx.startup.
package com.mmk.kmpnotifier.di;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class ContextInitializer implements Initializer<Context> {
    @Override
    public Context create(Context context) {
        return context.getApplicationContext();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
