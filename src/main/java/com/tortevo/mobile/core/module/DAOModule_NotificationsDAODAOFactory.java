/*
 * Produces the notifications DAO by fetching a Context from contextProvider and passing it to
 * DAOModule.notificationsDAODAO on every get(). The factory stores only the module and the
 * provider, so each call yields a newly built DAO.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_NotificationsDAODAOFactory implements Factory<NotificationsDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_NotificationsDAODAOFactory(DAOModule module, Provider<Context> contextProvider) {  
    // Assertions only: if assertions are off, null arguments pass unnoticed until get()
    // dereferences them.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public NotificationsDAO get() {  
    NotificationsDAO provided = module.notificationsDAODAO(contextProvider.get());
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsDAO> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_NotificationsDAODAOFactory(module, contextProvider);
  }
}
