/*
 * Dagger factory that supplies the ObjectMapper built by the DataModule's provideObjectMapper.
 * get() asks the module on every call and throws NullPointerException with the given message if
 * the module returns null.
 */
package com.tortevo.mobile.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final DataModule module;

  public DataModule_ProvideObjectMapperFactory(DataModule module) {  
    // This check only runs when assertions are enabled; otherwise a null module fails later, on
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override 
  public ObjectMapper get() {  
    return Preconditions.checkNotNull(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(DataModule module) {  
    return new DataModule_ProvideObjectMapperFactory(module);
  }
}
