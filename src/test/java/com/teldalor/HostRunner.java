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
 * registered before the app starts, as the platform has it on a device.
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
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
