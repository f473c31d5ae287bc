package com.tortevo.mobile.core.presentation.view.impl;

import android.support.v7.widget.SearchView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IToolbarSearchView;
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.AnimationUtils;

/**
 * Class represents "Search" action view for Toolbar/ActionBar of your Activity.
 * By default you can not access onQueryTextChange callback from SearchItem since SearchView itself
 * is hidden inside of it and can't be accessed directly. By using this view you can access that callback
 * from inside your activity by passing it as ISearchViewListener into presenter.
 *
 * In order to use this view properly please add this actionView to your menu item
 * <menu>
 * ...
 * <item
 * app:showAsAction="always"
 * app:actionViewClass="android.support.v7.widget.SearchView" />
 * ...
 * </menu>
 */
public class ToolbarSearchView<L extends ISearchViewListener> extends BaseView<L> implements IToolbarSearchView {

    /**
     * SearchHint which will be displayed in SearchView inside toolbar when SearchView is opened.
     */
    private String searchHint;

    /**
     * Set in initViewComponents; collapseSearchView tolerates it still being null.
     */
    private SearchView searchView;

    public ToolbarSearchView(String searchHint) {
        this.searchHint = searchHint;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        // The menu item's action view must be a SearchView; anything else fails fast here instead
        // of failing later at a cast.
        if (rootView instanceof SearchView) {
            searchView = (SearchView) rootView;
            //stretch it over all Toolbar
            searchView.setMaxWidth(Integer.MAX_VALUE);
        } else {
            throw new IllegalArgumentException("SearchItem must have SearchView as action view");
        }

        // The inner text field may be absent, so styling is skipped when the lookup returns null.
        SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete)searchView.findViewById(R.id.search_src_text);
        if (theTextArea != null) {
            theTextArea.setHintTextColor(getViewContext().getResources().getColor(R.color.actionbar_text));
            theTextArea.setTextColor(getViewContext().getResources().getColor(R.color.actionbar_text));
            theTextArea.setHint(searchHint);
        }

        AnimationUtils.applyLayoutTransition(searchView);

        // Returning false from both callbacks leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                ((ISearchViewListener)getActionsListener()).onQueryTextChange(s);
                return false;
            }
        });
        ActionBarUtils.tintSearchViewIcons(getViewContext(), searchView);
    }

    @Override
    public boolean collapseSearchView() {
        // Returns true only when an expanded view was actually collapsed, so a caller can decide
        // whether to consume a back press.
        boolean collapsed = false;
        if (searchView != null) {
            SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete)searchView.findViewById(R.id.search_src_text);
            if (theTextArea != null) {
                // Styling is reset to the normal text colour and a fixed hint, not to the
                // searchHint given in the constructor.
                theTextArea.setHintTextColor(getViewContext().getResources().getColor(R.color.text));
                theTextArea.setTextColor(getViewContext().getResources().getColor(R.color.text));
                theTextArea.setHint(getViewContext().getString(R.string.group_ex_search_hint));
            }
            if (!searchView.isIconified()) {
                // Query is cleared without submitting before iconifying, so listeners see an empty
                // query and no submit event.
                searchView.setQuery("", false);
                searchView.setIconified(true);
                collapsed = true;
            }
        }
        return collapsed;
    }
}
