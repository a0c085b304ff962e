package com.zeus.ads.api.plugin;

/** Stand-in for the Zeus ad network names: the stand-in ads come from the stand-in itself. */
public enum AdPlatform {
    STUB
}
