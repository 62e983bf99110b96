/*
 * Tests the telephone directory. Drawer entry 6 is a form that shows the entry count and sends
 * logged-out users to Signup. It then checks its fields in a fixed order, showing a toast for each
 * failure, and saves the entry for the current user. Entry 7 browses entries by state and then
 * city. setUp seeds three Punjab entries, two in Amritsar and one in Ludhiana, before opening the
 * main activity.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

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
public class TelephoneTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.purge("teldirectory", "_User", "_Session");
        // Each pair is a name and a city. All three share state Punjab and every other field, so
        // only the city tells them apart.
        String[][] people = {{"Amarjit", "Amritsar"}, {"Baljit", "Ludhiana"}, {"Charanjit", "Amritsar"}};
        for (String[] person : people) {
            Backend.create("teldirectory", "{\"name\":\"" + person[0] + "\",\"occupation\":\"Teacher\",\"contact\":\"9814000000\","
                    + "\"state\":\"Punjab\",\"city\":\"" + person[1] + "\",\"bloodgroup\":\"O+\",\"donateblood\":\"Yes\",\"address\":\"Main Road\"}");
        }
        // The activity is built after seeding, so any count or list it loads includes all three
        // entries.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    /**
     * Clicks submit and returns the latest toast, which is where a failed check reports.
     */
    private String toastAfterSubmit(PostTelephoneFragment form) {
        form.submitButton.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void postFormShowsTheCountChecksItsFieldsAndSavesTheEntry() throws Exception {
        main.selectItem(6);
        // countMeter must read "3", the number of seeded entries, before the form is used.
        Backend.idleUntil(() -> Backend.shown(main) instanceof PostTelephoneFragment
                && "3".equals(((PostTelephoneFragment) Backend.shown(main)).countMeter.getText().toString()));
        PostTelephoneFragment form = (PostTelephoneFragment) Backend.shown(main);
        // No user is logged in yet, so submit opens Signup instead of checking the fields.
        form.submitButton.performClick();
        assertEquals(Signup.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ParseUser user = Backend.signUp("donor");

        // The checks fail in order: name, occupation, email, blood group, mobile number. Filling
        // one field moves the toast on to the next check.
        assertEquals(" Name Can not left Empty", toastAfterSubmit(form));
        form.nameField.setText("Davinder Singh");
        assertEquals("Occupation can not be left Empty", toastAfterSubmit(form));
        form.occupationField.setText("Farmer");
        form.emailField.setText("davinder@");
        assertEquals("Enter Valid Email Address", toastAfterSubmit(form));
        form.emailField.setText("davinder@example.org");
        assertEquals("Select Blood Group ", toastAfterSubmit(form));
        // Spinner position 5 is saved as "AB+". The text "phone" then fails the mobile check.
        form.bloodGroupSpinner.setSelection(5);
        form.contactField.setText("phone");
        assertEquals("Enter Valid Mobile Number", toastAfterSubmit(form));
        form.contactField.setText("9814011111");
        // State position 1 is Punjab, and choosing it loads its cities asynchronously. The test
        // waits until the city adapter holds four choices; position 2 is saved as Jalandhar.
        form.stateSpinner.setSelection(1);
        Backend.idleUntil(() -> form.citySpinner.getAdapter() != null && form.citySpinner.getAdapter().getCount() == 4);
        form.citySpinner.setSelection(2);
        form.addressField.setText("Model Town");
        ((RadioButton) form.rootView.findViewById(R.id.donate_no)).setChecked(true);
        form.submitButton.performClick();
        // A successful save clears the form, so an empty name field signals that saving is done.
        Backend.idleUntil(() -> form.nameField.getText().length() == 0);

        JSONObject saved = Backend.find("teldirectory", "{\"name\":\"Davinder Singh\"}").getJSONArray("results").getJSONObject(0);
        assertEquals("Farmer", saved.getString("occupation"));
        assertEquals("9814011111", saved.getString("contact"));
        assertEquals("davinder@example.org", saved.getString("email"));
        assertEquals("AB+", saved.getString("bloodgroup"));
        assertEquals("Punjab", saved.getString("state"));
        assertEquals("Jalandhar", saved.getString("city"));
        assertEquals("Model Town", saved.getString("address"));
        assertEquals("No", saved.getString("donateblood"));
        // The user field is a pointer whose objectId is the user who signed up.
        assertEquals(user.getObjectId(), saved.getJSONObject("user").getString("objectId"));
    }

    @Test
    public void browsingAStateAndCityListsThatCitysEntries() throws Exception {
        main.selectItem(7);
        Backend.idleUntil(() -> Backend.shown(main) instanceof BrowseTelephoneFragment);
        BrowseTelephoneFragment browse = (BrowseTelephoneFragment) Backend.shown(main);
        // State position 1 lists both Amritsar entries, Amarjit then Charanjit, before any city is
        // chosen. City position 1 narrows the list to Ludhiana's single entry.
        browse.stateSpinner.setSelection(1);
        Backend.idleUntil(() -> browse.entriesAdapter.getCount() == 2);
        assertEquals("Amarjit", browse.entriesAdapter.getItem(0).getValue1());
        assertEquals("Charanjit", browse.entriesAdapter.getItem(1).getValue1());
        browse.citiesSpinner.setSelection(1);
        Backend.idleUntil(() -> browse.entriesAdapter.getCount() == 1);
        assertEquals("Baljit", browse.entriesAdapter.getItem(0).getValue1());
    }
}
