package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问答消息：自定义消息的 JSON 内容，顶层只有 "Q&A" 一个字段。
 * Gson may escape the ampersand ("Q\u0026A"), which is why ChatLayoutHelper looks for either
 * "Q&A" or "0026A" in the payload.
 */
public class CustomAskMessage {

    @SerializedName("Q&A")
    private QABean QA;

    public QABean getQA() {
        return QA;
    }

    public void setQA(QABean QA) {
        this.QA = QA;
    }

    /**
     * One question with its answer choices. interaction is -1 while unanswered, otherwise the index
     * of the chosen answer in choice.
     */
    public static class QABean {
        private String id;
        private String subject;
        private String type;
        private List<String> choice;
        private int interaction = -1;

        public void setId(String id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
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

        public int getInteraction() {
            return interaction;
        }

        public void setInteraction(int interaction) {
            this.interaction = interaction;
        }
    }
}
