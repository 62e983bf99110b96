/*
 * Exercises sign-up and every login path: Parse username and password, Facebook, a post requested
 * before login, and Google+. setUp clears users and sessions through Backend. The tests then set
 * static fields on LoginManager and j to choose what each provider hands back, and tearDown clears
 * them again. Every activity opened through open is recorded so tearDown can end its lifecycle
 * first.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.j;
import com.google.android.gms.plus.a.b.a_2;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Holds the controller of each activity opened with open, so that tearDown can pause, stop and
     * destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        // With no users and no current user, each count from users() starts at zero and no login
        // carries over from an earlier test.
        Backend.purge("_User", "_Session");
        ParseUser.logOut();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : started) {
            // Each opened activity is destroyed before the shared static login state below is
            // cleared.
            controller.pause().stop().destroy();
        }
        // Tests set these statics to choose a Facebook account and a Google+ person. Leaving them
        // set would change later tests.
        LoginManager.account = null;
        j.person = null;
        j.accountName = null;
        Profile.setCurrentProfile(null);
        Backend.resetParse();
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Counts the _User rows with this username, using the length of the query's results array. The
     * name is pasted into the JSON unescaped, so callers pass plain names without quotes or
     * backslashes.
     */
    private static int users(String username) throws Exception {
        return Backend.find("_User", "{\"username\":\"" + username + "\"}").getJSONArray("results").length();
    }

    @Test
    public void signsUpThenLogsInOnlyWithTheRightPassword() throws Exception {
        Signup signup = open(Signup.class);
        type(signup, R.id.name, "Harpreet");
        type(signup, R.id.username, "harpreet");
        type(signup, R.id.password, "waheguru1");
        type(signup, R.id.email, "harpreet@example.org");
        signup.findViewById(R.id.signup).performClick();
        // Sign-up saves in the background, so the test waits for the activity to finish before it
        // checks the toast and the user count.
        Backend.idleUntil(signup::isFinishing);
        assertEquals("Thanks", ShadowToast.getTextOfLatestToast());
        assertEquals(1, users("harpreet"));
        // Logged out here so that the later getCurrentUser check can only pass through the login
        // below.
        ParseUser.logOut();

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username, "harpreet");
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.login).performClick();
        // A wrong password must show this toast and keep the login screen open.
        Backend.idleUntil(() -> "Invalid Username and Password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());
        type(login, R.id.password, "waheguru1");
        login.findViewById(R.id.login).performClick();
        Backend.idleUntil(login::isFinishing);
        assertEquals("harpreet", ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void facebookLoginCreatesTheParseUserOnceThenLogsItIn() throws Exception {
        // The Facebook button is expected to log in with the Profile set here, and its id "fb1001"
        // becomes the Parse username.
        LoginManager.account = new Profile("fb1001", "Jaspreet Kaur");
        LoginActivity first = open(LoginActivity.class);
        first.findViewById(R.id.facebook).performClick();
        Backend.idleUntil(first::isFinishing);
        assertEquals(1, users("fb1001"));
        ParseUser.logOut();
        // Clearing the current profile makes the second login start without a Facebook session,
        // while the _User row stays.
        Profile.setCurrentProfile(null);

        LoginActivity second = open(LoginActivity.class);
        second.findViewById(R.id.facebook).performClick();
        Backend.idleUntil(second::isFinishing);
        assertEquals("fb1001", ParseUser.getCurrentUser().getUsername());
        // The count is still one, so the second Facebook login must find the existing user rather
        // than create another.
        assertEquals(1, users("fb1001"));
    }

    @Test
    public void aPostAskedForBeforeLoginRunsAfterIt() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // With no account set, the post request is expected to end in a "Cancelled" dialog.
        login.findViewById(R.id.post_status).performClick();
        assertEquals("Cancelled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        LoginManager.account = new Profile("fb2002", "Gurpreet Singh");
        login.findViewById(R.id.post_status).performClick();
        // Once an account is set, the pending post runs at once. pendingAction goes back to NONE,
        // and the dialog reports a post id that begins with the account id.
        assertEquals(PendingAction.NONE, login.pendingAction);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Posted, post id fb2002_"));
        Backend.idleUntil(login::isFinishing);
    }

    @Test
    public void googlePlusShowsTheSetAccountUntilLogOut() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The Google button only starts AndroidGooglePlusExample. The test then opens that
        // activity itself, first with no person set.
        login.findViewById(R.id.google).performClick();
        assertEquals(AndroidGooglePlusExample.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        AndroidGooglePlusExample none = open(AndroidGooglePlusExample.class);
        // With no person set, the screen is expected to show error 4 in a dialog.
        assertEquals("Could not connect to Google+ (error 4)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        none.findViewById(R.id.signin).performClick();

        // With a person and an account name set, a newly opened screen must show them in the
        // username and email views.
        j.person = new a_2("Simran Kaur", "https://plus.example.org/simran", Backend.SERVER + "health");
        j.accountName = "simran@example.org";
        AndroidGooglePlusExample plus = open(AndroidGooglePlusExample.class);
        assertEquals("Simran Kaur", ((TextView) plus.findViewById(R.id.username)).getText().toString());
        assertEquals("simran@example.org", ((TextView) plus.findViewById(R.id.email)).getText().toString());
        // After logout the sign-in frame must be visible again and the client's c() must read
        // false.
        plus.logout(null);
        assertEquals(View.VISIBLE, plus.findViewById(R.id.signinFrame).getVisibility());
        assertFalse(((j) ReflectionHelpers.getField(plus, "plusClient")).c());
        plus.findViewById(R.id.signin).performClick();
    }
}
