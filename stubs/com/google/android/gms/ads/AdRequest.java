// Stand-in for Google's ads SDK, which the registries do not serve: a request that carries nothing,
// since the stand-in AdView shows no ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
