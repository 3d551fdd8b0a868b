package com.gallavan.mynamelivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
