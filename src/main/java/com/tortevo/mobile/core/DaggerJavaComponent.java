/*
 * Dagger component that supplies an ObjectMapper built by DataModule. The Builder fills in a
 * default DataModule when none is given. initialize wraps the module's factory in DoubleCheck, so
 * the mapper is created on the first objectMapper() call and that same instance is returned
 * afterwards.
 */
package com.tortevo.mobile.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.module.DataModule;
import com.tortevo.mobile.core.module.DataModule_ProvideObjectMapperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJavaComponent implements JavaComponent {
  private Provider<ObjectMapper> provideObjectMapperProvider;

  private DaggerJavaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static JavaComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every call to objectMapper() shares one mapper.
    this.provideObjectMapperProvider =
        DoubleCheck.provider(DataModule_ProvideObjectMapperFactory.create(builder.dataModule));
  }

  @Override
  public ObjectMapper objectMapper() {
    return provideObjectMapperProvider.get();
  }

  public static final class Builder {
    private DataModule dataModule;

    private Builder() {}

    public JavaComponent build() {
      // No module was supplied, so a default one is created; build therefore always has a module
      // to pass on.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerJavaComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      // A null module is rejected right away instead of failing later in build.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
