/*
 * Actions that LoginActivity may hold for later, where NONE means nothing is waiting.
 */
package com.belvonia.sikhmedia;

enum PendingAction {

    NONE, POST_PHOTO, POST_STATUS_UPDATE
}
