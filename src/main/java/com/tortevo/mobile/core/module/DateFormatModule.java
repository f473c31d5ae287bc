/*
 * Dagger module that binds DateDifFormatter, built from a Context. The ApplicationScope annotation
 * makes the component keep a single instance.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DateFormatModule {

    @ApplicationScope
    @Provides
    DateDifFormatter provideDateDiffFormatter(Context context) {
        return new DateDifFormatter(context);
    }
}
