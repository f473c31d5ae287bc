package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;

/**
 * Groups the use cases a login presenter needs, so they reach it as one constructor argument.
 */
public class LoginUseCasesAggregator
{
	/**
	 * Public final fields that presenters read directly; each is set once in the constructor and
	 * never replaced.
	 */
	public final IAuthorizationUseCase authorizationUseCase;
	public final ILoginUseCases loginUseCases;
	public final IFeaturesUseCase featuresUseCase;
	public final IAppTourUseCase appTourUseCase;

	/**
	 * The arguments are not null-checked, so a null use case fails only when it is first used.
	 */
	public LoginUseCasesAggregator(IAuthorizationUseCase authorizationUseCase,
								   ILoginUseCases loginUseCases,
								   IFeaturesUseCase featuresUseCase,
								   IAppTourUseCase appTourUseCase)
	{
		this.authorizationUseCase = authorizationUseCase;
		this.loginUseCases = loginUseCases;
		this.featuresUseCase = featuresUseCase;
		this.appTourUseCase = appTourUseCase;
	}
}
