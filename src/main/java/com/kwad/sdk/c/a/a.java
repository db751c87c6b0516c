/*
 * Hosts an interstitial ad view: the constructor inflates the layout into this frame, then
 * a(AdTemplate, ...) stores the ad, its AdInfo, dialog, play config, listener and video flag,
 * builds the shared context g from them, and on the first call builds the presenter group f, binds
 * it to the inflated root h and hands it g. Detaching from the window runs e() and releases g.
 */
package com.kwad.sdk.c.a;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.c.kwai.d_2;
import com.kwad.sdk.c.kwai.e_2;
import com.kwad.sdk.c.kwai.f_2;
import com.kwad.sdk.c.kwai.g;
import com.kwad.sdk.c.kwai.h;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ae;

public class a extends FrameLayout {
  protected com.kwad.sdk.c.kwai.b f;
  protected ViewGroup h;
  protected AdInfo c;
  @NonNull
  protected AdTemplate a_4;
  @NonNull
  protected Context e;
  protected com.kwad.sdk.c.kwai.c_2 g;
  protected boolean b;
  protected KsInterstitialAd.AdInteractionListener d;
  private KsAdVideoPlayConfig i;
  private Dialog j;

  public a(@NonNull Context context) {
    this(context, null);
  }

  public a(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    h = (ViewGroup) inflate(getContext(), getLayoutId(), this);
    this.e = context;
  }

  /**
   * Derives the options object b: isClickFeed needs presenterContext.a(context) false and config
   * x() true, while isClickBottomBar is true unless both H(adInfo) and ae.e(context) are true.
   */
  private b a(Context context, AdInfo adInfo, com.kwad.sdk.c.kwai.c_2 presenterContext) {
    boolean isFullScreenMuteEnabled = presenterContext.a(this.e, adInfo);
    b.a builder = new b.a();
    builder.a(isFullScreenMuteEnabled);
    boolean isClickFeed = (!presenterContext.a(context)) && com.kwad.sdk.core.config.c_2.x();
    builder.b(isClickFeed);
    builder.a(com.kwad.sdk.core.config.c_2.y());
    boolean isClickBottomBar = (!com.kwad.sdk.core.response.a.a.H(adInfo)) || (!ae.e(context));
    builder.c(isClickBottomBar);
    return new b(context, builder);
  }

  /**
   * Reads a_4, d, j, i, b and e, so it only gives a complete context after a(AdTemplate, ...) has
   * set them.
   */
  protected com.kwad.sdk.c.kwai.c_2 a() {
    com.kwad.sdk.c.kwai.c_2 presenterContext = new com.kwad.sdk.c.kwai.c_2();
    presenterContext.a_4 = a_4;
    presenterContext.b_3 = d;
    presenterContext.c = j;
    presenterContext.d = new com.kwad.sdk.core.download.a.b(a_4);
    presenterContext.g = i;
    presenterContext.f = this.b;
    presenterContext.i = new com.kwad.sdk.core.video.videoview.b(e);
    AdInfo adInfo = com.kwad.sdk.core.response.a.c_2.j(a_4);
    presenterContext.e = a(e, adInfo, presenterContext);
    return presenterContext;
  }

  public void a(@NonNull AdTemplate adTemplate, Dialog dialog,
                @NonNull KsAdVideoPlayConfig videoPlayConfig,
                KsInterstitialAd.AdInteractionListener interactionListener,
                boolean videoEnabled) {
    this.a_4 = adTemplate;
    this.c = com.kwad.sdk.core.response.a.c_2.j(adTemplate);
    // Mutates the caller's template: realShowType is set to 2 on the passed object.
    adTemplate.realShowType = 2;
    this.i = videoPlayConfig;
    this.j = dialog;
    this.b = videoEnabled;
    this.d = interactionListener;
    this.g = a();
    // f is built only once; later calls replace g but do not pass the new g to f here.
    if (this.f == null) {
      com.kwad.sdk.c.kwai.b presenters = b();
      this.f = presenters;
      presenters.a(this.h);
      this.f.a(this.g);
    }
  }

  @NonNull
  public com.kwad.sdk.c.kwai.b b() {
    com.kwad.sdk.c.kwai.b presenters = new com.kwad.sdk.c.kwai.b();
    presenters.a(new d_2());
    // Reads c, so a(AdTemplate, ...) must set it first; d_2, h and e_2 are always added, the
    // others only when their checks pass, in this order.
    if (com.kwad.sdk.core.response.a.a.M(c)) {
      presenters.a(new g());
    }
    presenters.a(new h());
    presenters.a(new e_2());
    if (com.kwad.sdk.core.response.a.a.A(c)) {
      presenters.a(new com.kwad.sdk.c.kwai.a());
    }
    if (g.a(getContext())) {
      presenters.a(new f_2());
    }
    return presenters;
  }

  /**
   * f is dereferenced without a check, so c() and d() need a(AdTemplate, ...) to have run; e()
   * tolerates an unbound view.
   */
  public void c() {
    f.g();
  }

  public void d() {
    f.h();
  }

  public void e() {
    if (f != null) {
      f.j();
    }
  }

  protected int getLayoutId() {
    return R.layout.ksad_interstitial;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    e();
    if (g != null) {
      g.a();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // g is dereferenced without a check, so this relies on a(AdTemplate, ...) having run before
    // the first size change.
    g.c();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
  }

  /**
   * Stores the listener for the next context a() builds and also updates the existing context g
   * when there is one.
   */
  public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener interactionListener) {
    this.d = interactionListener;
    if (this.g != null) {
      this.g.b_3 = interactionListener;
    }
  }
}
