/*
 * Handles Parse and Facebook sign-in and two Facebook posts. The login button runs a Parse
 * username and password login in the background behind a progress dialog. The Facebook button
 * starts a login whose result returns through onActivityResult to callbackManager and then
 * LoginCallback. Post buttons store a PendingAction and either share at once or log in first. The
 * profile tracker is stopped in onDestroy.
 */
package com.belvonia.sikhmedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.parse.ParseUser;

import java.util.Arrays;

/**
 * Parse login by username and password, Facebook login (which signs the Facebook person into
 * Parse) with its two posts, and the way to Google+ sign-in.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ProgressDialog progressDialog;
    /**
     * Reset to NONE before sharing, so each request is posted at most once.
     */
    PendingAction pendingAction = PendingAction.NONE;
    private EditText usernameField;
    private EditText passwordField;
    private TextView profileName;
    private CallbackManager callbackManager;
    private ProfileChangeTracker profileTracker;
    private SignUpTask signUpTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        profileName = (TextView) findViewById(R.id.profile_name);
        // One listener for all five buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.login, R.id.facebook, R.id.post_status, R.id.post_photo, R.id.google}) {
            findViewById(id).setOnClickListener(this);
        }
        callbackManager = CallbackManager.Factory.create();
        // The callback gets login results only because onActivityResult forwards them to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
        profileTracker = new ProfileChangeTracker(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                progressDialog.show();
                // Fields are sent as typed, empty or not; ParseLoginCallback handles the outcome.
                ParseUser.logInInBackground(usernameField.getText().toString(), passwordField.getText().toString(),
                        new ParseLoginCallback(this));
                break;
            case R.id.facebook:
                logInToFacebook(this);
                break;
            case R.id.post_status:
                post(PendingAction.POST_STATUS_UPDATE);
                break;
            case R.id.post_photo:
                post(PendingAction.POST_PHOTO);
                break;
            case R.id.google:
                startActivity(new Intent(this, AndroidGooglePlusExample.class));
                break;
        }
    }

    /** A post asked for before login waits in pendingAction until the login calls performPendingAction. */
    private void post(PendingAction action) {
        pendingAction = action;
        if (Profile.getCurrentProfile() != null) {
            performPendingAction();
        } else {
            logInToFacebook(this);
        }
    }

    static void logInToFacebook(Activity activity) {
        // Asks only for the public_profile and email read permissions; posting goes through
        // ShareApi later.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /** Posts a status update, or the app's logo as a photo, for the signed-in Facebook person. */
    static void share(Activity activity, boolean photo, com.facebook.o callback) {
        // photo chooses the content: the decoded sikhlogo bitmap, or the text "Reading Gurbani
        // with " followed by the app_name string.
        ShareApi.share(photo ? BitmapFactory.decodeResource(activity.getResources(), R.drawable.sikhlogo)
                : "Reading Gurbani with " + activity.getString(R.string.app_name), callback);
    }

    void performPendingAction() {
        Profile profile = Profile.getCurrentProfile();
        // With no Facebook profile the pending action is kept, so a later call after login still
        // posts it.
        if (profile == null) {
            return;
        }
        PendingAction action = pendingAction;
        pendingAction = PendingAction.NONE;
        if (action != PendingAction.NONE) {
            share(this, action == PendingAction.POST_PHOTO, new ShareCallback(this));
        }
    }

    /** Shows the Facebook person, and signs that person into Parse once. */
    void loadProfileInfo() {
        Profile profile = Profile.getCurrentProfile();
        profileName.setText(profile == null ? "" : profile.getName());
        // signUpTask is set once and never cleared here, so later profile changes start no second
        // sign-up.
        if (profile != null && signUpTask == null) {
            signUpTask = new SignUpTask(this);
            signUpTask.execute(profile.getName(), profile.getId(), profile.getId() + "@facebook.com");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Facebook SDK finish the login started by logInToFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        profileTracker.stopTracking();
        super.onDestroy();
    }
}
