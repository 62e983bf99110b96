package com.belvonia.sikhmedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.SignInButton;

/**
 * This sample shows the User's Profile fetched from Google+ Login.
 *
 */
public class AndroidGooglePlusExample extends Activity implements
        View.OnClickListener, com.google.android.gms.common.api.l, com.google.android.gms.common.api.m {

    /**
     * Request code handed to connectionResult.a(...). onActivityResult ignores results that carry
     * any other code.
     */
    private static final int TR_GOOGLE = 0;
    ProgressDialog progressDialog;
    /**
     * Client used to interact with Google APIs.
     */

    private com.google.android.gms.common.api.j plusClient;

    // A flag indicating that a PendingIntent is in progress and prevents us
    // from starting further intents.
    private boolean intentInProgress;

    /**
     * Set by startSignIn and cleared on RESULT_OK or in a(Bundle). While it is set, every stored
     * result is resolved again.
     */
    private boolean signInClicked;

    /**
     * The last result stored by a(a_2). It stays null until a result with a resolution has
     * arrived, and resolveSignInError does nothing while it is null.
     */
    private com.google.android.gms.common.a_2 connectionResult;

    private SignInButton signInButton;
    private ImageView profileImage;
    private TextView nameText;
    private TextView emailText;
    private LinearLayout profileLayout;
    private LinearLayout signInLayout;

    @ Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.googlesign);
        progressDialog=new ProgressDialog(this);
        signInButton = (SignInButton) findViewById(R.id.signin);
        signInButton.setOnClickListener(this);

        profileImage = (ImageView)findViewById(R.id.image);
        nameText = (TextView)findViewById(R.id.username);
        emailText = (TextView)findViewById(R.id.email);
        profileLayout = (LinearLayout)findViewById(R.id.profileFrame);
        signInLayout = (LinearLayout)findViewById(R.id.signinFrame);
       
        
        // Initializing google plus api client
         
        plusClient = new com.google.android.gms.common.api.k(this)
                .a((com.google.android.gms.common.api.l) this)
                .a((com.google.android.gms.common.api.m) this)
                .a(com.google.android.gms.plus.d.c, com.google.android.gms.plus.f.a().a())
                .a(com.google.android.gms.plus.d.d).b();
    }

    @ Override
    protected void onStart() {
        super.onStart();
        plusClient.a();
    }

    @ Override
    protected void onStop() {
        super.onStop();
        if (plusClient.c()) {
            plusClient.b();
        }
    }

    /* A helper method to resolve the current ConnectionResult error. */
    private void resolveSignInError() {
        if (connectionResult != null && connectionResult.a()) {
            try {
                // Raised before the call, so results that arrive while resolution runs do not
                // overwrite connectionResult.
                intentInProgress = true;
                connectionResult.a(this, TR_GOOGLE);
            } catch (IntentSender.SendIntentException e) {
                // The intent was canceled before it was sent. Return to the
                // default
                // state and attempt to connect to get an updated
                // ConnectionResult.
                intentInProgress = false;
                plusClient.a();
            } 
        }
    }

    @ Override
    public void a(com.google.android.gms.common.a_2 result) {
        // Results whose a() is false get an error dialog built from result.c() and are never
        // stored, so they are never resolved later.
        if (!result.a()) {
            // Show a localized error dialog.
            com.google.android.gms.common.h.a(result.c(), this,
                    0).show();
            return;
        }

        if (!intentInProgress) {
            // Store the ConnectionResult for later usage
            connectionResult = result;

            if (signInClicked) {
                // The user has already clicked 'sign-in' so we attempt to
                // resolve all
                // errors until the user is signed in, or they cancel.
                resolveSignInError();
            }
        }

    }

    @ Override
    protected void onActivityResult(int requestCode, int responseCode,
            Intent intent) {
        if (requestCode != TR_GOOGLE) {
            return;
        }

        // Only RESULT_OK clears signInClicked. After any other response it stays set, so the next
        // stored result starts resolution again.
        if (responseCode == RESULT_OK) {
            signInClicked = false;
        }

        // Cleared before plusClient.a() runs, so the next incoming result is stored again.
        intentInProgress = false;
        if (!plusClient.d()) {
            plusClient.a();
        }

    }

    @ Override
    public void a(Bundle connectionHint) {
        // We've resolved any connection errors. plusClient can be
        // used to access Google APIs on behalf of the user.
        signInClicked = false;
        // Hides the dialog that onClick showed. The signIn(View) path never shows it.
        progressDialog.cancel();
        Toast.makeText(this, "Connected", Toast.LENGTH_LONG).show();
        loadProfileInfo();
    }

    /**
     * true shows the profile and hides sign-in, and false does the reverse, so exactly one of the
     * two layouts is visible.
     */
    private void showProfileView(boolean status) {
        if (status) {
            signInLayout.setVisibility(View.GONE);
            profileLayout.setVisibility(View.VISIBLE);
        } else {
            signInLayout.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetching user's information name, email, profile pic
     * */
    private void loadProfileInfo() {
    	try{
         // Any exception while reading the profile is only printed, and the layouts keep their
         // current visibility.
         if (com.google.android.gms.plus.d.g.a(plusClient) != null) {
             com.google.android.gms.plus.a.b.a_2 currentPerson = com.google.android.gms.plus.d.g
                    .a(plusClient);

            String personName = currentPerson.e();
            String smallImage = currentPerson.g().e();
            String personGooglePlusProfile = currentPerson.f();
            String email = com.google.android.gms.plus.d.h
                    .b(plusClient);
            nameText.setText(personName);
            emailText.setText(email);
            Log.e("id", personGooglePlusProfile);
            
            // Loading profile image
            ImageDownloadTask imgDown=new ImageDownloadTask(this,profileImage);
            imgDown.execute(smallImage);

            showProfileView(true);            
        }
       
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }

    @ Override
    public void a(int cause) {
        // Calls plusClient.a() again and switches back to the sign-in layout.
        plusClient.a();
        showProfileView(false);
    }

    @ Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.signin:
            progressDialog.show();
            startSignIn();
            break;

        }
    }

    /**
     * Public with a single View argument, the signature android:onClick needs. It takes the same
     * path as the button but without the progress dialog.
     */
    public void signIn(View button) {
        startSignIn();
    }

    public void logout(View button) {
        signOut();
    }

    /* Sign-in into google */
    private void startSignIn() {        		
        // Does nothing while plusClient.d() is true.
        if (!plusClient.d()) {
        	
            signInClicked = true;
            resolveSignInError();
        }
    }

    /* Sign-out from google */
    private void signOut() {
        // Runs only when plusClient.c() is true. Otherwise the layouts are left unchanged.
        if (plusClient.c()) {
            com.google.android.gms.plus.d.h.a(plusClient);
            plusClient.b();
            plusClient.a();            
            showProfileView(false);
            
        }
    }
}
