package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the expandable vouchers list adapter. It combines a VoucherRewardsPresenter with a
 * RewardsHeaderViewModel through RewardVouchersListModule.provideVouchersListExpandableAdapter.
 * Each get() pulls fresh values from both providers, and a null adapter is rejected with a
 * NullPointerException. Whether the presenter or header model is shared between adapters is
 * decided by the providers given to the constructor.
 */
public final class RewardVouchersListModule_ProvideVouchersListExpandableAdapterFactory
    implements Factory<VouchersListExpandableAdapter> {
  private final RewardVouchersListModule module;

  private final Provider<VoucherRewardsPresenter> voucherRewardsPresenterProvider;

  /**
   * The same RewardsHeaderViewModel binding is also served by
   * RewardVouchersListModule_ProvideHeaderViewModelFactory. This provider is how the adapter
   * reaches it.
   */
  private final Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider;

  public RewardVouchersListModule_ProvideVouchersListExpandableAdapterFactory(
      RewardVouchersListModule module,
      Provider<VoucherRewardsPresenter> voucherRewardsPresenterProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    assert module != null;
    this.module = module;
    assert voucherRewardsPresenterProvider != null;
    this.voucherRewardsPresenterProvider = voucherRewardsPresenterProvider;
    assert rewardsHeaderViewModelProvider != null;
    this.rewardsHeaderViewModelProvider = rewardsHeaderViewModelProvider;
  }

  @Override
  public VouchersListExpandableAdapter get() {
    // The presenter is obtained before the header view model because arguments are evaluated left
    // to right. A failure in the presenter provider therefore skips the header lookup entirely.
    return Preconditions.checkNotNull(
        module.provideVouchersListExpandableAdapter(
            voucherRewardsPresenterProvider.get(), rewardsHeaderViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VouchersListExpandableAdapter> create(
      RewardVouchersListModule module,
      Provider<VoucherRewardsPresenter> voucherRewardsPresenterProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    return new RewardVouchersListModule_ProvideVouchersListExpandableAdapterFactory(
        module, voucherRewardsPresenterProvider, rewardsHeaderViewModelProvider);
  }
}
