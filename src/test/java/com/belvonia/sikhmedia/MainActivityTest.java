/*
 * Drives the app from the launcher screen into the main activity, and from the daily alarm to the
 * notification it posts. The first test takes the intent StartScreen starts, checks the alarm it
 * schedules, and builds MainActivity from that same intent. It then opens drawer position 10 and
 * leaves through the back-press dialog. The second test calls AlarmReceiver directly and checks
 * what its notification opens.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() throws Exception {
        // Runs after every test so that Parse state left by one test cannot reach the next.
        Backend.resetParse();
    }

    @Test
    public void launcherOpensMainWhoseDrawerShowsTheChosenScreen() throws Exception {
        StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) start.getSystemService(Context.ALARM_SERVICE);
        // The alarm StartScreen registers during setup must repeat every INTERVAL_DAY, and its
        // PendingIntent must target AlarmReceiver.
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Building from the launcher's intent hands its extras to MainActivity, as a real launch
        // would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
        // Drawer position 10 is expected to bring up AboutFragment2, titled "About Us". The
        // fragment swap happens after the click, so the test idles until it shows.
        drawer.performItemClick(null, 10, 10);
        Backend.idleUntil(() -> Backend.shown(main) instanceof AboutFragment2);
        assertEquals("About Us", main.getSupportActionBar().getTitle());

        main.onBackPressed();
        // The back press is expected to raise a confirmation dialog, and its positive button must
        // finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(main::isFinishing);
    }

    @Test
    public void alarmPostsTheNotificationThatOpensStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(context, new Intent());
        // The receiver is expected to post its notification under id 0.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Hukumnama", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartScreen.class.getName(), opens.getComponent().getClassName());
    }
}
