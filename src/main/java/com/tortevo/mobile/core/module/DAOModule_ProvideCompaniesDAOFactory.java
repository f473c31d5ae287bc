/*
 * Produces the company storage DAO. Each get() takes a Context from contextProvider and passes it
 * to DAOModule.provideCompaniesDAO. Because nothing is cached, every call creates a separate DAO.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_ProvideCompaniesDAOFactory implements Factory<CompanyStorageDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_ProvideCompaniesDAOFactory(DAOModule module, Provider<Context> contextProvider) {  
    // These checks exist only as assertions, so without assertions enabled a null is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public CompanyStorageDAO get() {  
    CompanyStorageDAO provided = module.provideCompaniesDAO(contextProvider.get());
    // Rejects a null DAO with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyStorageDAO> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_ProvideCompaniesDAOFactory(module, contextProvider);
  }
}
