package jsk.xx.kya.kare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
