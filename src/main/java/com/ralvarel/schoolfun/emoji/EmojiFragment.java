/*
 * Shows an emoji picker with a recent row, the full emoji grid and a gif grid, and reports picks,
 * delete and send to an EmojiClickListener. The getInstance factories put options into the
 * arguments bundle. initData reads them before initView builds the lists, and a nonzero height is
 * then applied to the root. Tapping an emoji passes it to the listener and moves its filter string
 * to the front of data_recently, which SPUtil loads at start and which onDestroy writes back.
 * ClickProxy is handed to the data binding; it switches between the emoji and gif tabs and relays
 * delete and send.
 */
package com.ralvarel.schoolfun.emoji;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.emoji.databinding.EmojiFragmentEmojiBinding;
import com.ralvarel.schoolfun.utils.ViewInit;

import java.util.ArrayList;

public class EmojiFragment extends BaseFragment
{
    /**
     * groupCurrent holds the selected tab icon, either imgAll or imgGif. ClickProxy compares it by
     * reference, so tapping the tab that is already selected does nothing.
     */
    public ImageView groupFirst, groupCurrent;
    public static final String SHOULD_VIS = "should_vis";
    public static final String SHOULD_HEIGHT = "should_height";
    public static final String SHOW_GIF = "show_gif";
    public EmojiFragmentEmojiBinding mBinding;
    public QuickClickEmojiAdapter mAdapter, quickClickEmojiAdapter;
    public GifEmojiAdapter mGifAdapter;
    public RecyclerView mRecyclerView, mRecyclerViewGif, mRecyclerViewRecently;
    private EmojiClickListener mListener;
    /**
     * Filter strings of recently picked emoji, newest first; addEmoji keeps the order and
     * onDestroy persists the list.
     */
    public ArrayList<String> data_recently;
    /**
     * These defaults apply when no arguments bundle is set. A height of 0 means the layout keeps
     * its own height.
     */
    private boolean showSendBtn = true;
    private boolean showGif = false;
    private int height = 0;

    /**
     * The listener may be null, so every callback checks it before calling.
     */
    public void setmListener(EmojiClickListener mListener)
    {
        this.mListener = mListener;
    }

