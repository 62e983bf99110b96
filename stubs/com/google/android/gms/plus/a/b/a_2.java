// Stand-in for the Google+ person (a sign-in service, not served): e() = display name,
// f() = profile url, g() = image, whose e() is its url.
package com.google.android.gms.plus.a.b;

public class a_2 {
    private final String name;
    private final String url;
    private final Image image;

    public a_2(String name, String url, String imageUrl) {
        this.name = name;
        this.url = url;
        this.image = new Image(imageUrl);
    }

    public String e() {
        return name;
    }

    public String f() {
        return url;
    }

    public Image g() {
        return image;
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String e() {
            return url;
        }
    }
}
