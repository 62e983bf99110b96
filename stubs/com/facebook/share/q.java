// Stand-in for Facebook's Sharer.Result (a sign-in service, not served): a() = the post id.
package com.facebook.share;

public class q {
    private final String postId;

    q(String postId) {
        this.postId = postId;
    }

    public String a() {
        return postId;
    }
}
