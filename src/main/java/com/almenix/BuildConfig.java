package com.almenix;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
