/*
 * Robolectric tests in native graphics mode, run against the local Parse server through Backend.
 * The first test stores three thought images and lets MainActivity's opening BooksFragment load
 * them. It then refreshes, taps one thought to open CommentDialog, and shares it, following the
 * image from the server to the stream of the send intent. The second test shares a thought with an
 * empty image address and expects only the failure toast.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.belvonia.model.DailyThought;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyThoughtTest {
    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    @Test
    public void gridShowsTheNewestThoughtsOnceAndATapOpensOneToShare() throws Exception {
        // Starts from an empty class, so the counts below are exactly the three rows created here.
        Backend.purge("AajDaVichar");
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_ok.png"));
        List<String> files = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            String file = Backend.file("thought" + i + ".png", png);
            // Cuts the stored name out of the File JSON, from just past "name":" (8 characters) up
            // to the last quote.
            files.add(file.substring(file.indexOf("\"name\":\"") + 8, file.lastIndexOf('"')));
            Backend.create("AajDaVichar", "{\"todayimage\":" + file + "}");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idleUntil(() -> Backend.shown(main) instanceof BooksFragment);
        BooksFragment books = (BooksFragment) Backend.shown(main);
        Backend.idleUntil(() -> books.dailyThoughts.size() == 3);
        // The row created last comes first, so index 0 holds the third file.
        assertTrue(books.dailyThoughts.get(0).getImageUrl().endsWith(files.get(2)));
        assertTrue(books.dailyThoughts.get(2).getImageUrl().startsWith(Backend.SERVER + "files/"));

        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, standing in for the pull gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(books.swipeRefresh)).onRefresh();
        Backend.idleUntil(() -> !books.swipeRefresh.isRefreshing());
        // The list still holds three after the refresh, so reloading replaces the list rather than
        // appending to it.
        assertEquals(3, books.dailyThoughts.size());

        // Position 1 of the newest-first list is the second file, files.get(1).
        books.gridView.performItemClick(null, 1, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        DailyThought thought = (DailyThought) open.getSerializableExtra("data");
        assertTrue(thought.getImageUrl().endsWith(files.get(1)));
        CommentDialog dialog = Robolectric.buildActivity(CommentDialog.class, open).setup().get();
        assertEquals(new SimpleDateFormat("dd/MM/yy").format(new Date()), ((TextView) dialog.findViewById(R.id.comment)).getText().toString());

        dialog.share(null);
        // The image loads asynchronously, so the test waits for the chooser; the send intent sits
        // inside it as EXTRA_INTENT.
        Backend.idleUntil(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent send = shadowOf(dialog).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
    }

    @Test
    public void sharingAThoughtWithoutAnImageShowsTheFailureToast() throws Exception {
        DailyThought thought = new DailyThought();
        thought.setText("01/01/26");
        // With an empty image address, the share ends in the toast and no chooser is started.
        thought.setImageUrl("");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentDialog.class).putExtra("data", thought);
        CommentDialog dialog = Robolectric.buildActivity(CommentDialog.class, open).setup().get();
        dialog.share(null);
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The image could not be loaded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }
}
