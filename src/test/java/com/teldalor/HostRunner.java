package com.teldalor;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, with the phone's Android Keystore (the stand-in in stubs/)
 * registered before the app starts, as the platform has it on a device, and its primary storage
 * volume mounted. As the device's process start does, the app-startup provider the manifest
 * declares is created (it initializes WorkManager).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Class<?> keystore = sandbox.bootstrappedClass(Class.forName("keystore.AndroidKeyStoreProvider"));
            Security.addProvider((Provider) keystore.getDeclaredConstructor().newInstance());
        }
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        loader.loadClass("org.robolectric.shadows.ShadowEnvironment").getMethod("addExternalDir", String.class).invoke(null, "primary");
        super.beforeTest(sandbox, method, bootstrappedMethod);
        loader.loadClass("org.robolectric.Robolectric").getMethod("setupContentProvider", Class.class, String.class)
                .invoke(null, loader.loadClass("androidx.startup.InitializationProvider"), "com.teldalor.androidx-startup");
    }
}
