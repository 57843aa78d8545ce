/*
 * Sets up a dialog fragment for injection: attach wraps the current context in a ji9 once, records
 * lb1.F of that context, and then runs a single guarded injection pass that gets its injector from
 * c. The wrapper is what p returns afterward, and J clones the inflater into its own ji9 for view
 * creation. componentManager is the only volatile field, and its creation is guarded by
 * componentManagerLock.
 */
package com.valradex.mobile.feedback.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valradex.mobile.gui.dialog.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.RateFeaturesDialogFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_RateFeaturesDialogFragment extends BaseDialogFragment implements xl3 {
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
    if (!injected) {
      injected = true;
      RateFeaturesDialogFragment_GeneratedInjector injector = ((RateFeaturesDialogFragment_GeneratedInjector) c());
      RateFeaturesDialogFragment fragment = (RateFeaturesDialogFragment) this;
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RateFeaturesDialogFragment_GeneratedInjector injector = ((RateFeaturesDialogFragment_GeneratedInjector) c());
      RateFeaturesDialogFragment fragment = (RateFeaturesDialogFragment) this;
    }
  }

  // Without an attached context this stays null unless the wrapped context is the fragment's own.
  @Override
  public final Context p() {
    // disableGetContextFix is only set inside initializeComponentContext, so before the first
    // attach it is still false and a null super.p() returns null here without building a wrapper.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // componentManagerLock is final and created with the instance, so every thread
          // synchronizes on the same monitor.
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
