/*
 * Collects four interstitial-view options in a chainable builder, then copies them once into final
 * fields next to a Context, so the options never change after construction.
 */
package com.kwad.sdk.c.a;

import android.content.Context;

/**
 * Options of the interstitial view, fixed from a builder: full-screen mute, feed click, the config
 * value and bottom-bar click.
 */
public class b {
  public final Context e;
  public final boolean f;
  public final boolean g;
  public final int h;
  public final boolean i;

  /**
   * Reads the builder's private fields directly; a setter never called leaves false or 0. Builder
   * field c lands in i and d in h.
   */
  public b(Context context, a builder) {
    this.e = context;
    this.f = builder.a;
    this.g = builder.b;
    this.h = builder.d;
    this.i = builder.c;
  }

  public static class a {
    private boolean a;
    private boolean b;
    private boolean c;
    private int d;

    public a a(boolean fullScreenMute) {
      this.a = fullScreenMute;
      return this;
    }

    public a b(boolean clickFeed) {
      this.b = clickFeed;
      return this;
    }

    public a a(int value) {
      this.d = value;
      return this;
    }

    public a c(boolean clickBottomBar) {
      this.c = clickBottomBar;
      return this;
    }
  }
}
