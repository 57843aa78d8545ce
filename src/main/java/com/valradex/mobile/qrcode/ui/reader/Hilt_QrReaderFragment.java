/*
 * Prepares a fragment for injection on attach. C and D each build the ji9 context wrapper, then,
 * once per instance, obtain the generated injector from c, cast it to AppComponent and call
 * progressListener on its services. p returns the wrapper unless it takes its early null exit, J
 * gives the inflater its own ji9, and d passes the inherited ViewModelProvider.Factory through
 * nj0.q.
 */
package com.valradex.mobile.qrcode.ui.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valradex.mobile.gui.fragment.BaseFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.QrReaderFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_QrReaderFragment extends BaseFragment implements xl3 {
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
      QrReaderFragment_GeneratedInjector injector = ((QrReaderFragment_GeneratedInjector) c());
      QrReaderFragment fragment = (QrReaderFragment) this;
      ((AppComponent) injector).services.progressListener();
    }
  }

  @Override
  public final void D(Context context) {
    // super.D runs before the wrapper is built; if C already ran, initializeComponentContext finds
    // componentContext set and changes nothing.
    super.D(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QrReaderFragment_GeneratedInjector injector = ((QrReaderFragment_GeneratedInjector) c());
      QrReaderFragment fragment = (QrReaderFragment) this;
      ((AppComponent) injector).services.progressListener();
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
      // lb1.F is evaluated only here, so the flag reflects whichever context super.p() returned at
      // the first initialization and stays fixed after that.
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
    // Every call returns componentManager.c() from the one fu created for this instance, so both
    // attach paths share that holder.
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory d() {
    return nj0.q(this, super.d());
  }
}
