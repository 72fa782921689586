package com.oblario.alisquarelua.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
