/*
 * Receives the three callbacks of a com.facebook.o for LoginActivity. a(Object) casts its result,
 * runs the pending action and then reloads profile info. a() shows a Cancelled dialog and clears
 * any pending action. a(com.facebook.q) does the same, but only for errors of type com.facebook.l.
 * Every path ends in loadProfileInfo.
 */
package com.belvonia.sikhmedia;

class LoginCallback
    implements com.facebook.o
{

    LoginCallback(LoginActivity loginactivity)
    {
        super();
        activity = loginactivity;
    }

    public void a(Object result)
    {
        handleLoginResult((com.facebook.login.x) result);
    }

    public void a()
    {
        if (activity.pendingAction != PendingAction.NONE)
        {
            showCancelDialog();
            activity.pendingAction = PendingAction.NONE;
        }
        activity.loadProfileInfo();
    }

    public void a(com.facebook.q error)
    {
        // Errors that are not instances of com.facebook.l show no dialog and leave pendingAction
        // unchanged.
        if (activity.pendingAction != PendingAction.NONE && (error instanceof com.facebook.l))
        {
            showCancelDialog();
            activity.pendingAction = PendingAction.NONE;
        }
        activity.loadProfileInfo();
    }

    public void handleLoginResult(com.facebook.login.x loginResult)
    {
        activity.performPendingAction();
        activity.loadProfileInfo();
    }

    private void showCancelDialog()
    {
        (new android.app.AlertDialog.Builder(activity)).setTitle("Cancelled").setMessage("Unable to perform selected action because permissions were not granted").setPositiveButton("Ok", null).show();
    }

    final LoginActivity activity;
}
