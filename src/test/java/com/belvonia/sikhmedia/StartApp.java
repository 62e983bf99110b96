/*
 * Drives the app through the same first steps the launcher takes. StartScreen's started intent is
 * fed into MainActivity, and an optional dialog item is clicked. If the main activity then starts
 * another activity, that one is built as well, so the last screen reached is the one printed and
 * drawn. Between steps, settle lets posted messages and background work run on the main looper for
 * three seconds.
 */
package com.belvonia.sikhmedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (README: "Start the app"), not a test: -Dscreen picks a drawer
 * entry, -Dchoice an item of the dialog it opens. Prints the texts on the screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(StartScreen.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        Activity shown = main;
        // Integer.getInteger returns the default 0 when -Dscreen is missing or not a number, so
        // the first drawer entry is opened.
        main.selectItem(Integer.getInteger("screen", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A click is made only when the latest dialog is a showing AlertDialog and -Dchoice is
        // given. Otherwise there is no list to click and the step is skipped.
        if (dialog instanceof AlertDialog && dialog.isShowing() && System.getProperty("choice") != null) {
            ((AlertDialog) dialog).getListView().performItemClick(null, Integer.getInteger("choice"), 0);
        }
        settle();
        // A drawer item or a dialog choice may start a new activity instead of swapping a
        // fragment. In that case the started intent is built into a real activity, and its screen
        // replaces main's.
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started != null) {
            // The activity class is loaded by name from the intent's component, so the intent must
            // name an explicit component.
            shown = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
            settle();
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // The latest dialog is read again because the newly built activity may have opened a
        // dialog of its own.
        dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== and a dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw render
        // real pixels, and the target directory must exist for FileOutputStream to open the file.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/screen.png");
        // StartApp has no @After, so Parse state is reset here at the end of the run.
        Backend.resetParse();
    }

    private static void settle() throws InterruptedException {
        // Runs for a fixed 3000 ms rather than until some condition holds. Each pass drains the
        // main looper, then sleeps 50 ms so background threads can post more work.
        long until = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so only what a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty texts are printed one per line in depth-first tree order, and empty ones are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
