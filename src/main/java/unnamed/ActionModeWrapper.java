/*
 * Forwards the b3 and xr1 calls to an ActionBarContextView and an sb1 callback. Title, subtitle,
 * custom view and title-optional settings go to the view, while menu events and a() go to the
 * callback. Resource-id setters resolve their text through the stored context and then reuse the
 * text setters.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends b3 implements xr1 {
    public Context context;
    public ActionBarContextView contextView;
    public sb1 callback;
    public WeakReference customViewRef;
    public boolean finished;
    public zr1 menu;

    @Override
    public final void a() {
        // Only the first a() call reaches the callback, because finished stays true afterwards.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.z(this);
    }

    @Override
    public final View b() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View)weakReference.get();
        }
        return null;
    }

    @Override
    public final zr1 c() {
        return this.menu;
    }

    @Override
    public final MenuInflater d() {
        // Builds a new s33 from the context view's context on every call; nothing is cached.
        return new s33(this.contextView.getContext());
    }

    @Override
    public final CharSequence e() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final boolean f(zr1 menuBuilder, MenuItem menuItem) {
        return ((n6) this.callback.f).u(this, menuItem);
    }

    @Override
    public final CharSequence g() {
        return this.contextView.getTitle();
    }

    @Override
    public final void h() {
        this.callback.A(this, this.menu);
    }

    @Override
    public final boolean i() {
        return this.contextView.w;
    }

    @Override
    public final void j(View view) {
        this.contextView.setCustomView(view);
        // Null clears the reference so b() returns null. Otherwise the view is held weakly, and
        // b() returns null once it is collected.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void k(zr1 menuBuilder) {
        // Calls h() first, then calls l() on the context view's h presenter, but only when one is
        // set.
        this.h();
        x2 presenter = this.contextView.h;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final void l(int n) {
        // Resolves the string through the stored context and then goes through m, so both ways of
        // setting the subtitle share one route.
        CharSequence charSequence = this.context.getString(n);
        this.m(charSequence);
    }

    @Override
    public final void m(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void n(int n) {
        CharSequence charSequence = this.context.getString(n);
        this.o(charSequence);
    }

    @Override
    public final void o(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void p(boolean bl) {
        this.f = bl;
        this.contextView.setTitleOptional(bl);
    }
}
