/*
 * Lists gym sections grouped under sticky topic headers. Each topic starts collapsed and shows
 * only its first three bound sections plus a show-more footer. setItems rebuilds all per-list
 * state and a topic-to-sections index. getView records the collapse flag, the peek set and the row
 * view for each section as rows are bound, and the expandable list then reads that state through
 * isSectionCollapsed, getItemViewsBySectionId, expand and collapse. Topic IDs serve as the group
 * IDs throughout.
 */
package com.tortevo.mobile.gymInfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ListMultimap;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.adapter.SingleTypeStickyListAdapter;
import com.tortevo.mobile.core.ui.widget.ExpandableStickyListHeadersAdapter;
import com.tortevo.mobile.gymInfo.model.GymTopics;
import com.tortevo.mobile.gymInfo.model.Section;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionListAdapter extends SingleTypeStickyListAdapter<Section>
        implements ExpandableStickyListHeadersAdapter {

    /**
     * Number of sections per topic that stay visible while the topic is collapsed.
     */
    private static int PEEK_COUNT=3;

    /**
     * Maps a topic ID to its collapsed flag; a topic gets true the first time one of its rows is
     * bound.
     */
    private Map<Long,Boolean> collapseHeaderIds ;
    /**
     * Maps each row view to a section ID in both directions, so a section's current view can be
     * found through the inverse.
     */
    private BiMap<View,Integer> viewItemsToItemId ;
    /**
     * Maps a topic ID to the section IDs shown while collapsed, in the order they were first
     * bound.
     */
    private ListMultimap<Integer, Integer> topicToPeekSectionsMap;
    /**
     * Maps a topic ID to every section of that topic; null until setItems runs.
     */
    private Map<Integer,List<Section>> topicIdtoSectionListMap;

    public SectionListAdapter(Context context) {
        super(context, R.layout.list_item_section);
        collapseHeaderIds = new HashMap<>();
        viewItemsToItemId = HashBiMap.create();
        topicToPeekSectionsMap = ArrayListMultimap.create();
    }

    @Override
    public void setItems(List<Section> items) {
        // All binding state is reset so flags and views from a previous list do not carry over to
        // the new one.
        collapseHeaderIds = new HashMap<>();
        viewItemsToItemId = HashBiMap.create();
        topicToPeekSectionsMap = ArrayListMultimap.create();

        GymTopics gymTopics = GymTopics.fromSectionList(items);
        List<Section> allSection = gymTopics.getAllSection();
        // Groups sections by topic in the order of getAllSection, creating each topic's list the
        // first time that topic is seen.
        topicIdtoSectionListMap = Stream.of(allSection)
                .collect(()-> new HashMap<Integer,List<Section>>(),
                        (integerListMap,section)-> {
                            if (!integerListMap.containsKey(section.getTopicId())) integerListMap.put(section.getTopicId(),new ArrayList<>());
                            integerListMap.get(section.getTopicId()).add(section);
                        });
        super.setItems(allSection);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Section section = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sectionName.setText(section.getTitle());
        // WEB_VIEW and PAGE_VIEW titles render enabled and SIMPLE_VIEW titles disabled; other
        // types leave the recycled state untouched.
        switch (section.getSectionType()){
            case WEB_VIEW:
            case PAGE_VIEW:
                holder.sectionName.setEnabled(true);
                break;
            case SIMPLE_VIEW:
                holder.sectionName.setEnabled(false);
                break;
        }
        long listSectionId = getSectionId(position);
        int topicId=section.getTopicId();
        Integer sectionId = section.getId();

        // The first bind of a topic marks it collapsed.
        if (!collapseHeaderIds.containsKey(listSectionId))
            collapseHeaderIds.put(listSectionId,true);

        // By operator precedence, a topic's first section is always added. Later ones are added
        // only while fewer than PEEK_COUNT are held and the ID is in no topic's list yet. For
        // example, sections 10, 11, 12 and 13 of topic 7 bound in order give peek [10, 11, 12],
        // and 13 is refused.
        if (!topicToPeekSectionsMap.containsKey(topicId)||
                topicToPeekSectionsMap.get(topicId).size() < PEEK_COUNT &&
                !topicToPeekSectionsMap.containsValue(sectionId)){
            topicToPeekSectionsMap.put(topicId,sectionId);
        }
        // forcePut drops any earlier mapping of this view or this section ID, so a recycled view
        // points only at the section it now shows.
        viewItemsToItemId.forcePut(convertView,sectionId);

        // The row is hidden when its topic is collapsed and the section is not in the peek set, or
        // when it is an EMPTY_TOPIC placeholder.
        if (collapseHeaderIds.get(listSectionId)&&!topicToPeekSectionsMap.containsValue(sectionId)||
                section.getSectionType()== Section.SectionType.EMPTY_TOPIC){
            convertView.setVisibility(View.GONE);
        }
        else{
            // The row is measured against the parent's inner width, or left unbounded if the
            // parent has no width yet. That measured height is written into its layout params
            // before the row is shown.
            int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            convertView.measure(parentWidth > 0
                            ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            convertView.getLayoutParams().height = convertView.getMeasuredHeight();
            convertView.requestLayout();
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }

    private Optional<List<Section>> getSectionListByTopicId(int topicId){
        return Optional.ofNullable(topicIdtoSectionListMap.get(topicId));
    }

    // ExpandableStickyListHeadersAdapter
    @Override
    public View getHeaderView(int position, View headerView, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (headerView == null){
            headerView = getInflater().inflate(R.layout.list_item_section_header, viewGroup, false);
            holder = new HeaderViewHolder(headerView);
            headerView.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder) headerView.getTag();
        }
        Section section = getItem(position);
        // The header text is the topic title of the section at this position.
        holder.title.setText(section.getTopicTitle());
        return headerView;
    }

    @Override
    public View getFooterView(int position, View footerView, ViewGroup parent) {
        FooterViewHolder holder;
        if (footerView == null) {
            footerView = getInflater().inflate(R.layout.list_item_section_footer, parent, false);
            holder = new FooterViewHolder(footerView);
            footerView.setTag(holder);
        }
        else {
            holder = (FooterViewHolder) footerView.getTag();
        }

        holder.showMoreText.setText(R.string.gym_location_show_more);

        Section section = getItem(position);
        int topicId=section.getTopicId();

        final long listSectionId = getSectionId(position);
        final FooterViewHolder capturedHolder = holder;
        getSectionListByTopicId(topicId).ifPresent(new Consumer<List<Section>>() {
            @Override
            public void accept(List<Section> sections) {
                // The footer shows only when the topic has more than PEEK_COUNT sections; with 3
                // or fewer there is nothing hidden to reveal. Its text follows the collapse flag.
                // If the topic has no list, neither step runs, and the footer keeps the show-more
                // text and its previous visibility.
                if (sections.size() <= PEEK_COUNT) {
                    capturedHolder.root.setVisibility(View.GONE);
                } else {
                    capturedHolder.root.setVisibility(View.VISIBLE);
                }
                if (collapseHeaderIds.get(listSectionId)){
                    capturedHolder.showMoreText.setText(R.string.gym_location_show_more);
                } else {
                    capturedHolder.showMoreText.setText(R.string.gym_location_show_less);
                }
            }
        });
        return footerView;
    }

    @Override
    public long getSectionId(int position) {
        // used Section's topic id as the "group id"
        return items.get(position).getTopicId();
    }

    @Override
    public List<View> getItemViewsBySectionId(long sectionId) {
        // Expects the topic to exist in the current list, since Optional.get throws otherwise.
        // Returns the views of sections outside the peek set. Sections never bound, or whose view
        // now shows another section, have no entry and are filtered out.
        List<Section> sections = getSectionListByTopicId((int)sectionId).get();

        return Stream.of(sections)
                .filter(sec->!topicToPeekSectionsMap.get((int)sectionId).contains(sec.getId()))
                .map(sec-> viewItemsToItemId.inverse().get(sec.getId()))
                .filter(view -> view!=null)
                .collect(Collectors.toList());

    }

    @Override
    public boolean isSectionCollapsed(long sectionId) {
        // Unboxes the flag set in getView, so the topic must have been bound first.
        return collapseHeaderIds.get(sectionId);
    }

    @Override
    public void expand(long sectionId) {
        // Only flips the stored flag; no views are changed here.
        if (isSectionCollapsed(sectionId)) collapseHeaderIds.put(sectionId,false);
    }

    @Override
    public void collapse(long sectionId) {
        if (!isSectionCollapsed(sectionId)) collapseHeaderIds.put(sectionId,true);
    }

    @Override
    public long getItemId(int position) {
        // Section IDs serve as item IDs.
        return getItem(position).getId();
    }

    private class FooterViewHolder{
        public final View root;
        public final TextView showMoreText;
        public FooterViewHolder(View footerView) {
            root=footerView;
            showMoreText = (TextView) footerView.findViewById(R.id.tv_show_more_less);
        }
    }

    private class ViewHolder{
        public final TextView sectionName;
        public ViewHolder(View rootView) {
            sectionName= (TextView) rootView.findViewById(R.id.section_name);
        }
    }

    private class HeaderViewHolder{
        public final TextView title;
        public HeaderViewHolder(View headerView) {
            title = (TextView) headerView.findViewById(R.id.tv_header_title);
        }
    }
}
