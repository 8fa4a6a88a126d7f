package com.evvatia.sudokuq;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
