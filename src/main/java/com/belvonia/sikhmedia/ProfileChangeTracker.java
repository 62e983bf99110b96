/*
 * When a(...) is called with the old and current profiles, both are ignored; LoginActivity reloads
 * profile info and then performs its pending action.
 */
package com.belvonia.sikhmedia;

import com.facebook.Profile;

class ProfileChangeTracker
    extends com.facebook.ax
{

    ProfileChangeTracker(LoginActivity loginactivity)
    {
        super();
        activity = loginactivity;
    }

    protected void a(Profile oldProfile, Profile currentProfile)
    {
        activity.loadProfileInfo();
        activity.performPendingAction();
    }

    final LoginActivity activity;
}
