package com.torderix.divyaratna;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
