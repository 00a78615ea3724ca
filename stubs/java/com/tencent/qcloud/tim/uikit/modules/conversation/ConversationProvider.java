// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a conversation list shows, and which conversations it takes: with an id list, only the
 * peers in it (or, when set to exclude, only the peers not in it); intimacyList[i] belongs to
 * idList[i].
 */
public class ConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private List<String> idList;
    private List<Integer> intimacyList;
    private boolean listedOnly = true;
    private Runnable onChanged;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> rows) {
        dataSource.clear();
        dataSource.addAll(rows);
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Called after each change of the rows (used by ConversationListLayout). */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList == null ? null : new ArrayList<>(idList);
    }

    public List<Integer> getIntimacyList() {
        return intimacyList;
    }

    public void setIntimacyList(List<Integer> intimacyList) {
        this.intimacyList = intimacyList == null ? null : new ArrayList<>(intimacyList);
    }

    /** true: show only the peers in the id list; false: only those not in it. */
    public boolean isListedOnly() {
        return listedOnly;
    }

    public void setListedOnly(boolean listedOnly) {
        this.listedOnly = listedOnly;
    }
}
