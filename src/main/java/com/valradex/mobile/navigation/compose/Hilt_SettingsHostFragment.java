/*
 * Prepares a fragment for injection using the standard Fragment callbacks: onAttach builds a ji9
 * context wrapper once and runs inject, which pulls a settings factory and a navigator from the
 * component returned by c. getContext returns the wrapper, onGetLayoutInflater rebinds the
 * inflater to a fresh ji9, and getDefaultViewModelProviderFactory routes the inherited factory
 * through nj0.q. Wrapper creation and injection each happen at most once per instance.
 */
package com.valradex.mobile.navigation.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valradex.mobile.gui.fragment.BaseFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.SettingsHostFragment_GeneratedInjector;
import unnamed.fu;
import unnamed.ji9;
import unnamed.lb1;
import unnamed.nj0;
import unnamed.xl3;

public abstract class Hilt_SettingsHostFragment extends BaseFragment implements xl3 {
  public ji9 componentContext;

  public volatile fu componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach(activity) runs before the check, so the base attach work is already done even
    // when checkState then throws.
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null ||
        fu.d(componentContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Without an attached context this stays null unless the wrapped context is the fragment's own.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new ji9(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Calling super.getContext() bypasses the override above, so the wrapper never wraps itself
      // and lb1.F sees the inherited context.
      componentContext = new ji9(super.getContext(), this);
      disableGetContextFix = lb1.F(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      SettingsHostFragment_GeneratedInjector injector = ((SettingsHostFragment_GeneratedInjector) c());
      SettingsHostFragment fragment = (SettingsHostFragment) this;
      AppComponent component = (AppComponent) injector;
      // settingsFactory comes straight from the component's provider, while navigator comes
      // through the nested services object; the injected guard makes each get() call happen once
      // per fragment.
      fragment.settingsFactory = component.settingsFactoryProvider.get();
      fragment.navigator = component.services.navigatorProvider.get();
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return nj0.q(this, super.getDefaultViewModelProviderFactory());
  }
}
