/*
 * Shows the thank-you screen after a rating, bound first to a default view model and later to ones
 * passed to display. After inflation, the share button gets a title with a logo image in front. A
 * click on that button asks the listener to copy the message to the clipboard and then to open the
 * external review page. showCopiedToClipboardMessage shows a short toast centred on the screen.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.BitmapUtils;
import com.tortevo.mobile.databinding.ViewRateClubVisitThanksBinding;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitThanksActionListener;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

public class RateClubVisitThanksView extends BaseView<IRateClubVisitThanksActionListener> implements IRateClubVisitThanksView {

    /**
     * Bound as soon as the layout is inflated, so the screen shows content before any display
     * call.
     */
    @NonNull
    private final ThanksVM defaultVM;
    @NonNull
    private ViewRateClubVisitThanksBinding binding;

    @SuppressWarnings("checkstyle:HiddenField")
    public RateClubVisitThanksView(@NonNull ThanksVM defaultVM) {
        super(R.layout.view_rate_club_visit_thanks);
        this.defaultVM = defaultVM;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        binding.setViewModel(defaultVM);
        initViewComponents(binding.getRoot());
        // Runs after the base setup because it reads the view context and the binding's button.
        initYelpButton();
    }

    private void initYelpButton() {
        Resources res = getViewContext().getResources();
        // Leading spaces leave room for the logo image span placed over the first character.
        String title = "   " + res.getString(R.string.rate_club_visit_share_to_yelp);
        SpannableStringBuilder builder = new SpannableStringBuilder(title);

        Bitmap yelpLogo = BitmapUtils.getBitmapFromResource(getViewContext(), R.drawable.ic_yelp_logo);
        // The span covers only index 0 to 1, so the logo replaces the first of the leading spaces
        // and the other two keep it apart from the text.
        builder.setSpan(new ImageSpan(getViewContext(), yelpLogo), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // SPANNABLE keeps the image span when the text is set on the button.
        binding.buttonYelp.setText(builder, TextView.BufferType.SPANNABLE);

        binding.buttonYelp.setOnClickListener(v -> {
            // The copy is requested before the navigation, so the message is already on the
            // clipboard when the review page opens.
            getActionsListener().copyMessageToClipboard();
            getActionsListener().gotoYelp();
        });
    }


    @Override
    public void display(@NonNull ThanksVM vm) {
        binding.setViewModel(vm);
    }

    @Override
    public void showCopiedToClipboardMessage(){
        Toast toast = Toast.makeText(getViewContext(), R.string.rate_club_visit_feedback_copied_to_clipboard, Toast.LENGTH_SHORT);
        // Centres the toast vertically with no offset.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
