/*
 * Tests drawer entries 8 and 3. Entry 8 is the upload-status list. It sends a logged-out user to
 * Signup, and otherwise shows only the current user's rows, newest first and twenty at a time.
 * Entry 3 is the Kirtaniya pager, whose name label follows the current page. All rows are created
 * through Backend before the fragment loads them.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvonia.model.UploadStatus;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StatusKirtaniyaTest {
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    @Test
    public void statusListShowsOnlyTheUsersRowsWithTheirIconsAndPagesOn() throws Exception {
        // With no status rows, users, sessions or current user, opening entry 8 must redirect to
        // Signup.
        Backend.purge("uploadstatus", "_User", "_Session");
        ParseUser.logOut();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(8);
        Backend.idleUntil(() -> Backend.shown(main) instanceof ContactUsFragment);
        assertEquals(Signup.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ParseUser user = Backend.signUp("uploader");
        // Creates 23 rows for the user. Even numbers get status true and odd numbers false, so
        // File 23, the newest, has status false.
        for (int i = 1; i <= 23; i++) {
            Backend.create("uploadstatus", String.format("{\"filename\":\"File %02d\",\"type\":\"Website\",\"status\":%b,\"pointerid\":\"%s\"}",
                    i, i % 2 == 0, user.getObjectId()));
        }
        // This row's pointerid belongs to another user, so it must never appear. The expected
        // sizes 20 and 23 count only the user's own rows.
        Backend.create("uploadstatus", "{\"filename\":\"Someone else's\",\"type\":\"Website\",\"status\":true,\"pointerid\":\"other\"}");
        main.selectItem(8);
        // The first load holds 20 rows, and the other 3 arrive only after scrolling.
        Backend.idleUntil(() -> Backend.shown(main) instanceof ContactUsFragment && ((ContactUsFragment) Backend.shown(main)).uploadStatuses.size() == 20);
        ContactUsFragment status = (ContactUsFragment) Backend.shown(main);
        UploadStatus newest = status.uploadStatuses.get(0);
        assertEquals("File 23", newest.getFileName());
        assertEquals("Website", newest.getType());
        ListView list = (ListView) status.getView().findViewById(R.id.list);
        // Row 0 is File 23 with status false, shown with ic_cancel. Row 1 is File 22 with status
        // true, shown with ic_ok.
        assertEquals(R.drawable.ic_cancel, icon(status.adapter.getView(0, null, list)));
        assertEquals(R.drawable.ic_ok, icon(status.adapter.getView(1, null, list)));

        // Selecting index 19, the last loaded row, loads the next page: 20 + 3 = 23 rows. The
        // oldest row, File 01, sits at index 22, and hasMore is then expected to be false.
        list.setSelection(19);
        Backend.idleUntil(() -> status.uploadStatuses.size() == 23);
        assertEquals("File 01", status.uploadStatuses.get(22).getFileName());
        assertFalse(status.hasMore);
    }

    /**
     * Returns the drawable resource id that the row's status ImageView was created from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void kirtaniyePagerFollowsTheSelectedItemsName() throws Exception {
        Backend.purge("Kirtaniya");
        // The bytes of a shipped drawable become the image uploaded through Backend.file for each
        // of the three rows.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_ok.png"));
        for (String name : new String[]{"Bhai Harjinder Singh", "Bhai Niranjan Singh", "Bhai Ravinder Singh"}) {
            Backend.create("Kirtaniya", "{\"name\":\"" + name + "\",\"about\":\"About " + name + "\",\"image\":" + Backend.file("k.png", png) + "}");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(3);
        // Loading is asynchronous, so the test waits for both the fragment and its three items.
        Backend.idleUntil(() -> Backend.shown(main) instanceof KirtaniyaFragment && ((KirtaniyaFragment) Backend.shown(main)).items.size() == 3);
        KirtaniyaFragment kirtaniye = (KirtaniyaFragment) Backend.shown(main);
        TextView name = (TextView) kirtaniye.getView().findViewById(R.id.name);
        // Before any page change, the label shows the first item created.
        assertEquals("Bhai Harjinder Singh", name.getText().toString());
        ViewPager pager = (ViewPager) kirtaniye.getView().findViewById(R.id.pager);
        // Moving to page 2 must update the label and currentPage to the third item, matching the
        // order of items.
        pager.setCurrentItem(2);
        assertEquals("Bhai Ravinder Singh", name.getText().toString());
        assertEquals(2, kirtaniye.currentPage);
        assertEquals("About Bhai Ravinder Singh", kirtaniye.items.get(2).getAbout());
    }
}
