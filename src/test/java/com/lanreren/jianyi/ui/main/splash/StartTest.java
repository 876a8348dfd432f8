package com.lanreren.jianyi.ui.main.splash;

import static org.junit.Assert.assertTrue;

import com.lanreren.jianyi.AppDriver;
import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.ui.login.JeLoginActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the manifest's Application, then the launcher activity with the launcher intent; a
 * first launch shows the terms and the guide, then the login screen, which is saved as a PNG.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstLaunchLandsOnTheLoginScreenAfterTheTerms() throws Exception {
        // toLogin runs the whole first launch (terms, guide) and returns only once the login
        // screen is up.
        JeLoginActivity login = AppDriver.toLogin();
        System.out.println("Screen shown: " + login.getClass().getName());
        // The system property screenshot.file can set the path; otherwise target/start.png,
        // relative to the working directory.
        File png = new File(System.getProperty("screenshot.file", "target/start.png"));
        AppDriver.screenshot(login, png);
        System.out.println("Saved " + png.getAbsolutePath());
        // Only a non-empty file is checked; the pixels are not compared.
        assertTrue(png.length() > 0);
    }
}
