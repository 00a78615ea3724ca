/*
 * Carries the task centre as one DataBeanX: the sign-in streak, a sign-in flag and a list of task
 * groups, each group an int id with a list of task entries. Nesting runs three levels deep,
 * through data, then tasks, then each group's data, and every level's getter returns the stored
 * object itself. Int and boolean fields fall back to 0 and false when unset, while strings and
 * lists fall back to null.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/task: sign-in state and the task groups.
 */
public class TaskCenterData extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * Days signed in a row, before today's sign-in.
         */
        private int signinContinuity;
        /**
         * Primitive, so an answer without this value reads as false.
         */
        private boolean signin;
        /**
         * Null, not empty, when unset; each TasksBean in it pairs a group id with that group's
         * entries.
         */
        private List<TasksBean> tasks;

        public int getSigninContinuity() {
            return signinContinuity;
        }

        public void setSigninContinuity(int signinContinuity) {
            this.signinContinuity = signinContinuity;
        }

        public boolean isSignin() {
            return signin;
        }

        public void setSignin(boolean signin) {
            this.signin = signin;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<TasksBean> tasks) {
            this.tasks = tasks;
        }

        public static class TasksBean implements Serializable {

            /**
             * 1 personal tasks, 2 association tasks.
             */
            private int id;
            /**
             * Entries of one group, in list order, and null when none were set.
             */
            private List<DataBean> data;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One task entry; submit and type are primitives, so an entry missing either reads 0,
             * which for submit means done but reward not claimed.
             */
            public static class DataBean implements Serializable {

                /**
                 * title, content and url are strings held as given; the bean neither trims nor
                 * validates them.
                 */
                private String title;
                private String content;
                private String url;
                /**
                 * -1 not done, 0 done and reward not claimed, 1 claimed.
                 */
                private int submit;
                private int type;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getSubmit() {
                    return submit;
                }

                public void setSubmit(int submit) {
                    this.submit = submit;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
