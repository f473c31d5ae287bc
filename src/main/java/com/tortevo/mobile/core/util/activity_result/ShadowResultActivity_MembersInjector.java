package com.tortevo.mobile.core.util.activity_result;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ShadowResultActivity_MembersInjector implements MembersInjector<ShadowResultActivity> {
  private final Provider<ShadowActivityResult> shadowActivityResultProvider;

  public ShadowResultActivity_MembersInjector(Provider<ShadowActivityResult> shadowActivityResultProvider) {  
    assert shadowActivityResultProvider != null;
    this.shadowActivityResultProvider = shadowActivityResultProvider;
  }

  public static MembersInjector<ShadowResultActivity> create(Provider<ShadowActivityResult> shadowActivityResultProvider) {  
      return new ShadowResultActivity_MembersInjector(shadowActivityResultProvider);
  }

  @Override
  public void injectMembers(ShadowResultActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectShadowActivityResult(instance, shadowActivityResultProvider);
  }

  public static void injectShadowActivityResult(ShadowResultActivity instance, Provider<ShadowActivityResult> shadowActivityResultProvider) {  
    instance.shadowActivityResult = shadowActivityResultProvider.get();
  }
}
