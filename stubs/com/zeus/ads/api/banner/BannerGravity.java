package com.zeus.ads.api.banner;

/** Stand-in for the Zeus banner position. */
public enum BannerGravity {
    BOTTOM
}
