/*
 * Shows one club notice. The id from the launching Intent goes into the view model, and the view
 * model's detail request runs on each resume. The observer copies the result into the bound
 * fields, or on a non-200 code hands it to CodeProcess and closes the screen. makeIntent launches
 * this screen for a result with request code 10001, the code the notice list waits for before
 * refreshing itself.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubDetailsData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class MessageClubDetailsActivity extends BaseActivity {
    private static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    private MessageClubDetailsViewModel mViewModel;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(MessageClubDetailsViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_message_club_details, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_message_club_details)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be set here, before onResume triggers the first request, because getData
        // reads it.
        mViewModel.id.set(getIntent().getStringExtra(KEY_MESSAGE_ID));
        observe();
        // Loading is shown only once, and each response, success or error, dismisses it in the
        // observer.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the notice after the user returns from another screen,
        // such as the join-club screen.
        mViewModel.getData();
    }

    private void observe() {
        mViewModel.getDetailsData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                GlideUtil.load(mContext, data.getData().getClub().getLogo(), (ImageView) getBinding().getRoot().findViewById(R.id.iv_club_logo));
                mViewModel.club_name.set(data.getData().getClub().getName());
                mViewModel.create_at.set(data.getData().getCreated_at());
                mViewModel.content.set(data.getData().getText());
                mViewModel.type.set(data.getData().getType());
                mViewModel.club_id.set(data.getData().getClub().getId());
                mViewModel.state.set(data.getData().getState());
            } else {
                CodeProcess.process(mContext, data);
                // Any non-200 code closes the screen after CodeProcess handles it, so the detail
                // page is not left empty on screen.
                finish();
            }
        });
    }

    public class ClickProxy extends BaseClickProxy {
        public void join() {
            JoinClubActivity.makeIntent(mContext, mViewModel.club_id.get());
        }
    }


    /**
     * @param message_id 消息id
     */
    public static void makeIntent(Context context, String message_id) {
        Intent intent = new Intent(context, MessageClubDetailsActivity.class);
        intent.putExtra(KEY_MESSAGE_ID, message_id);
        ((Activity) context).startActivityForResult(intent, 10001);
    }
}
