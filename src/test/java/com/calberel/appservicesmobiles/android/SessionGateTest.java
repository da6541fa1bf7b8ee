package com.calberel.appservicesmobiles.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session gate: the main screen created in a process where no one has signed in (as Android
 * restores the task after the process died) sends the person to the login screen. A class of its
 * own, so no other test's login is held when it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionGateTest {

    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void mainScreenCreatedWithoutASessionGoesToTheLoginScreen() throws Exception {
        Activity main = AppHost.open(MainActivity.class, new Intent());
        assertTrue(main.isFinishing());
        assertEquals(AuthenticationActivity.class, AppHost.follow(main).getClass());
    }
}
