/*
 * Gives a dialog-fragment subclass a ji9 context wrapper and a lazily created fu holder, both
 * prepared during attach. Either attach override, C or D, builds the wrapper through
 * initializeComponentContext and then enters a once-only block guarded by injected, which casts
 * the result of c to the generated injector type. p returns that wrapper as the fragment's
 * context, while J builds a separate ji9 around the inflater.
 */
package com.valradex.mobile.analytics.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valradex.mobile.gui.dialog.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.AnalyticsAgreementDialogFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_AnalyticsAgreementDialogFragment extends BaseDialogFragment implements xl3 {
  public ji9 componentContext;

  public volatile fu componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void C(Activity activity) {
    V = true;
    // Holds on the first attach, while no wrapper exists yet, or when fu.d of the existing wrapper
    // is this exact activity object; otherwise checkState throws IllegalStateException with this
    // message.
    Preconditions.checkState(componentContext == null ||
        fu.d(componentContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // injected flips before the casts, so when both C and D run, only the first pass gets here,
      // and a cast that throws is not retried.
      injected = true;
      AnalyticsAgreementDialogFragment_GeneratedInjector injector = ((AnalyticsAgreementDialogFragment_GeneratedInjector) c());
      AnalyticsAgreementDialogFragment fragment = (AnalyticsAgreementDialogFragment) this;
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AnalyticsAgreementDialogFragment_GeneratedInjector injector = ((AnalyticsAgreementDialogFragment_GeneratedInjector) c());
      AnalyticsAgreementDialogFragment fragment = (AnalyticsAgreementDialogFragment) this;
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
    return inflater.cloneInContext(new ji9(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ji9(super.p(), this);
      disableGetContextFix = lb1.F(super.p());
    }
  }

  @Override
  public final Object c() {
    // Double-checked creation: the volatile read lets later calls skip the lock, and the repeat
    // test inside it stops two threads from each building an fu.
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
