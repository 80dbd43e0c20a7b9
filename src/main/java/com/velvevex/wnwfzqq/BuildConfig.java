package com.velvevex.wnwfzqq;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
