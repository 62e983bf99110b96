/*
 * Handles the exit dialog's button by finishing MainActivity and then calling b() on its adView
 * only when a() returns true; finish only schedules the close, so both calls still run.
 */
package com.belvonia.sikhmedia;

import android.content.DialogInterface;

class ExitDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitDialogListener(MainActivity mainactivity)
    {
        super();
        owner = mainactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.finish();
        if (owner.adView.a())
            owner.adView.b();
    }

    final MainActivity owner;
}
