// Plain stand-in for the Kuaishou ads SDK's presenter group: a presenter that hands its root view and
// caller context on to the presenters added to it, and forwards its lifecycle calls to them.
package com.kwad.sdk.c.kwai;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class b {
    private final List<b> k = new ArrayList<>();
    protected ViewGroup l;
    protected c_2 m;

    public void a(b presenter) {
        k.add(presenter);
    }

    public void a(ViewGroup root) {
        l = root;
        for (b presenter : k) {
            presenter.a(root);
        }
    }

    public void a(c_2 context) {
        m = context;
        for (b presenter : k) {
            presenter.a(context);
        }
    }

    public void g() {
        for (b presenter : k) {
            presenter.g();
        }
    }

    public void h() {
        for (b presenter : k) {
            presenter.h();
        }
    }

    /** Unbind: the presenters drop the caller context. */
    public void j() {
        m = null;
        for (b presenter : k) {
            presenter.j();
        }
    }
}
