/*
 * Runs a one- or two-page registration flow inside a ViewFlipper, with the injected view/presenter
 * set chosen by the flow-type extra that createIntent stores. When a first-screen view is injected
 * it fills register_form1 and the main view fills register_form2; otherwise the main view alone
 * fills register_form1. The action bar's cancel and next buttons call whichever presenter owns the
 * displayed page (getCurrentListener). The goNext and goBack callbacks move the flipper and
 * rebuild the buttons. Results from the home-club and barcode screens go to that same current
 * listener when it implements the matching callback.
 */
package com.tortevo.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.register.di.AbcRegistrationModule;
import com.tortevo.mobile.register.di.MigrateToAbcModule;
import com.tortevo.mobile.register.di.RegisterComponent;
import com.tortevo.mobile.register.di.RegisterModule;
import com.tortevo.mobile.register.di.StandardizedRegistrationModule;
import com.tortevo.mobile.register.di.XidRegistrationModule;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.navigation.IEnterXidNavigation;
import com.tortevo.mobile.register.presenter.AbcRegistrationPresenter;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.ClubMemberArguments;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter;
import com.tortevo.mobile.register.presenter.XidRegistrationPresenter;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.view.IRegisterActionBarHandler;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.actionlisteners.RegisterActionBarActionListener;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterActivityMVP extends MVPActivityBase<RegistrationPageView, BaseRegistrationPresenter> implements
        IAbcRegistrationFirstScreenNavigation,
        IEnterXidNavigation,
        IRegisterActionBarHandler
{
    /**
     * Request code for the home-club screen; onActivityResult acts on it only together with
     * RESULT_OK.
     */
    public static final int REQUEST_HOME_CLUB = 1;
    public static final int REQUEST_CODE_BARCODE_SCAN = 1488;

    /**
     * Extra key that createIntent writes and injectMVPComponents reads back to choose the DI
     * component.
     */
    @VisibleForTesting
    public static final String BUNDLE_KEY_FLOW_TYPE = "BUNDLE_KEY_FLOW_TYPE";

    /**
     * Values 0, 2 and 5 pick their own subcomponents in injectMVPComponents; any other value falls
     * through to the XID registration component.
     */
    public static Intent createIntent(@NonNull Context context, int registerFlowType)
    {
        Intent intent = new Intent(context, RegisterActivityMVP.class);
        intent.putExtra(BUNDLE_KEY_FLOW_TYPE, registerFlowType);
        return intent;
    }

    /**
     * Holds one child per step; the displayed child index decides the button labels, the current
     * listener and whether goBack finishes.
     */
    protected ViewFlipper flipper;

    /**
     * Null when the chosen component supplies no first screen, which makes the flow a single page
     * with submit on the only page.
     */
    @Nullable
    @Inject
    @Named("firstScreen")
    RegistrationPageView registerFirstScreenView;
    /**
     * When null, isOnFirstStep is always false, so getCurrentListener always returns the main
     * presenter and goBack always finishes.
     */
    @Nullable
    @Inject
    @Named("firstScreen")
    BaseRegistrationPresenter registerFirstScreenPresenter;

    @Override
    protected void initContentView()
    {
        setContentView(R.layout.activity_register);
        // The lookup must follow setContentView, because the flipper exists only after the layout
        // is inflated.
        flipper = (ViewFlipper) findViewById(R.id.register_flipper);
        // In a two-page flow the main view goes on the second form, so the first-screen view is
        // shown first at flipper index 0.
        if (registerFirstScreenView != null)
        {
            viewMVP.initViewComponents(this, (ViewGroup) findViewById(R.id.register_form2), true);
            registerFirstScreenView.initViewComponents(this, (ViewGroup) findViewById(R.id.register_form1), true);
        }
        else
        {
            viewMVP.initViewComponents(this, (ViewGroup) findViewById(R.id.register_form1), true);
        }
        // The standardized presenter gets this activity as its action-bar handler; every other
        // presenter gets the buttons shown at once.
        if (getPresenter() instanceof StandardizedRegistrationPresenter)
        {
            ((StandardizedRegistrationPresenter) getPresenter()).setRegisterActionBarHandler(this);
        }
        else
        {
            setupActionBarMenu(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both fields must be non-null to wire the first page, so its view actions reach its
        // presenter and the presenter can update the view.
        if (registerFirstScreenView != null && registerFirstScreenPresenter != null)
        {
            registerFirstScreenView.setActionsListener(registerFirstScreenPresenter);
            registerFirstScreenPresenter.setView(registerFirstScreenView);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (registerFirstScreenPresenter != null)
        {
            // Paired with the unregister in onPause, so the first-screen presenter gets bus events
            // only while the activity is resumed.
            EventBusManager.getInstance().registerListener(registerFirstScreenPresenter);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (registerFirstScreenPresenter != null)
        {
            EventBusManager.getInstance().unregisterListener(registerFirstScreenPresenter);
        }
    }

    @Override
    protected void injectMVPComponents(@NonNull ActivityComponent parentComponent)
    {
        // A missing extra gives -1, which takes the default XID branch.
        int registerFlowType =  getIntent().getIntExtra(BUNDLE_KEY_FLOW_TYPE, -1);
        // One register component is built per injection, and exactly one of its subcomponents then
        // injects this activity.
        RegisterComponent registerComponent = parentComponent.addRegisterComponent(new RegisterModule(this));
        switch (registerFlowType)
        {
            case 0:
                // Only the standardized flow (type 0) reads login arguments from the intent
                // extras.
                BaseLoginArguments arguments = AuthenticationIntentUtils.from(getIntent().getExtras());
                registerComponent.addStandardizedRegistrationComponent(
                        new StandardizedRegistrationModule(arguments)
                ).inject(this);
                break;
            case 2:
                registerComponent.addAbcRegistrationComponent(new AbcRegistrationModule(this)).inject(this);
                break;
            case 5:
                registerComponent.addMigrateToAbcComponent(new MigrateToAbcModule(this)).inject(this);
                break;
            default:
                registerComponent.addXidRegistrationComponent(new XidRegistrationModule(this)).inject(this);
                break;
        }
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName()
    {
        return getString(R.string.analytics_screen_RegisterActivity);
    }

    @Override
    public void setupActionBarMenu(boolean visible)
    {
        if (visible)
        {
            // Holds the displayed child's index rather than a count; 0 means the first page.
            int childCount = flipper.getDisplayedChild();
            boolean isFirstPage = (childCount == 0);
            // With no first-screen view every page counts as last. With two children, index 0
            // gives cancel/next and index 1 gives back/submit.
            boolean isLastPage = (registerFirstScreenView == null || childCount == flipper.getChildCount() - 1);
            ActionBarUtils.initCancelSaveButtons(getSupportActionBar(),
                    isFirstPage ? R.string.register_cancel : R.string.button_back,
                    isLastPage ? R.string.button_submit : R.string.button_next,
                    v ->
                    {
                        // The listener can be null if no presenter was injected; the tap is then
                        // ignored.
                        if (getCurrentListener() != null)
                        {
                            getCurrentListener().onCancel();
                        }
                    },
                    v ->
                    {
                        if (getCurrentListener() != null)
                        {
                            getCurrentListener().onNext();
                        }
                    });
        }
        else
        {
            // Hiding the buttons swaps them for the standard up arrow.
            ActionBarUtils.removeCancelSaveButtons(getSupportActionBar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void goNext(@NonNull Company homeClub, @NonNull String memberId, @NonNull String firstName,
                       @NonNull String lastName)
    {
        // Only the ABC presenter stores the club-member details; for any other presenter this just
        // advances the flipper.
        if (getPresenter() instanceof AbcRegistrationPresenter)
        {
            ((AbcRegistrationPresenter) getPresenter()).setClubMemberArguments(
                    ClubMemberArguments.builder()
                    .homeClub(homeClub)
                    .memberId(memberId)
                    .firstName(firstName)
                    .lastName(lastName)
                    .build());
        }
        switchToNextView();
    }

    @Override
    public void goNext(@NonNull String xid)
    {
        // Only the XID presenter keeps the entered value; for other presenters the call only
        // advances the page.
        if (getPresenter() instanceof XidRegistrationPresenter)
        {
            ((XidRegistrationPresenter) getPresenter()).setXid(xid);
        }
        switchToNextView();
    }

    private void switchToNextView()
    {
        // The keyboard is hidden for the page being left, before the flip, and the buttons are
        // rebuilt afterwards because the first and last flags change.
        KeyboardUtils.hideSoftInput(flipper.getCurrentView());
        flipper.showNext();
        setupActionBarMenu(true);
    }

    @Override
    public void goBack()
    {
        // Steps back only from the second page of a two-page flow; on the first page, or in a
        // single-page flow, the activity closes.
        if (registerFirstScreenPresenter != null && !isOnFirstStep())
        {
            flipper.showPrevious();
            setupActionBarMenu(true);
        }
        else
        {
            finish();
        }
    }

    protected boolean isOnFirstStep()
    {
        // Needs a first-screen presenter, so single-page flows never count as being on the first
        // step.
        return registerFirstScreenPresenter != null && flipper.getDisplayedChild() == 0;
    }

    protected RegisterActionBarActionListener getCurrentListener()
    {
        // Returns the first-screen presenter on page 0 of a two-page flow and the main presenter
        // on every other page.
        return isOnFirstStep() ? registerFirstScreenPresenter : presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_HOME_CLUB && resultCode == RESULT_OK)
        {
            // The club is read from the result under "EXTRA_HOME_CLUB" and passed on only if the
            // current listener accepts home-club callbacks.
            Company homeClub = (Company) data.getSerializableExtra("EXTRA_HOME_CLUB");
            if (getCurrentListener() instanceof IClubMemberUseCase.HomeClubCallback)
            {
                ((IClubMemberUseCase.HomeClubCallback) getCurrentListener()).onHomeClubSelected(homeClub);
            }
            // The sign-up event is tracked for each successful home-club result, even when no
            // listener took the club.
            TortevoApplication.getInstance().getAnalyticsTracker()
                    .trackEvent(AnalyticsEvent.Type.SIGN_UP_HOMECLUB_ENTERED.newEvent());
        }

        if (requestCode == REQUEST_CODE_BARCODE_SCAN && resultCode == RESULT_OK)
        {
            // The scanned value is dropped if the current listener does not implement
            // BarcodeCallback.
            String barcode = data.getStringExtra("EXTRA_BARCODE");
            if (getCurrentListener() instanceof IClubMemberUseCase.BarcodeCallback)
            {
                ((IClubMemberUseCase.BarcodeCallback) getCurrentListener()).onBarcodeProvided(barcode);
            }
        }
    }
}
