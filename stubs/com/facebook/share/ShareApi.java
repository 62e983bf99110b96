// Stand-in for Facebook's ShareApi (a sign-in service, not served): a post by the signed-in
// person answers success with a new post id; without one it answers an error.
package com.facebook.share;

import com.facebook.Profile;
import com.facebook.o;

import java.util.concurrent.atomic.AtomicLong;

public class ShareApi {
    private static final AtomicLong POSTS = new AtomicLong(System.currentTimeMillis());

    public static void share(Object content, o callback) {
        Profile profile = Profile.getCurrentProfile();
        if (profile == null) {
            callback.a(new com.facebook.q("Not logged in"));
        } else {
            callback.a(new q(profile.getId() + "_" + POSTS.incrementAndGet()));
        }
    }
}
