/*
 * Builds a new Parse user from the name, username, password and email fields and signs it up in
 * the background, and starts a Facebook login whose results come back through onActivityResult
 * into the CallbackManager. A status or photo post first records its kind in pendingAction.
 * onSessionChanged runs that post once a Facebook profile exists and then clears it. On its first
 * call with a profile it also starts SignUpTask2 with the profile's name, its id and an address
 * built from the id. updateUi shows the Facebook name when there is a profile, else the Parse
 * username.
 */
package com.belvonia.sikhmedia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.parse.ParseUser;

/**
 * The Parse sign-up form, and Facebook login, which signs the Facebook person into Parse, with
 * its two posts.
 */
public class Signup extends AppCompatActivity implements View.OnClickListener {
    ProgressDialog progressDialog;
    /**
     * The post waiting for a Facebook profile, or NONE when nothing waits; onSessionChanged reads
     * it and resets it.
     */
    PendingAction2 pendingAction = PendingAction2.NONE;
    private EditText nameField;
    private EditText usernameField;
    private EditText passwordField;
    private EditText emailField;
    private TextView signedInText;
    private CallbackManager callbackManager;
    private ProfileChangeTracker2 profileTracker;
    /**
     * Stays set after the first start, so later session changes never start a second sign-up task
     * while this activity lives.
     */
    private SignUpTask2 signUpTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        nameField = (EditText) findViewById(R.id.name);
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        emailField = (EditText) findViewById(R.id.email);
        signedInText = (TextView) findViewById(R.id.profile_name);
        // This activity is the one listener for all four buttons, and onClick tells them apart by
        // view id.
        for (int id : new int[]{R.id.signup, R.id.facebook, R.id.post_status, R.id.post_photo}) {
            findViewById(id).setOnClickListener(this);
        }
        callbackManager = CallbackManager.Factory.create();
        // Login results reach LoginCallback2 only through callbackManager, which onActivityResult
        // feeds.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback2(this));
        profileTracker = new ProfileChangeTracker2(this);
        updateUi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup:
                ParseUser user = new ParseUser();
                user.put("Name", nameField.getText().toString());
                user.setUsername(usernameField.getText().toString());
                user.setPassword(passwordField.getText().toString());
                // The email goes into a "mail" field rather than ParseUser's own email field, and
                // the name goes into "Name".
                user.put("mail", emailField.getText().toString());
                progressDialog.show();
                user.signUpInBackground(new SignUpResultCallback(this));
                break;
            case R.id.facebook:
                LoginActivity.logInToFacebook(this);
                break;
            case R.id.post_status:
                post(PendingAction2.POST_STATUS_UPDATE);
                break;
            case R.id.post_photo:
                post(PendingAction2.POST_PHOTO);
                break;
        }
    }

    private void post(PendingAction2 action) {
        pendingAction = action;
        // With a profile already present the post runs at once; otherwise it waits in
        // pendingAction until onSessionChanged is next called with a profile.
        if (Profile.getCurrentProfile() != null) {
            onSessionChanged();
        } else {
            LoginActivity.logInToFacebook(this);
        }
    }

    /** Shows who is signed in: the Facebook person, else the Parse user. */
    void updateUi() {
        Profile profile = Profile.getCurrentProfile();
        ParseUser user = ParseUser.getCurrentUser();
        if (profile != null) {
            signedInText.setText(profile.getName());
        } else {
            signedInText.setText(user != null && user.getUsername() != null ? user.getUsername() : "");
        }
    }

    /** Runs a waiting post, and signs the Facebook person into Parse once. */
    void onSessionChanged() {
        Profile profile = Profile.getCurrentProfile();
        if (profile == null) {
            return;
        }
        // The action is copied and cleared before sharing, so one request leads to at most one
        // share even if the session changes again.
        PendingAction2 action = pendingAction;
        pendingAction = PendingAction2.NONE;
        if (action != PendingAction2.NONE) {
            LoginActivity.share(this, action == PendingAction2.POST_PHOTO, new ShareCallback2(this));
        }
        if (signUpTask == null) {
            signUpTask = new SignUpTask2(this);
            signUpTask.execute(profile.getName(), profile.getId(), profile.getId() + "@facebook.com");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Ends the profile tracking set up in onCreate, so no profile change reaches the destroyed
        // activity.
        profileTracker.stopTracking();
        super.onDestroy();
    }
}
