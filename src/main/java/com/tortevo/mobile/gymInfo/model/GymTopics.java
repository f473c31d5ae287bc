/*
 * Holds a company's topics, each with its sections, as read from the JSON "items" array, and
 * converts between that tree and the flat section list kept in the database. Before saving,
 * copyTopicInfoToSection stamps topic id, topic title and company UUID onto each section and gives
 * any empty topic a placeholder section. getAllSection then flattens the tree. fromSectionList
 * rebuilds the tree from stored rows.
 */
package com.tortevo.mobile.gymInfo.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GymTopics {
    @JsonProperty("items")
    private List<Topic> topics = new ArrayList<>();
    /**
     * Carries no JSON annotation. Set it before copyTopicInfoToSection, because that method copies
     * whatever value is held here onto every section, null included.
     */
    private String companyUuid;

    @JsonCreator
    public GymTopics() {
    }

    public GymTopics(List<Topic> topics) {
        this.topics = topics;
    }

    /**
     * Returns a new list holding the same Section objects, in topic order and then section order.
     * A topic with no sections adds nothing unless copyTopicInfoToSection ran first.
     */
    public List<Section> getAllSection() {
        List<Section> list = new ArrayList<>();
        for (Topic topic : topics) {
            for (Section section : topic.getSections()){
                list.add(section);
            }
        }
        return list;

    }

    /**
     * Placeholder sections keep empty topics in the flat list, so those topics survive a save and
     * reload. A second call does not add another placeholder: the topic is no longer empty, so its
     * placeholder is only stamped again.
     */
    public void copyTopicInfoToSection() {
        for (Topic topic : topics) {
            if (topic.getSections().isEmpty()) {
                topic.addEmptyTopicSection(companyUuid);
            } else {
                for (Section section : topic.getSections()) {
                    section.setTopicId(topic.getId());
                    section.setTopicTitle(topic.getTitle());
                    section.setCompanyUuid(companyUuid);
                }
            }
        }
    }


    public static GymTopics fromSectionList(List<Section> sectionList) {
        GymTopics result = new GymTopics();
        result.topics = new ArrayList<>();

        // Maps topic id to its rebuilt Topic, so sections with the same id join one topic while
        // result.topics keeps first-seen order. For example, sections with topic ids 3, 5, 3 give
        // topic 3 with two sections, then topic 5.
        Map<Integer, Topic> tempTopics = new HashMap<>();
        for (Section section : sectionList) {
            int topicId = section.getTopicId();
            Topic topic;
            if (tempTopics.containsKey(topicId)) {
                topic = tempTopics.get(topicId);
                topic.getSections().add(section);
            } else {
                topic = new Topic();
                topic.setId(section.getTopicId());
                // The topic title comes from the first section seen with this id. Placeholder
                // sections are added like any other section.
                topic.setTitle(section.getTopicTitle());
                topic.getSections().add(section);
                result.topics.add(topic);
                tempTopics.put(topicId, topic);
            }
        }
        return result;
    }


    public List<Topic> getTopics() {
        return topics;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public static class Topic {
        @JsonProperty("id")
        private int id;
        @JsonProperty("title")
        private String title;
        @JsonProperty("sections")
        private List<Section> sections = new ArrayList<>();

        @JsonCreator
        public Topic() {
        }

        public Topic(int id, String title, List<Section> sections) {
            this.id = id;
            this.title = title;
            this.sections = sections;
        }

        public void addEmptyTopicSection(String companyUuid){
            getSections().add(createEmptySection(companyUuid));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Section> getSections() {
            return sections;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        /**
         * The placeholder copies this topic's id and title and is marked EMPTY_TOPIC, which sets
         * it apart from real sections.
         */
        private Section createEmptySection(String companyUuid) {
            Section section = new Section();
            section.setTopicId(this.id);
            section.setTopicTitle(this.title);
            section.setCompanyUuid(companyUuid);
            section.setSectionType(Section.SectionType.EMPTY_TOPIC);
            return section;
        }


    }

}
