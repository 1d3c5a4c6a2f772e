/*
 * Carries the cities allowed to join a group as a list of lists: each inner list is one group, and
 * each DataBean in it holds an index string and a name. An inner list may be empty.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

/** Cities that may join a group (groupDomains), grouped by initial letter. */
public class GroupDomainsBean {
    private int status_code;
    private String message;
    private List<List<DataBean>> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<List<DataBean>> getData() { return data; }

    public static class DataBean {
        private String index;
        private String name;
        public String getIndex() { return index; }
        public String getName() { return name; }
    }
}