    /**
     * Each factory stores only the options it takes. Missing ones fall back to the defaults in
     * initData: send button shown, gif tab hidden, height 0.
     */
    public static EmojiFragment getInstance(boolean showSendBtn)
    {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOULD_VIS, showSendBtn);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EmojiFragment getInstance(int height)
    {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOULD_HEIGHT, height);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EmojiFragment getInstance(int height, boolean showSendBtn)
    {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOULD_HEIGHT, height);
        bundle.putBoolean(SHOULD_VIS, showSendBtn);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EmojiFragment getInstance(int height, boolean showSendBtn, boolean showGif)
    {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOULD_HEIGHT, height);
        bundle.putBoolean(SHOULD_VIS, showSendBtn);
        bundle.putBoolean(SHOW_GIF, showGif);
        fragment.setArguments(bundle);
        return fragment;
    }

    public EmojiViewModel mViewModel;

    @Override
    public void initViewModel()
    {
        mViewModel = getFragmentScopeViewModel(EmojiViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig()
    {
        // Binds the layout to mViewModel and registers a ClickProxy as the emoji_click variable so
        // the layout can call its methods.
        return new DataBindingConfig(R.layout.emoji_fragment_emoji, BR.emoji_vm, mViewModel)
            .addBindingParam(BR.emoji_click, new ClickProxy());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be fetched before initView, which reaches every view through mBinding.
        mBinding = (EmojiFragmentEmojiBinding) getBinding();
        // initData must run first, because initView reads showSendBtn, showGif and data_recently,
        // which initData sets.
        initData();
        initView();
        // Only a nonzero height from the arguments overrides the root height; for example,
        // getInstance(600) makes rlRoot 600 px tall.
        if (height != 0)
        {
            ViewGroup.LayoutParams layoutParams = mBinding.rlRoot.getLayoutParams();
            layoutParams.height = height;
            mBinding.rlRoot.setLayoutParams(layoutParams);
        }
    }

    private void initData()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            showSendBtn = bundle.getBoolean(SHOULD_VIS, true);
            // getInt returns 0 when the key is absent, which leaves the layout height unchanged.
            height = bundle.getInt(SHOULD_HEIGHT);
            showGif = bundle.getBoolean(SHOW_GIF, false);
        }
        // The null check keeps a list already in memory, so a recreated view reuses it rather than
        // reloading it.
        if (data_recently == null)
        {
            data_recently = SPUtil.getEmoji(getActivity());
        }
        // Falls back to an empty list so addEmoji and onDestroy can use it without null checks.
        if (data_recently == null)
        {
            data_recently = new ArrayList<>();
        }
    }

    private void initView()
    {
        // The recent row is built only here, from the stored filters. Later picks change only
        // data_recently, so the row shows them the next time the view is created.
        if (data_recently != null && data_recently.size() > 0)
        {
            mBinding.tvRecently.setVisibility(View.VISIBLE);
            mBinding.tvRecently.setVisibility(View.VISIBLE);
            mRecyclerViewRecently = mBinding.recyclerViewRecently;
            ViewInit.initRecyclerView(mRecyclerViewRecently, getActivity(), 7);
            ArrayList<Emoji> recentList = new ArrayList<>();
            for (int i = 0; i < data_recently.size(); i++)
            {
                // Each recent filter is decoded from its "<filter>.png" asset with false, so it is
                // cached but not appended to the shared emoji list.
                recentList.add(EmojiManager.loadAssetBitmap(data_recently.get(i), data_recently.get(i) + ".png", false));
            }
            if (recentList.size() > 0)
            {
                quickClickEmojiAdapter = new QuickClickEmojiAdapter(getActivity(), recentList);
                mRecyclerViewRecently.setAdapter(quickClickEmojiAdapter);
                quickClickEmojiAdapter.notifyDataSetChanged();
                quickClickEmojiAdapter.setOnItemClick(new QuickClickEmojiAdapter.onItemClick()
                {
                    @Override
                    public void onItemClick(RecyclerView rvParent, View v, int position)
                    {
                        // Notifies the listener first, then moves the tapped filter to the front
                        // of the recent list.
                        click(quickClickEmojiAdapter.getData().get(position));
                        addEmoji(quickClickEmojiAdapter.getData().get(position).getFilter());
                    }
                });
            }

        } else
        {
            mBinding.recyclerViewRecently.setVisibility(View.GONE);
            mBinding.tvRecently.setVisibility(View.GONE);
        }
        mRecyclerView = mBinding.recyclerView;
        ViewInit.initRecyclerView(mRecyclerView, getActivity(), 7);
        // The grid gets a snapshot of the emoji loaded so far; any that loadFaceFiles adds
        // afterwards do not appear in it.
        mAdapter = new QuickClickEmojiAdapter(getActivity(), EmojiManager.getEmojiList());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick((rvParent, v, position) ->
        {
            click(mAdapter.getData().get(position));
            addEmoji(mAdapter.getData().get(position).getFilter());
        });
        mAdapter.notifyDataSetChanged();
        // The emoji tab starts selected, so clickFirst does nothing until the gif tab has been
        // chosen.
        groupCurrent = mBinding.imgAll;
        if (showSendBtn)
        {
            mBinding.tvSend.setVisibility(View.VISIBLE);
            mBinding.imgBg.setImageResource(R.drawable.ic_emoji_shape_bg_big);
        } else
        {
            mBinding.tvSend.setVisibility(View.GONE);
            mBinding.imgBg.setImageResource(R.drawable.ic_emoji_shape_bg_small);
            // Without the send button, the delete button is pinned to the right edge of its
            // parent.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.imgDelete.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        mRecyclerViewGif = mBinding.recyclerViewGif;
        ViewInit.initRecyclerView(mRecyclerViewGif, mActivity, 4);
        // The gif grid is filled with the raw gif filter strings, not with decoded Emoji objects.
        mGifAdapter = new GifEmojiAdapter(mActivity, EmojiManager.getEmojiGifFilters());
        mRecyclerViewGif.setAdapter(mGifAdapter);
        mGifAdapter.notifyDataSetChanged();
        mGifAdapter.setOnItemClick((rvParent, v, position) ->
        {
            if (mListener != null)
            {
                // Gif items are the raw filter strings from EmojiManager.getEmojiGifFilters.
                mListener.gifClick(mGifAdapter.getData()[position]);
            }
        });
        // The gif tab icon appears only when the arguments asked for it, so by default the user
        // cannot reach the gif grid.
        if (showGif)
        {
            mBinding.imgGif.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.imgGif.setVisibility(View.GONE);
        }
    }

    private void click(Emoji emoji)
    {
        if (mListener != null)
        {
            mListener.click(emoji);
        }
    }

    /**
     * 点击代理
     */
    public class ClickProxy
    {
        public void delete()
        {
            if (mListener != null)
            {
                mListener.delete();
            }
        }

        /**
         * A long press triggers the same delete callback as a tap.
         */
        public void longDelete()
        {
            if (mListener != null)
            {
                mListener.delete();
            }
        }

        public void send()
        {
            if (mListener != null)
            {
                mListener.send();
            }
        }

        public void clickFirst()
        {
            // Switches back to the emoji tab: restores both icons, shows the emoji grid, the all
            // label and the operation bar, and hides the gif grid.
            if (groupCurrent != mBinding.imgAll)
            {
                groupCurrent = mBinding.imgAll;
                mBinding.imgAll.setImageResource(R.drawable.image_ip1_sel);
                mBinding.imgGif.setImageResource(R.drawable.image_gif);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerViewGif.setVisibility(View.GONE);
                // The recent row has an adapter only if initView found stored recents, so an empty
                // history stays hidden.
                int recentVisibility = mBinding.recyclerViewRecently.getAdapter() != null ? View.VISIBLE : View.GONE;
                mBinding.recyclerViewRecently.setVisibility(recentVisibility);
                mBinding.tvRecently.setVisibility(recentVisibility);
                mBinding.tvAll.setVisibility(View.VISIBLE);
                setOperationShow(true);
            }
        }

        public void clickGif()
        {
            // Shows only the gif grid and hides the recent row, the all label and the operation
            // bar.
            if (groupCurrent != mBinding.imgGif)
            {
                groupCurrent = mBinding.imgGif;
                mBinding.imgAll.setImageResource(R.drawable.image_ip1);
                mBinding.imgGif.setImageResource(R.drawable.image_gif_sel);
                mRecyclerView.setVisibility(View.GONE);
                mRecyclerViewGif.setVisibility(View.VISIBLE);
                mBinding.recyclerViewRecently.setVisibility(View.GONE);
                mBinding.tvRecently.setVisibility(View.GONE);
                mBinding.tvAll.setVisibility(View.GONE);
                setOperationShow(false);
            }
        }
    }

    /**
     * Uses the binding, so it can be called only after onViewCreated.
     */
    public void setPostEnable(boolean postEnable)
    {
        mBinding.tvSend.setEnabled(postEnable);
    }

    /**
     * ClickProxy calls this with false on the gif tab and with true on the emoji tab.
     */
    public void setOperationShow(boolean operationShow)
    {
        if (operationShow)
        {
            mBinding.rlOperation.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.rlOperation.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the host implements. gifClick receives the raw gif filter string rather than an
     * Emoji.
     */
    public interface EmojiClickListener
    {
        /**
         * 表情点击
         *
         * @param emoji 当前添加后的emoji
         */
        void click(Emoji emoji);

        /**
         * 删除键点击
         */
        void delete();

        /**
         * 发送键点击
         */
        void send();

        void gifClick(String content);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Writes nothing when data_recently was never loaded, for example if the view was never
        // created.
        if (data_recently != null)
        {
            SPUtil.putEmoji(data_recently, getActivity());
        }
    }

    /**
     * Moves content to the front of the recent list. An entry already present is moved, not
     * duplicated. A new entry added when 7 or more are stored drops the last one. For example,
     * [a,b,c,d,e,f,g] plus h gives [h,a,b,c,d,e,f], while plus c gives [c,a,b,d,e,f,g].
     */
    private void addEmoji(String content)
    {
        ArrayList<String> e = new ArrayList<>();
        // Works on a copy and then refills the same list object, so anything holding the
        // data_recently reference sees the new order.
        e.addAll(data_recently);
        if (data_recently.size() >= 7)
        {
            if (e.contains(content))
            {
                // content is a String, so this is remove(Object): it drops the first occurrence
                // rather than treating content as an index.
                e.remove(content);
                e.add(0, content);
            } else
            {
                e.add(0, content);
                e.remove(e.size() - 1);
            }
        } else
        {
            if (e.contains(content))
            {
                e.remove(content);
                e.add(0, content);
            } else
            {
                e.add(0, content);
            }
        }
        data_recently.clear();
        data_recently.addAll(e);
    }
}
