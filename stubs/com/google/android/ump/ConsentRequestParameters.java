// Stand-in for Google's User Messaging Platform (com.google.android.ump), not served here: plain,
// lets the app's code run; the consent update succeeds and no consent form is required.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
