/*
 * Lets a user pick a purchase bundle for a class, shows its price, tax and total next to a payment
 * card, then launches a purchase-and-book task. Arguments packed by newInstance are read in
 * onCreate. onAttach registers four event-bus listeners and onDetach removes them. Each onStart
 * launches LoadPurchaseInfoTask, whose FinishedEvent fills bundles and payment info through
 * setLoadingFinished. The package dialog feeds setSelectedBundle, which enables the complete
 * button that starts PurchaseBundleAndBookTask. Started and finished events from AddToClassTask
 * and AddToClassWaitlistTask then swap progress messages and show result dialogs whose dismissal
 * finishes the host activity.
 */
package com.tortevo.mobile.groupx.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.groupx.model.PaymentInfo;
import com.tortevo.mobile.groupx.model.PurchaseBundle;
import com.tortevo.mobile.groupx.task.AddToClassTask;
import com.tortevo.mobile.groupx.task.AddToClassWaitlistTask;
import com.tortevo.mobile.groupx.task.LoadPurchaseInfoTask;
import com.tortevo.mobile.groupx.task.PurchaseBundleAndBookTask;

import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_COMPLETE_PURCHASE_PRESSED;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_PT_COMPLETE_PURCHASE_PRESSED;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_PT_SELECTED_SESSION_PACKAGE;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_PT_SELECT_PACKAGE_PRESSED;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_SELECTED_SESSION_PACKAGE;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.PURCHASE_SELECT_PACKAGE_PRESSED;
import static com.tortevo.mobile.core.task.event.TaskExecutionResult.SUCCESS;

public class PurchaseFragment extends Fragment {

    /**
     * Built from the class's simple name, so renaming the class changes the tag.
     */
    public static final String FRAGMENT_TAG = PurchaseFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance (writer) and onCreate (reader); both sides must use the
     * same constant.
     */
    private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
    private static final String EXTRA_CLASS_NAME = "EXTRA_CLASS_NAME";
    private static final String EXTRA_CLASS_ID = "EXTRA_CLASS_ID";
    private static final String EXTRA_EXERCISER_UUID = "EXTRA_EXERCISER_UUID";
    private static final String EXTRA_LOAD_ACCOUNT_BALANCE = "EXTRA_LOAD_ACCOUNT_BALANCE";
    private static final String EXTRA_BOOK = "EXTRA_BOOK";
    private static final String EXTRA_WAITLIST = "EXTRA_WAITLIST";
    private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";
    
    private String clubUuid;
    private String className;
    private String classId;
    private String exerciserUuid;
    private boolean loadAccountBalance;
    private boolean book;
    /**
     * Holds the EXTRA_WAITLIST flag and is passed unchanged to PurchaseBundleAndBookTask.
     */
    private boolean wailist;
    /**
     * Picks the personal-training variant of each analytics event throughout this class.
     */
    boolean isPersonal;
    
    /**
     * View references bound in onViewCreated; they are null before that, so setLoadingStarted and
     * setLoadingFinished must not run earlier.
     */
    private View contentView;
    private TextView emptyView;
    private ProgressBar progressBar;
    private View selectPackageView;
    private TextView selectPackageTextView;
    private TextView selectedBundleNameView;
    private TextView selectedBundlePriceView;
    private TextView taxPriceView;
    private TextView totalPriceView;
    private TextView selectedCardNameView;
    private TextView selectedCardLast4View;
    private RadioButton selectedCardRadio;
    private Button completePurchaseButton;
    
    /**
     * Package-private and shared with the listeners and the dialog lambda; replaced on every load
     * and read by index from the bundle dialog.
     */
    List<PurchaseBundle> bundles;
    /**
     * Null until the user confirms a bundle, and reset to null by every finished load; the
     * complete button stays disabled while it is null.
     */
    PurchaseBundle selectedBundle;
    private PaymentInfo paymentInfo;
    private PaymentInfo.Card selectedCard;

