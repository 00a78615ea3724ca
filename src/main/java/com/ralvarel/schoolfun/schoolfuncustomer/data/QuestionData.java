/*
 * Carries one question as a single DataBean: an id, the question text, a type string and the list
 * of answer choices.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * A question to ask a match (GET /app/chat/pair/subject) and its answer choices.
 */
public class QuestionData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String subject;
        /**
         * type is a String whose values are not interpreted here; the caller decides from it how
         * choice is used.
         */
        private String type;
        /**
         * Choices are plain strings in the order received; null when never set.
         */
        private List<String> choice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getChoice() {
            return choice;
        }

        public void setChoice(List<String> choice) {
            this.choice = choice;
        }
    }
}
