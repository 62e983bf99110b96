/*
 * Tests drawer entry 5, a website list sorted by name that loads twenty rows at a time. The list
 * filters by category and opens a site in WebViewFragment, and its floating button leads to a post
 * form. setUp seeds 23 sites in reverse name order so the sort can be seen, then waits for the
 * first page of 20.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebsitesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.purge("websites", "uploadstatus", "_User", "_Session");
        // Sites are created from Site 23 down to Site 01, so creation order is the reverse of name
        // order. i % 8 == 0 makes sites 8 and 16 Kirtan; the other 21 are Gurbani.
        for (int i = 23; i >= 1; i--) {
            Backend.create("websites", String.format("{\"websitename\":\"Site %02d\",\"url\":\"http://site%d.example.org\","
                    + "\"webcategory\":\"%s\"}", i, i, i % 8 == 0 ? "Kirtan" : "Gurbani"));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(5);
        // Waits until the list holds the first 20 of the 23 sites.
        Backend.idleUntil(() -> Backend.shown(main) instanceof WebsiteListFragment && ((WebsiteListFragment) Backend.shown(main)).websites.size() == 20);
    }

    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    @Test
    public void listsByNamePagesOnFiltersAndOpensASite() throws Exception {
        WebsiteListFragment list = (WebsiteListFragment) Backend.shown(main);
        // Despite the reverse creation order, Site 01 comes first and Site 20 ends the page.
        assertEquals("Site 01", list.websites.get(0).getWebsiteName());
        assertEquals("Site 20", list.websites.get(19).getWebsiteName());
        // Selecting the last loaded row fetches the remaining three sites.
        list.websiteList.setSelection(19);
        Backend.idleUntil(() -> list.websites.size() == 23);
        assertFalse(list.hasMore);

        list.filterDialog.show();
        // A real row view for position 1 is passed to performItemClick instead of null. Row 1 is
        // expected to filter for Kirtan.
        View kirtan = list.filterList.getAdapter().getView(1, null, list.filterList);
        list.filterList.performItemClick(kirtan, 1, 1);
        // The filtered reload runs in loadTask. Once it is FINISHED, websites holds only the two
        // Kirtan sites, in name order.
        Backend.idleUntil(() -> list.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals(2, list.websites.size());
        assertEquals("Site 08", list.websites.get(0).getWebsiteName());
        assertEquals("Site 16", list.websites.get(1).getWebsiteName());
        // Clicking the sticky header clears the filter and reloads the first page of 20.
        list.stickyHeader.performClick();
        Backend.idleUntil(() -> list.websites.size() == 20);

        // Row 2 is Site 03, so its url must arrive in WebViewFragment's arguments.
        list.websiteList.performItemClick(null, 2, 2);
        Backend.idleUntil(() -> Backend.shown(main) instanceof WebViewFragment);
        assertEquals("http://site3.example.org", Backend.shown(main).getArguments().getString("url"));
    }

    @Test
    public void postFormChecksItsFieldsAndSavesTheSiteWithItsUploadStatus() throws Exception {
        WebsiteListFragment list = (WebsiteListFragment) Backend.shown(main);
        list.floatingButton.performClick();
        // A logged-out tap opens Signup. After signUp, the same tap shows PostWebsiteFragment.
        assertEquals(Signup.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ParseUser user = Backend.signUp("sharer");
        list.floatingButton.performClick();
        Backend.idleUntil(() -> Backend.shown(main) instanceof PostWebsiteFragment);
        PostWebsiteFragment form = (PostWebsiteFragment) Backend.shown(main);

        form.submitButton.performClick();
        // The checks run name, url, then mobile number. Each failing submit leaves a toast and
        // keeps the entered fields.
        assertEquals("Name Can not left Empty", ShadowToast.getTextOfLatestToast());
        form.nameField.setText("Gurbani Online");
        form.urlField.setText("not a url");
        form.submitButton.performClick();
        assertEquals("Enter Valid Url", ShadowToast.getTextOfLatestToast());
        form.urlField.setText("gurbani.example.org");
        form.contactField.setText("call me");
        form.submitButton.performClick();
        assertEquals("Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        form.contactField.setText("9814012345");
        // Type position 1 is saved as Kirtan.
        form.typeSpinner.setSelection(1);
        form.submitButton.performClick();
        Backend.idleUntil(() -> form.nameField.getText().length() == 0);
        assertEquals("Data Posted Succesfully", ShadowToast.getTextOfLatestToast());
        // The second post changes only the name and url. An https url is kept as entered.
        form.nameField.setText("Secure Site");
        form.urlField.setText("https://secure.example.org");
        form.submitButton.performClick();
        Backend.idleUntil(() -> form.nameField.getText().length() == 0);

        // Ordered newest first with limit 2, so index 1 is the first post. include=uploadpointer
        // embeds the linked upload-status row instead of a bare pointer.
        JSONObject saved = Backend.call("GET", "classes/websites?include=uploadpointer&order=-createdAt&limit=2", null)
                .getJSONArray("results").getJSONObject(1);
        assertEquals("http://gurbani.example.org", saved.getString("url"));
        assertEquals("Kirtan", saved.getString("webcategory"));
        assertEquals("9814012345", saved.getString("webcontactnumber"));
        // The site and its upload status both start with status false. The status row records type
        // Website, the site's name and the poster's objectId.
        assertFalse(saved.getBoolean("status"));
        JSONObject status = saved.getJSONObject("uploadpointer");
        assertEquals("Website", status.getString("type"));
        assertEquals("Gurbani Online", status.getString("filename"));
        assertFalse(status.getBoolean("status"));
        assertEquals(user.getObjectId(), status.getString("pointerid"));
        assertEquals("https://secure.example.org", Backend.find("websites", "{\"websitename\":\"Secure Site\"}")
                .getJSONArray("results").getJSONObject(0).getString("url"));
    }
}
