/*
 * Pending action state; LoginCallback2 resets it to NONE after a cancellation.
 */
package com.belvonia.sikhmedia;

enum PendingAction2 {
    NONE,
    POST_PHOTO,
    POST_STATUS_UPDATE
}
