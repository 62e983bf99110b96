// Stand-in for Facebook's Profile (a sign-in service, not served): the signed-in person, whose
// changes reach every tracking ProfileTracker (ax).
package com.facebook;

public class Profile {
    private static Profile current;
    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        for (ax tracker : new java.util.ArrayList<ax>(ax.TRACKERS)) {
            tracker.a(old, profile);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
