package com.lanreren.jianyi;

import java.io.IOException;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import apiserver.ApiServer;

/**
 * Starts the API stand-in once per JVM, before any Application is created, and points the app's
 * base URL at it. The stand-in is shared by every sandbox, so tests read what it stored. Before
 * each test the app's bound services are bound as Android would ({@link AppDriver#bindServices}).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final ApiServer SERVER;

    static {
        try {
            // Port 0 lets the system choose a free port; baseUrl reports the one chosen.
            SERVER = ApiServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Set once, when this class loads, so every test in the JVM gets the same URL.
        System.setProperty("app.baseurl", SERVER.baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The runner and the apiserver package are loaded outside each sandbox's class loader, so
        // SERVER and its static block exist once rather than once per sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class.getName())
                .doNotAcquirePackage("apiserver.")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            // Run before each test, so its screens can bind services and play raw sounds.
            AppDriver.bindServices();
            AppDriver.knowRawSounds();
        }

        @Override
        public void afterTest(Method method) {
            // Run after each test, so no call in flight outlives it.
            AppDriver.endProcess();
        }
    }
}
