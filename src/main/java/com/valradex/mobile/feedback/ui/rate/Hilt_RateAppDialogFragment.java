/*
 * Ties a dialog fragment to its injection setup: on attach the fragment wraps its context in a
 * ji9, records a flag from lb1.F, and runs a once-only injection step. c lazily builds one fu per
 * instance and returns what it yields, d routes the inherited ViewModelProvider.Factory through
 * nj0.q, and J rebinds the inflater to a fresh ji9.
 */
package com.valradex.mobile.feedback.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valradex.mobile.gui.dialog.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.RateAppDialogFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_RateAppDialogFragment extends BaseDialogFragment implements xl3 {
  public ji9 componentContext;

  public volatile fu componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void C(Activity activity) {
    V = true;
    Preconditions.checkState(componentContext == null ||
        fu.d(componentContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both attach overrides share this flag, so whichever of C or D runs first performs the cast
    // to the generated injector and the other skips it.
    if (!injected) {
      injected = true;
      RateAppDialogFragment_GeneratedInjector injector = ((RateAppDialogFragment_GeneratedInjector) c());
      RateAppDialogFragment fragment = (RateAppDialogFragment) this;
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RateAppDialogFragment_GeneratedInjector injector = ((RateAppDialogFragment_GeneratedInjector) c());
      RateAppDialogFragment fragment = (RateAppDialogFragment) this;
    }
  }

  // Without an attached context this stays null unless the wrapped context is the fragment's own.
  @Override
  public final Context p() {
    if (super.p() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater J(Bundle bundle) {
    LayoutInflater inflater = super.J(bundle);
    // cloneInContext returns a copy of the parent inflater bound to the new ji9, so views inflated
    // through it receive that wrapper instead of the inherited context.
    return inflater.cloneInContext(new ji9(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads lb1.F, so disableGetContextFix keeps the
    // value computed from the context present at that moment.
    if (componentContext == null) {
      componentContext = new ji9(super.p(), this);
      disableGetContextFix = lb1.F(super.p());
    }
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new fu(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory d() {
    return nj0.q(this, super.d());
  }
}
