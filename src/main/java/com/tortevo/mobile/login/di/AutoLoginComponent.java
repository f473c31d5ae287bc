/*
 * Dagger subcomponent for AutoLoginActivity, configured with an optional Uri. Its module builds an
 * AutoLoginUseCase from a Context and a TasksExecutor, and maps ILoginUseCases to
 * XidLoginUseCases. It also assembles AutoLoginPresenter.Arguments from the Uri's query parameters
 * and the BaseLoginArguments supplied higher in the graph. The Uri must be given to the module
 * constructor before the subcomponent is created.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.login.presenter.AutoLoginPresenter;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.ui.AutoLoginActivity;
import com.tortevo.mobile.login.usecases.AutoLoginUseCase;
import com.tortevo.mobile.login.usecases.IAutoLoginUseCase;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

@Subcomponent(modules = {AutoLoginComponent.AutoLoginModule.class})
public interface AutoLoginComponent {

    void inject(AutoLoginActivity autoLoginActivity);

    @Module
    class AutoLoginModule {

        /**
         * Held for the module's lifetime and read on each autoLoginArguments call; it may be null.
         */
        protected Uri data;

        public AutoLoginModule(@Nullable Uri data) {
            this.data = data;
        }

        @Provides
        public IAutoLoginUseCase provideAutoLoginUseCase(Context context, TasksExecutor tasksExecutor) {
            return new AutoLoginUseCase(tasksExecutor, context);
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(XidLoginUseCases xidLoginUseCases) {
            return xidLoginUseCases;
        }

        @Provides
        AutoLoginPresenter.Arguments autoLoginArguments(BaseLoginArguments baseLoginArguments) {
            String xid;
            // A null Uri gives null for both xid and authCode. A Uri without one of these query
            // keys gives null for that value alone, because getQueryParameter returns null for an
            // absent key. For example, a Uri with ?xid=a yields xid "a" and authCode null.
            if (data == null)
                xid = null;
            else
                xid = data.getQueryParameter("xid");
            String authCode;
            if (data == null)
                authCode = null;
            else
                authCode = data.getQueryParameter("authCode");

            // Each call builds a new Arguments object from the values just read, so repeated
            // requests re-read the same Uri.
            return AutoLoginPresenter.Arguments.builder()
                    .xid(xid)
                    .authCode(authCode)
                    .baseLoginArguments(baseLoginArguments)
                    .build();
        }

    }
}