    /**
     * Drives the loading spinner: StartedEvent hides the content, FinishedEvent fills and reveals
     * it.
     */
    private final LoadPurchaseInfoTask.Listener loadPurchaseInfoListener = new LoadPurchaseInfoTask.Listener() {
        @Override
        public void onEventMainThread(LoadPurchaseInfoTask.StartedEvent event) {
            setLoadingStarted();
        }

        @Override
        public void onEventMainThread(LoadPurchaseInfoTask.FinishedEvent event) {
            // Content is filled even when the load failed, because setLoadingFinished receives the
            // success flag and shows the no-packages text; error handling is then left to the host
            // activity.
            setLoadingFinished(event.getTaskExecutionResult() == SUCCESS, event.getBundles(), event.getPaymentInfo());
            ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    };

    /**
     * Only failure is handled here; on success the progress stays up until an add-to-class or
     * waitlist StartedEvent replaces it.
     */
    private final PurchaseBundleAndBookTask.Listener purchaseBundleListener = new PurchaseBundleAndBookTask.Listener() {
        @Override
        public void onEventMainThread(PurchaseBundleAndBookTask.StartedEvent event) {
            ((BaseActivity) getActivity()).showProgress();
        }

        @Override
        public void onEventMainThread(PurchaseBundleAndBookTask.FinishedEvent event) {
            // On failure the progress is hidden before the failure dialog so the two do not
            // overlap.
            if (event.getTaskExecutionResult() != SUCCESS) {
                ((BaseActivity) getActivity()).hideProgress();
                handlePurchaseFailed();
                ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }

    };

    /**
     * StartedEvent replaces the generic progress with a booking message naming the bundle and
     * class; an empty name is used when no bundle is selected.
     */
    private final AddToClassTask.Listener addToClassListener = new AddToClassTask.Listener() {
        @Override
        public void onEventMainThread(AddToClassTask.StartedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            ((BaseActivity) getActivity()).showProgress(R.string.purchase_booking_in_progress,
                    selectedBundle != null ? selectedBundle.getName() : "", className);
        }

        @Override
        public void onEventMainThread(AddToClassTask.FinishedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            // Both outcomes end in a dialog whose dismissal finishes the activity.
            if (event.getTaskExecutionResult() == SUCCESS) {
                handleAddingToClassSucceed();
            } else {
                handleAddingToClassFailed();
                ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    };

    /**
     * Same flow as addToClassListener, but with the waitlisting messages and result dialogs.
     */
    private final AddToClassWaitlistTask.Listener addToWaitlistListener = new AddToClassWaitlistTask.Listener() {
        @Override
        public void onEventMainThread(AddToClassWaitlistTask.StartedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            ((BaseActivity) getActivity()).showProgress(R.string.purchase_waitlisting_in_progress,
                    selectedBundle != null ? selectedBundle.getName() : "", className);
        }

        @Override
        public void onEventMainThread(AddToClassWaitlistTask.FinishedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            if (event.getTaskExecutionResult() == SUCCESS) {
                handleAddingToClassWaitlistSucceed();
            } else {
                handleAddingToClassWaitlistFailed();
                ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    };

    /**
     * Packs all eight values into the argument bundle so they survive fragment recreation;
     * onCreate reads them back.
     */
    public static PurchaseFragment newInstance(String clubUuid, String className,
                                               String classId, String exerciserUuid, boolean loadAccountBalance,
                                               boolean book, boolean waitlist, boolean isPersonal) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CLUB_UUID, clubUuid);
        args.putString(EXTRA_CLASS_NAME, className);
        args.putString(EXTRA_CLASS_ID, classId);
        args.putString(EXTRA_EXERCISER_UUID, exerciserUuid);
        args.putBoolean(EXTRA_LOAD_ACCOUNT_BALANCE, loadAccountBalance);
        args.putBoolean(EXTRA_BOOK, book);
        args.putBoolean(EXTRA_WAITLIST, waitlist);
        args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shown only when the purchase task fails; unlike the booking dialogs it sets no dismiss
     * listener, so the activity stays open and the user can retry.
     */
    private void handlePurchaseFailed() {
        AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.purchase_request_failed);
    }

    /**
     * Dismissing the success dialog finishes the whole host activity, leaving the purchase flow.
     */
    private void handleAddingToClassSucceed() {
        AlertDialogHelper.createCloseDismissDialog(getActivity(), R.string.groupx_paid_booking_succeed)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    /**
     * The failure dialog names the selected bundle, or an empty string when none, and also
     * finishes the activity on dismiss.
     */
    private void handleAddingToClassFailed() {
        AlertDialogHelper.createCloseDismissDialogWithTitle(
                getActivity(), R.string.error_title, R.string.purchase_booking_failed, selectedBundle != null ? selectedBundle.getName() : "")
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    /**
     * Waitlist counterpart of handleAddingToClassSucceed; dismissing finishes the activity.
     */
    private void handleAddingToClassWaitlistSucceed() {
        AlertDialogHelper.createCloseDismissDialog(getActivity(), R.string.purchase_waitlisting_succeed)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    /**
     * Waitlist counterpart of handleAddingToClassFailed; the bundle name falls back to an empty
     * string when none is selected.
     */
    private void handleAddingToClassWaitlistFailed() {
        AlertDialogHelper.createCloseDismissDialogWithTitle(
                getActivity(), R.string.error_title, R.string.purchase_waitlisting_failed,
                selectedBundle != null ? selectedBundle.getName() : "")
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its default: null strings and false flags.
        if (args != null) {
            clubUuid = args.getString(EXTRA_CLUB_UUID);
            className = args.getString(EXTRA_CLASS_NAME);
            classId = args.getString(EXTRA_CLASS_ID);
            exerciserUuid = args.getString(EXTRA_EXERCISER_UUID);
            loadAccountBalance = args.getBoolean(EXTRA_LOAD_ACCOUNT_BALANCE);
            book = args.getBoolean(EXTRA_BOOK);
            wailist = args.getBoolean(EXTRA_WAITLIST);
            isPersonal = args.getBoolean(EXTRA_IS_PERSONAL);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Listeners are registered before pingRunningTasks is called, so any events that call
        // leads to can already reach them.
        EventBusManager.getInstance().registerListeners(loadPurchaseInfoListener, 
        		purchaseBundleListener, addToClassListener, addToWaitlistListener);
        super.onAttach(activity);
        // Only the two booking task classes are pinged, not the load or purchase tasks.
        TortevoApplication.getInstance().pingRunningTasks(
        		AddToClassTask.class, AddToClassWaitlistTask.class);
    }

    @Override
    public void onDetach() {
        // Unregistering here matters because every listener calls getActivity(), which returns
        // null once the fragment is detached.
        super.onDetach();
        EventBusManager.getInstance().unregisterListeners(loadPurchaseInfoListener, 
        		purchaseBundleListener, addToClassListener, addToWaitlistListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads data, and setLoadingFinished
        // clears any earlier bundle choice. The user id comes from the last-used credentials, not
        // from exerciserUuid, and the class name is passed rather than classId.
        TaskLauncher.initTask(getActivity(), new LoadPurchaseInfoTask(
                clubUuid,
                className,
                TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid()), true).launch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup assumes fragment_purchase contains these ids; a missing id leaves a null
        // field that setSelectedBundle or setSelectedCard would dereference.
        contentView = view.findViewById(R.id.purchase_content);
        emptyView = (TextView) view.findViewById(R.id.purchase_empty);
        progressBar = (ProgressBar) view.findViewById(R.id.purchase_progress);
        selectPackageView = view.findViewById(R.id.purchase_select_package_container);
        selectPackageTextView = (TextView) view.findViewById(R.id.purchase_select_package);
        selectedBundleNameView = (TextView) view.findViewById(R.id.purchase_selected_bundle_name);
        selectedBundlePriceView = (TextView) view.findViewById(R.id.purchase_selected_bundle_price);
        taxPriceView = (TextView) view.findViewById(R.id.purchase_tax_value);
        totalPriceView = (TextView) view.findViewById(R.id.purchase_total_value);
        selectedCardNameView = (TextView) view.findViewById(R.id.purchase_card_name);
        selectedCardLast4View = (TextView) view.findViewById(R.id.purchase_card_last4);
        selectedCardRadio = (RadioButton) view.findViewById(R.id.purchase_card_radio);
        completePurchaseButton = (Button) view.findViewById(R.id.purchase_complete_button);

        selectPackageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no row is checked. indexOf also yields -1 if the selected bundle no
                // longer equals any item in a reloaded list.
                int selectedIndex = -1;
                if (selectedBundle != null) {
                    selectedIndex = bundles.indexOf(selectedBundle);
                }
                // A fresh adapter per dialog keeps the in-dialog choice separate from
                // selectedBundle until Select is pressed; Cancel simply discards it.
                final ItemsAdapter adapter = new ItemsAdapter(getActivity());
                adapter.setBundles(bundles);
                adapter.setSelectedIndex(selectedIndex);
                ListView listView = new ListView(getActivity());
                listView.setDivider(null);
                listView.setDividerHeight(0);
                listView.setAdapter(adapter);
                Dialog dialog = AlertDialogHelper.create(getActivity())
                        .setPositiveButton(R.string.select, (dialog1, which) -> {
                            int index = adapter.getSelectedIndex();
                            // Pressing Select with no row tapped leaves the index at -1, so the
                            // current selection stays unchanged.
                            if (index >= 0) {
                                PurchaseBundle bundle = bundles.get(index);
                                setSelectedBundle(bundle);

                                // The analytics event records the chosen bundle's name as its
                                // parameter.
                                TortevoApplication.getInstance().getAnalyticsTracker()
                                        .trackEvent((isPersonal
                                                ? PURCHASE_PT_SELECTED_SESSION_PACKAGE.newEvent()
                                                : PURCHASE_SELECTED_SESSION_PACKAGE.newEvent())
                                                .addParam(getString(R.string.analytics_param_name), bundle.getName()));
                            }
                        })
                        .setNegativeDismissButton(R.string.cancel)
                        .setCustomView(listView);
                dialog.setTitle(R.string.purchase_bundles_dialog_title);
                dialog.show();
                // The press event is tracked as soon as the dialog opens, whether or not a bundle
                // is later chosen.
                TortevoApplication.getInstance().getAnalyticsTracker()
                        .trackEvent(isPersonal
                                ? PURCHASE_PT_SELECT_PACKAGE_PRESSED.newEvent()
                                : PURCHASE_SELECT_PACKAGE_PRESSED.newEvent());
            }
        });

        // The purchase is started from connectionAvailableAction, so the connection check in
        // ConnectionAwareClickListener decides whether this code runs.
        completePurchaseButton.setOnClickListener(new ConnectionAwareClickListener(getActivity()) {
            @Override
            protected void connectionAvailableAction(View view) {
                // Guards against a click arriving while no bundle is selected, even though
                // setSelectedBundle disables the button in that state.
                if (selectedBundle != null) {
                    // Passes the selected bundle together with all argument flags, so booking or
                    // waitlisting follows the values given to newInstance.
                    TaskLauncher.initTask(getActivity(), new PurchaseBundleAndBookTask(
                            clubUuid,
                            selectedBundle,
                            classId,
                            exerciserUuid,
                            loadAccountBalance,
                            book,
                            wailist,
                            isPersonal,
                            className
                    ), true).launch();
                    
                    TortevoApplication.getInstance().getAnalyticsTracker()
                            .trackEvent((isPersonal
                                    ? PURCHASE_PT_COMPLETE_PURCHASE_PRESSED.newEvent()
                                    : PURCHASE_COMPLETE_PURCHASE_PRESSED.newEvent())
                                    .addParam(getString(R.string.analytics_param_name), selectedBundle.getName()));
                }
            }
        });

        // Shows the spinner from the moment the view exists until the load listener's
        // FinishedEvent arrives.
        setLoadingStarted();
    }

    /**
     * Passing null resets the screen: the select prompt shows again, name and price are cleared,
     * tax and total show zero, and the button is disabled.
     */
    final void setSelectedBundle(PurchaseBundle bundle) {
        selectedBundle = bundle;
        selectPackageTextView.setVisibility(bundle != null ? GONE : VISIBLE);
        selectedBundleNameView.setText(bundle != null ? bundle.getName() : "");
        selectedBundleNameView.setVisibility(bundle != null ? VISIBLE : GONE);
        float price = bundle != null ? bundle.getPrice() : 0f;
        selectedBundlePriceView.setText(bundle != null ? getString(R.string.purchase_price, price) : "");
        // Tax rate is a percentage: price 20 with rate 8 gives 20*8/100 = 1.6 tax and 21.6 total,
        // both formatted by purchase_price.
        float taxPrice = bundle != null ? bundle.getPrice() * bundle.getTaxRate() / 100f : 0f;
        taxPriceView.setText(getString(R.string.purchase_price, taxPrice));
        totalPriceView.setText(getString(R.string.purchase_price, price + taxPrice));
        completePurchaseButton.setEnabled(bundle != null);
    }

    /**
     * A null card shows the no-card text, empties the last-four line and hides the radio button.
     */
    private void setSelectedCard(PaymentInfo.Card card) {
        selectedCard = card;
        selectedCardNameView.setText(card != null ? card.getBrand() : getString(R.string.purchase_no_card));
        selectedCardLast4View.setText(card != null ? getString(R.string.purchase_card_last4, card.getLast4()) : "");
        selectedCardRadio.setVisibility(card != null ? VISIBLE : GONE);
    }

    /**
     * Hides the empty view as well as the content so only the progress bar is visible.
     */
    private void setLoadingStarted() {
        contentView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stores the new data, clears the bundle choice, chooses a card, and decides whether the
     * package picker is usable.
     */
    private void setLoadingFinished(boolean succeed, List<PurchaseBundle> bundles, PaymentInfo paymentInfo) {
        this.bundles = bundles;
        this.paymentInfo = paymentInfo;

        setSelectedBundle(null);
        // Looks up the default card by id; if that finds nothing but cards exist, the first card
        // is used, so a non-empty card array always yields a card.
        PaymentInfo.Card selectedCard = paymentInfo != null ? paymentInfo.findCardById(paymentInfo.getDefaultCard()) : null;
        if (selectedCard == null && paymentInfo != null && paymentInfo.getCards() != null && paymentInfo.getCards().length > 0) {
            selectedCard = paymentInfo.getCards()[0];
        }
        setSelectedCard(selectedCard);
        
        // Packages are offered only when the load succeeded, at least one bundle exists and at
        // least one card exists; for example, a successful load with bundles but no cards still
        // shows the no-packages text.
        boolean hasPackages = succeed && bundles != null && !bundles.isEmpty() && 
        		paymentInfo != null && paymentInfo.getCards() != null && paymentInfo.getCards().length > 0;
        
        // Clickability gates the package dialog, which reads bundles by index and expects the list
        // to be present.
        selectPackageView.setClickable(hasPackages);
        selectPackageTextView.setText(hasPackages ? R.string.groupx_purchase_select_package : R.string.purchase_select_no_packages);

        // Content is revealed in every case while the empty view stays hidden, so failure is shown
        // through the prompt text instead.
        contentView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    /**
     * Lists bundles with radio-style single selection; the selected index lives here until the
     * dialog's Select button reads it.
     */
    static class ItemsAdapter extends BaseAdapter {

        private final Context context;
        private final LayoutInflater inflater;
        private List<PurchaseBundle> bundles;
        private int selectedIndex;

        public ItemsAdapter(Activity activity) {
            // Uses the application context for formatting strings so the adapter holds no activity
            // reference for that.
            this.context = activity.getApplicationContext();
            this.inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A null list shows as an empty list instead of failing.
            return bundles != null ? bundles.size() : 0;
        }

        public void setBundles(List<PurchaseBundle> bundles) {
            this.bundles = bundles;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public PurchaseBundle getItem(int position) {
            return bundles != null ? bundles.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, since bundles carry no id used here.
            return position;
        }

        /**
         * Binds one bundle row, marking it checked when its position equals selectedIndex.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PurchaseBundle item = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                // Layout is chosen by whether the bundle has a quantity, and only when a new row
                // is inflated; a recycled view keeps the layout it was first inflated with.
                int layoutId = item.getQuantity() == null
                        ? R.layout.list_item_purchase_package
                        : R.layout.list_item_purchase_package_with_quantity;
                convertView = inflater.inflate(layoutId, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The click listener is set on every bind because a recycled row may now show a
            // different position.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(position);
                    // Refreshing the list re-binds every visible row, so the previously checked
                    // row is unchecked.
                    notifyDataSetChanged();
                }
            });
            // The container's selected state and the radio button both follow selectedIndex.
            viewHolder.container.setSelected(getSelectedIndex() == position);
            viewHolder.radio.setChecked(getSelectedIndex() == position);
            viewHolder.name.setText(item != null ? item.getName() : "");
            viewHolder.price.setText(item != null
                    ? context.getString(R.string.purchase_price, item.getPrice())
                    : "");
            // Quantity text uses plural forms, for example 5 selects the plural for five sessions
            // and inserts 5.
            if (item != null && item.getQuantity() != null) {
                viewHolder.quantity.setText(context.getResources()
                        .getQuantityString(R.plurals.groupx_sessions_count,
                                item.getQuantity(),
                                item.getQuantity()));
            }

            return convertView;
        }

        /**
         * Caches the row's child views in the row tag so getView skips repeated findViewById
         * lookups.
         */
        private static class ViewHolder {
            public final View container;
            public final RadioButton radio;
            public final TextView name;
            public final TextView price;
            public final TextView quantity;

            public ViewHolder(View v) {
                container = v.findViewById(R.id.list_item_purchase_container);
                radio = (RadioButton) v.findViewById(R.id.list_item_purchase_radio);
                name = (TextView) v.findViewById(R.id.list_item_purchase_name);
                price = (TextView) v.findViewById(R.id.list_item_purchase_price);
                // Rows inflated from the layout without quantity may not contain this id; getView
                // writes to it only when the bundle has a quantity.
                quantity = (TextView) v.findViewById(R.id.list_item_purchase_quantity);
            }
        }
    }
}
