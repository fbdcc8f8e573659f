// Stand-in for the AdRequest of Google's ad SDK, which no reachable registry serves: an empty
// request that its Builder makes.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
