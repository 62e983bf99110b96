// Stand-in for Facebook's ProfileTracker (a sign-in service, not served): a(old, current) is
// called on each change of the current Profile while it tracks, from its creation on.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ax {
    static final List<ax> TRACKERS = new ArrayList<ax>();

    public ax() {
        startTracking();
    }

    protected abstract void a(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        if (!TRACKERS.contains(this)) {
            TRACKERS.add(this);
        }
    }

    public void stopTracking() {
        TRACKERS.remove(this);
    }
}
