/*
 * Login callback for the Signup activity. The no-argument a() cancels any pending action and shows
 * a dialog. a(error) does the same only for one error type. a(result) refreshes the session. All
 * three end by calling owner.updateUi().
 */
package com.belvonia.sikhmedia;

import android.app.AlertDialog;

class LoginCallback2 implements com.facebook.o {
    final Signup owner;
	@Override
	public void a() {
        if (owner.pendingAction != PendingAction2.NONE) {
            showCancelledDialog();
            owner.pendingAction = PendingAction2.NONE;
        }
        owner.updateUi();

	}

	@Override
	public void a(com.facebook.q error) {
        // Other error types leave pendingAction as it is and show no dialog.
        if (owner.pendingAction != PendingAction2.NONE && error instanceof com.facebook.l) {
            showCancelledDialog();
            owner.pendingAction = PendingAction2.NONE;
        }
        owner.updateUi();


	}

	@Override
	public void a(Object result) {
		onLoginSuccess((com.facebook.login.x) result);

	}

	/**
	 * onSessionChanged runs before updateUi here, the reverse of the order in
	 * ProfileChangeTracker2.
	 */
	public void onLoginSuccess(com.facebook.login.x loginResult) {
        owner.onSessionChanged();
        owner.updateUi();

	}

    private void showCancelledDialog() {
        new AlertDialog.Builder(owner)
            .setTitle("Cancelled")
            .setMessage("Unable to perform selected action because permissions were not granted")
            .setPositiveButton("Ok", null)
            .show();
    }
    LoginCallback2(Signup context) {
        this.owner=context;
    }
}
