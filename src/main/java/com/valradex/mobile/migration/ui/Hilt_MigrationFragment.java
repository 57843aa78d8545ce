/*
 * Injects a fragment's migration dependencies once it attaches. Both attach overrides build the
 * ji9 context wrapper and then call inject, which casts the object from c to the generated
 * injector, reads its AppServices, and copies three of them into the fragment's fields. c creates
 * one fu per instance on demand; p and J expose ji9 wrappers as the fragment's context and
 * inflater context.
 */
package com.valradex.mobile.migration.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.AppServices;
import unnamed.MigrationFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.jb3;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_MigrationFragment extends jb3 implements xl3 {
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
    // The wrapper is built before inject, so by the time c first creates the fu holder,
    // componentContext is already set.
    inject();
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initializeComponentContext();
    inject();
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

  public final void inject() {
    if (!injected) {
      // Setting the flag first means a second attach call, or a repeat after a failed cast, skips
      // the whole assignment.
      injected = true;
      MigrationFragment_GeneratedInjector injector = ((MigrationFragment_GeneratedInjector) c());
      MigrationFragment fragment = (MigrationFragment) this;
      // The injector object is also cast to AppComponent, and its services field supplies each
      // value; all three assignments read from that same AppServices instance.
      AppServices services = ((AppComponent) injector).services;
      fragment.migrationManager = services.migrationManager();
      fragment.progressListener = services.progressListener();
      fragment.migrationSettings = services.migrationSettings();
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
