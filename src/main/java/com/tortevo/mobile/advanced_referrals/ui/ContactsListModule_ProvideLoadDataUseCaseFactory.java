/*
 * Dagger factory that builds the contacts loading use case from four providers and the module. On
 * each get() it reads the fragment, loader manager, package manager extension and content
 * resolver. The module then combines them with its stored dynamic message adapter and permission
 * request code.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.content.ContentResolver;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.usecases.IContactsListUseCase;
import com.tortevo.mobile.core.util.PackageManagerExtension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContactsListModule_ProvideLoadDataUseCaseFactory implements Factory<IContactsListUseCase<List<Contact>>> {
  private final ContactsListModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Each assert checks its provider only when assertions are enabled, so a null provider otherwise
   * fails later inside get().
   */
  public ContactsListModule_ProvideLoadDataUseCaseFactory(ContactsListModule module, Provider<Fragment> fragmentProvider, Provider<LoaderManager> loaderManagerProvider, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ContentResolver> contentResolverProvider) {  
      assert module != null;
      this.module = module;
      assert fragmentProvider != null;
      this.fragmentProvider = fragmentProvider;
      assert loaderManagerProvider != null;
      this.loaderManagerProvider = loaderManagerProvider;
      assert packageManagerExtensionProvider != null;
      this.packageManagerExtensionProvider = packageManagerExtensionProvider;
      assert contentResolverProvider != null;
      this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public IContactsListUseCase<List<Contact>> get() {  
    // Arguments follow the module method's order: fragment, loader manager, package manager
    // extension, content resolver. The module reorders them for the ContactsListUseCase
    // constructor and inserts the data adapter and request code 1004. Each get() builds a new use
    // case.
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(fragmentProvider.get(), loaderManagerProvider.get(), packageManagerExtensionProvider.get(), contentResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor, for callers that hold only Factory types.
   */
  public static Factory<IContactsListUseCase<List<Contact>>> create(ContactsListModule module, Provider<Fragment> fragmentProvider, Provider<LoaderManager> loaderManagerProvider, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ContentResolver> contentResolverProvider) {
    return new ContactsListModule_ProvideLoadDataUseCaseFactory(module, fragmentProvider, loaderManagerProvider, packageManagerExtensionProvider, contentResolverProvider);
  }
}
