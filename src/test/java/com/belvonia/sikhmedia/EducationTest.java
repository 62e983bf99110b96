/*
 * Robolectric tests of the education screens against the local Parse server. setUp empties the
 * Education, user and session classes. It then stores 23 institutes in Punjab, every tenth one in
 * Ludhiana and the rest in Amritsar, and starts MainActivity. The tests page through and filter
 * the list, open a profile and use its call and web buttons, reload an empty list after a trip to
 * the add form, and check the add form's field rules and the row it saves.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import com.belvonia.model.EducationEntry;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.purge("Education", "_User", "_Session");
        for (int i = 1; i <= 23; i++) {
            // Only i = 10 and i = 20 give Ludhiana rows, and the filter test expects exactly those
            // two.
            String city = i % 10 == 0 ? "Ludhiana" : "Amritsar";
            // %02d gives names such as "Institute 05"; for i = 5 the contact is 9814000005, the
            // number the profile test dials.
            Backend.create("Education", String.format("{\"eduname\":\"Institute %02d\",\"city\":\"%s\",\"state\":\"Punjab\","
                    + "\"url\":\"http://school%d.example.org\",\"contact\":\"98140%05d\",\"address\":\"Street %d\"}", i, city, i, i, i));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    private EducationListFragment openList() throws Exception {
        main.selectItem(4);
        // Drawer item 4 shows the education list, and its first page holds 20 of the 23 rows.
        Backend.idleUntil(() -> Backend.shown(main) instanceof EducationListFragment && ((EducationListFragment) Backend.shown(main)).entries.size() == 20);
        return (EducationListFragment) Backend.shown(main);
    }

    private static String name(EducationListFragment list, int position) {
        return ((EducationEntry) list.entries.get(position)).getName();
    }

    /** Picks the state, waits for its cities, then picks the city. */
    private static void pick(Spinner states, Spinner cities, String city) throws Exception {
        // Position 1 of the state spinner is the state the tests use; the saved row shows it as
        // Punjab.
        states.setSelection(1);
        // The tests expect the chosen state to fill the city spinner with four cities, among them
        // Ludhiana and Patiala.
        Backend.idleUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 4);
        for (int i = 0; i < 4; i++) {
            if (cities.getAdapter().getItem(i).equals(city)) {
                cities.setSelection(i);
            }
        }
    }

    @Test
    public void listPagesOnAtTheEndAndFiltersByCity() throws Exception {
        EducationListFragment list = openList();
        assertEquals("Institute 01", name(list, 0));
        // Showing row 19, the last of the first page, makes the list load the next page, which
        // brings the remaining three rows.
        list.listView.setSelection(19);
        Backend.idleUntil(() -> list.entries.size() == 23);
        assertEquals("Institute 23", name(list, 22));
        assertFalse(list.hasMorePages);
        // With hasMorePages false, loadMore starts no new task, so the same task object stays in
        // loadTask.
        EducationLoadTask last = list.loadTask;
        list.loadMore();
        assertSame(last, list.loadTask);

        list.filterDialog.show();
        pick(list.stateSpinner, list.citySpinner, "Ludhiana");
        list.applyButton.performClick();
        // After the filter's own load task finishes, the list holds only the two Ludhiana
        // institutes, numbers 10 and 20.
        Backend.idleUntil(() -> list.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals(2, list.entries.size());
        assertEquals("Institute 10", name(list, 0));
        assertEquals("Institute 20", name(list, 1));
        // Tapping the filter status text clears the filter, and the list reloads its first 20
        // rows.
        list.filterStatusText.performClick();
        Backend.idleUntil(() -> list.entries.size() == 20);
    }

    @Test
    public void tappingARowOpensItsProfile() throws Exception {
        EducationListFragment list = openList();
        // Position 4 is Institute 05, and the profile's pager opens on the page with the same
        // index.
        list.listView.performItemClick(null, 4, 4);
        Backend.idleUntil(() -> Backend.shown(main) instanceof GurudwaraProfileFragment);
        GurudwaraProfileFragment profile = (GurudwaraProfileFragment) Backend.shown(main);
        assertEquals("Institute 05", profile.nameText.getText().toString());
        assertEquals(4, ((ViewPager) profile.getView().findViewById(R.id.pager)).getCurrentItem());
        profile.phoneButton.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:9814000005", dial.getData().toString());
        profile.webButton.performClick();
        Backend.idleUntil(() -> Backend.shown(main) instanceof WebViewFragment);
        // The web button opens the in-app WebViewFragment and passes the stored url as its "url"
        // argument.
        assertEquals("http://school5.example.org", Backend.shown(main).getArguments().getString("url"));
    }

    /** An empty first load, then a trip to the add screen: coming back loads the list again. */
    @Test
    public void anEmptyListLoadsAgainWhenItsViewComesBack() throws Exception {
        // Empties the class after setUp filled it, so the first load finishes with no rows.
        Backend.purge("Education");
        main.selectItem(4);
        Backend.idleUntil(() -> Backend.shown(main) instanceof EducationListFragment
                && ((EducationListFragment) Backend.shown(main)).loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        EducationListFragment list = (EducationListFragment) Backend.shown(main);
        assertEquals(0, list.entries.size());
        Backend.create("Education", "{\"eduname\":\"Khalsa College\"}");
        // The add button leads to the form only for a signed-in user; without one it starts
        // Signup, as the form test shows.
        Backend.signUp("poster");
        list.floatingButton.performClick();
        Backend.idleUntil(() -> Backend.shown(main) instanceof EducationFragment
                && ((EducationFragment) Backend.shown(main)).citySpinner.getAdapter() != null);
        // Popping the form returns to the list, which is still empty and so loads again and finds
        // the row added meanwhile.
        main.getSupportFragmentManager().popBackStackImmediate();
        Backend.idleUntil(() -> list.entries.size() == 1);
        assertEquals("Khalsa College", name(list, 0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void postFormChecksItsFieldsAndSavesTheInstitute() throws Exception {
        EducationListFragment list = openList();
        list.floatingButton.performClick();
        assertEquals(Signup.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ParseUser user = Backend.signUp("poster");
        list.floatingButton.performClick();
        Backend.idleUntil(() -> Backend.shown(main) instanceof EducationFragment);
        EducationFragment form = (EducationFragment) Backend.shown(main);
        // At xhdpi, a density of 2, 40 pixels matches a 20sp title at the default font scale.
        assertEquals(40f, form.titleView.getTextSize(), 0.5f);

        // Each submit stops at the first failing check and shows its toast, checking the name
        // first, then the email, then the state.
        form.submitButton.performClick();
        assertEquals("Name Can not left Empty", ShadowToast.getTextOfLatestToast());
        form.nameField.setText("Khalsa College");
        form.emailField.setText("not an address");
        form.submitButton.performClick();
        assertEquals("Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        form.emailField.setText("office@khalsa.example.org");
        form.urlField.setText("khalsa.example.org");
        form.contactField.setText("9814012345");
        form.submitButton.performClick();
        assertEquals("Select State ", ShadowToast.getTextOfLatestToast());
        pick(form.stateSpinner, form.citySpinner, "Patiala");
        form.submitButton.performClick();
        // A successful save clears the name field, which the test waits for before querying the
        // server.
        Backend.idleUntil(() -> form.nameField.getText().length() == 0);

        JSONObject saved = Backend.find("Education", "{\"eduname\":\"Khalsa College\"}").getJSONArray("results").getJSONObject(0);
        assertEquals("http://khalsa.example.org", saved.getString("url"));
        assertEquals("Patiala", saved.getString("city"));
        assertEquals("Punjab", saved.getString("state"));
        assertEquals("School", saved.getString("category"));
        assertEquals(user.getObjectId(), saved.getJSONObject("user").getString("objectId"));

        // The second save succeeds without picking the state again, so the spinners keep their
        // choice after a save.
        form.nameField.setText("Khalsa School");
        form.urlField.setText("https://school.example.org");
        form.submitButton.performClick();
        Backend.idleUntil(() -> form.nameField.getText().length() == 0);
        saved = Backend.find("Education", "{\"eduname\":\"Khalsa School\"}").getJSONArray("results").getJSONObject(0);
        assertEquals("https://school.example.org", saved.getString("url"));
    }
}
