package com.tortevo.mobile.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.module.DataModule;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import dagger.Component;

/**
 * Gives plain Java code, outside the application graph, the app's ObjectMapper.
 */
@ApplicationScope
@Component(modules = DataModule.class)
public interface JavaComponent {

    /**
     * Comes from DataModule; each built component resolves its own bindings, apart from the app
     * graph.
     */
    ObjectMapper objectMapper();
}
