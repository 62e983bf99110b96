package com.belvonia.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CityLoadTaskTest {
    @After
    public void tearDown() throws Exception {
        com.belvonia.sikhmedia.Backend.resetParse();
    }

    @Test
    public void fillsTheSpinnerWithTheCitiesOfTheState() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        ProgressBar progress = new ProgressBar(activity);
        CityLoadTask task = new CityLoadTask(progress, spinner, activity);
        task.execute(new String[]{"Haryana"});
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("Ambala", spinner.getAdapter().getItem(0));
        assertEquals("Kurukshetra", spinner.getAdapter().getItem(2));
        assertEquals(android.view.View.GONE, progress.getVisibility());
    }
}
