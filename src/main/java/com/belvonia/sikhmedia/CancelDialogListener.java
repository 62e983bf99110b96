/*
 * Button listener for MainActivity's language dialog: a press on any button cancels
 * languageDialog, whatever button index is passed.
 */
package com.belvonia.sikhmedia;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    CancelDialogListener(MainActivity mainactivity)
    {
        super();
        owner = mainactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.languageDialog.cancel();
    }

    final MainActivity owner;
}
