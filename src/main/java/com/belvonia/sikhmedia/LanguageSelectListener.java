package com.belvonia.sikhmedia;

import android.content.DialogInterface;

/** Opens the Gurbani reader in the language picked from the owner's language dialog. */
class LanguageSelectListener implements DialogInterface.OnClickListener {
    final MainActivity owner;

    LanguageSelectListener(MainActivity mainActivity) {
        owner = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.openGurbani(which);
    }
}
