/*
 * When its a(oldProfile, currentProfile) runs, it refreshes Signup's UI and then its session
 * state.
 */
package com.belvonia.sikhmedia;

import com.facebook.Profile;

class ProfileChangeTracker2 extends com.facebook.ax {
    final Signup owner;

	@Override
    protected void a(Profile oldProfile,
            Profile currentProfile) {
    	owner.updateUi();
    	owner.onSessionChanged();

    }
    ProfileChangeTracker2(Signup context) {
        this.owner=context;
    }
}
