/*
 * Builds the screen for composing and posting an entry: text with @-mentions and emoji, picked
 * images or a video, a topic, a location, clubs and two flags, all sent as one multipart form.
 * onCreate reads KEY_IS_CLUB into the view model, and that one flag switches the title, the club
 * label, the anonymous row, a club-list fetch and the shape of the release call. Picked media
 * return through onActivityResult into images, the list that ReleaseImageAdapter shows and
 * release() uploads. The keyboard listener, the expression button and the emoji popup share
 * state_current, height and mInsertPosition to swap the soft keyboard and the emoji panel while
 * keeping the caret where it was. observe() handles the release result; on success the activity
 * finishes with RESULT_OK and the union flag under RETURN_FLAG.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.emoji.Emoji;
import com.ralvarel.schoolfun.emoji.EmojiFragment;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.POIAddress;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityReleaseBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.ReleaseImageAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KeyboardChangeUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.insGallery.InsGalleryUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.ClubListFullPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.ClubListPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.FriendSearchPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.LocationSearchPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.ReleaseEmojiPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.TopicPopup;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseActivity extends BaseActivity {
    /**
     * Caret position saved before popups and keyboard swaps so that showSoftInput can restore it;
     * -1 means nothing has been saved yet.
     */
    public int mInsertPosition = -1;
    /**
     * Intent extra read in onCreate; true turns on club-posting mode, and a missing extra means
     * false.
     */
    public static final String KEY_IS_CLUB = "KEY_IS_CLUB";
    /**
     * Result extra key that carries union_check's value back to the caller after a successful
     * release.
     */
    public static final String RETURN_FLAG = "ReleaseActivity_return_flag";
    
    public ReleaseViewModel mViewModel;
    /**
     * Used here only to load the user's club list and to expose isAdmin when posting to a club.
     */
    public UserMainFragmentViewModel releaseClubViewModel;
    public ActivityReleaseBinding mBinding;
    public ReleaseImageAdapter mAdapter;
    /**
     * Paths shown by the adapter and uploaded by release(); list order sets the photo1, photo2 …
     * field numbering.
     */
    public ArrayList<String> images;
    /**
     * Filled from the request-101 gallery result; while it is non-empty, the preview reads paths
     * from it instead of from localMedias.
     */
    public ArrayList<Photo> selectedPhotos;
    /**
     * Filled from the request-188 result; it is passed back to the album call and read for the
     * preview's media types.
     */
    public List<LocalMedia> localMedias;
    /**
     * Created lazily by the first showEmojiPop call and reused after that; it stays null until
     * then, which the keyboard listener checks.
     */
    public ReleaseEmojiPopup emojiPopup;
    
    @Override
    public void initViewModel() {
        // getDataBindingConfig passes mViewModel to the layout as vm, so it depends on this
        // assignment having already run.
        mViewModel = getActivityScopeViewModel(ReleaseViewModel.class);
        releaseClubViewModel = getActivityScopeViewModel(UserMainFragmentViewModel.class);
    }
    
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // ClickProxy supplies the handlers that the layout binds as click; the title bean carries
        // the title text and the title button text.
        return new DataBindingConfig(R.layout.activity_release, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.release_release), getString(R.string.release_release_button)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReleaseClub has to be set before the branch below and before release(), which reads it
        // both to validate and to pick the release overload.
        mViewModel.isReleaseClub.set(getIntent().getBooleanExtra(KEY_IS_CLUB, false));
        mBinding = (ActivityReleaseBinding) getBinding();
        // Club mode fetches page 1 of the current user's clubs, and observe() turns that result
        // into an admin check. The anonymous row is hidden because club posts send club_id instead
        // of anonymous.
        if (mViewModel.isReleaseClub.get()) {
            mBinding.getBase().setTitleName(getString(R.string.release_release_club));
            mViewModel.club.set((getString(R.string.release_add_club_club)));
            releaseClubViewModel.getClubList(SPUtil.getID(getApplication()), 1);
            mBinding.layoutAnonymous.setVisibility(View.GONE);
        } else {
            mBinding.getBase().setTitleName(getString(R.string.release_release));
            mViewModel.club.set((getString(R.string.release_add_club)));
            mBinding.layoutAnonymous.setVisibility(View.VISIBLE);
        }
        // initData must run before initView because the adapter is built over the images list that
        // it creates.
        initData();
        initView();
        observe();
        
    }
    
    private void observe() {
        // Loading is dismissed for every result. Code 200 counts as success; any other code is
        // passed to CodeProcess and the screen stays open.
        mViewModel.getReleaseData().observe(this, releaseData -> {
            dismissLoading();
            if (releaseData.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.release_success));
                Intent intent = new Intent();
                intent.putExtra(RETURN_FLAG, mViewModel.union_check.get());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                CodeProcess.process(mContext, releaseData);
            }
        });
        // Only club mode requests the club list, so this observer only matters there; a non-admin
        // gets a confirm popup whose button finishes the activity.
        releaseClubViewModel.getClubListData().observe(this, clubListData -> {
            if (!releaseClubViewModel.isAdmin.get()) {
                new XPopup.Builder(mContext)
                        .asConfirm("", getString(R.string.pop_title_release_club), "", getString(R.string.common_confirm), () -> {
                            finish();
                        }, null, false, R.layout.layout_common_confirm_pop)
                        .show();
            }
        });
    }
    
    /**
     * The lists are created once and later cleared and refilled, never replaced, so the adapter
     * built in initView keeps pointing at the same images list.
     */
    private void initData() {
        images = new ArrayList();
        selectedPhotos = new ArrayList();
        localMedias = new ArrayList<>();
    }
    
    private void initView() {
        mBinding.etContent.setmListener(name -> {
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count == 1 means a single character was inserted at start. A typed '@' opens the
                // friend picker with fromAt true, so the picker does not add a second '@'. A paste
                // such as "@abc" has count 4 and does not open it.
                if (count == 1) {
                    //新增字符
                    if (String.valueOf(charSequence.toString().charAt(start)).equals("@")) {
                        showAtPop(true);
                    }
                } else if (count == 0 && before > 0) {
                    //删除字符
                    int position = mBinding.etContent.getSelectionStart();
                    // A deletion runs the text through etContent.change and resets it. setText
                    // moves the caret, so the caret is put back where it was and that position is
                    // saved for later restores.
                    mBinding.etContent.setText(mBinding.etContent.change(charSequence.toString()));
                    mBinding.etContent.setSelection(position);
                    mInsertPosition = position;
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The counter follows the raw editable length, so an inserted emoji code
                    // counts every character it contains.
                    mViewModel.count.set(editable.length());
                } else {
                    mViewModel.count.set(0);
                }
            }
        });
        
        ViewInit.initRecyclerView(mBinding.recyclerView, mContext, 3);
        mAdapter = new ReleaseImageAdapter(images, mContext);
        mBinding.recyclerView.setAdapter(mAdapter);
        // A position past the last image is the extra tile after the images: with 2 images,
        // position 2 opens the album with 9 and the current localMedias. Any lower position opens
        // the viewer instead.
        mAdapter.setAddClick((view, position) -> {
            
            if(position>images.size()-1) {
                InsGalleryUtil.goToAlbumWithCamera(mContext, 9, localMedias);
            }else{
                List<PictureListData.DataBean.PictureBean> imgpath = new ArrayList<>();
                // The preview takes its list from selectedPhotos when the gallery path was used,
                // otherwise from localMedias, marking each video "2" and everything else "1". It
                // shows the picked paths, not the compressed ones.
                if (selectedPhotos.size() > 0) {
                    for (Photo photo : selectedPhotos) {
                        PictureListData.DataBean.PictureBean bean = new PictureListData.DataBean.PictureBean();
                        bean.setPicture_url(photo.path);
                        imgpath.add(bean);
                    }
                } else {
                    for (LocalMedia media : localMedias) {
                        PictureListData.DataBean.PictureBean bean = new PictureListData.DataBean.PictureBean();
                        bean.setPicture_url(media.getPath());
                        if (media.getMimeType().contains("video")) {
                            bean.setType("2");
                        } else {
                            bean.setType("1");
                        }
                        imgpath.add(bean);
                    }
                }
                // The viewer opens at the tapped position and animates from that tile's img_img
                // view; the update listener keeps pointing back at that same view.
                PhotoPopupView popupView = (PhotoPopupView) new XPopup.Builder(mContext).popupType(PopupType.ImageViewer)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(new PhotoPopupView(mContext));
                popupView
                        .setSrcView((ImageView) view.findViewById(R.id.img_img), position)
                        .setImage(imgpath)
                        .isInfinite(false)
                        .isShowPlaceholder(false)
                        .setPlaceholderColor(Color.WHITE)
                        .setPlaceholderStrokeColor(Color.WHITE)
                        .setPlaceholderRadius(-1).isShowSaveButton(true)
                        .setBgColor(mContext.getResources().getColor(R.color.black))
                        .setSrcViewUpdateListener((popupView1, position1) -> popupView1.updateSrcView((ImageView) view.findViewById(R.id.img_img)))
                        .setXPopupImageLoader(new ImageLoader());
                popupView.show();
            }
        });
        // The index is removed from each source list only if that list is long enough, then always
        // from images. Each removal resets the adapter's video flag, and release() reads that flag
        // to choose between the video and photoN fields.
        mAdapter.setDeleteClick((view, position) -> {
            if (selectedPhotos.size() > position) {
                selectedPhotos.remove(position);
            }
            if (localMedias.size() > position) {
                localMedias.remove(position);
            }
            images.remove(position);
            mAdapter.setIsVideo(false);
            mAdapter.notifyDataSetChanged();
        });
        
        
        // On show, the keyboard height is stored and input state is entered. On hide, the state
        // becomes emoji if the emoji popup is showing and null otherwise. Either way,
        // changeImageState then moves the toolbar.
        KeyboardChangeUtil keyboardChangeUtil = new KeyboardChangeUtil(mContext);
        keyboardChangeUtil.setKeyBoardListener((isShow, keyboardHeight) -> {
            Logger.i("keyBoard", "" + keyboardHeight + isShow);
            keyboardIsShow = isShow;
            if (isShow) {
                // height is only written while the keyboard is shown, so after it hides the value
                // still holds the last keyboard height. The emoji popup and the toolbar margin
                // then reuse that height.
                height = keyboardHeight;
                state_current = state_input;
            } else {
                if (emojiPopup != null) {
                    if (emojiPopup.isShow()) {
                        state_current = state_emoji;
                    } else {
                        state_current = state_null;
                    }
                } else {
                    state_current = state_null;
                }
                
                
            }
            changeImageState();
        });
        // The screen opens in input state with focus in the text box and the caret at 0.
        mBinding.etContent.requestFocus();
        mBinding.etContent.setSelection(0);
        
        
    }
    
    /**
     * The height argument only matters on the first call, when the popup is built; later calls
     * reuse that popup at its first height.
     */
    private void showEmojiPop(int height) {
        if (emojiPopup == null) {
            emojiPopup = (ReleaseEmojiPopup) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .autoOpenSoftInput(false)
                    .moveUpToKeyboard(true)
                    .dismissOnBackPressed(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }
                        
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Closing the emoji popup while still in emoji state fires a click on
                            // the expression button, so the button state follows the popup.
                            if (state_current == state_emoji) {
                                mBinding.imgExpression.performClick();
                            }
                        }
                        
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }
                        
                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        }
                        
                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                        }
                        
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                        }
                        
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                        }
                        
                        @Override
                        public void onCreated(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new ReleaseEmojiPopup(mContext, height))
                    .setListener(new EmojiFragment.EmojiClickListener() {
                        @Override
                        public void click(Emoji emoji) {
                            addSpan(emoji);
                        }
                        
                        @Override
                        public void send() {
                        
                        }
                        
                        @Override
                        public void delete() {
                            deleteData();
                        }
                        
                        @Override
                        public void gifClick(String s) {
                        
                        }
                    });
        }
        emojiPopup.show();
    }
    
    /**
     * A negative selection (no caret) inserts at 0 but ends with the caret at the end of the text,
     * as a caret already at the end does. Otherwise the caret goes after the inserted code:
     * selection 3 with a 5-character filter lands at 8.
     */
    private void addSpan(Emoji emoji) {
        int selection = mBinding.etContent.getSelectionStart();
        boolean isStart = false;
        boolean isEnd = false;
        if (selection < 0) {
            isStart = true;
            selection = 0;
        } else {
            String emotionTemp = mBinding.etContent.getText().toString();
            if (selection == emotionTemp.length()) {
                isEnd = true;
            }
        }
        
        
        
        mBinding.etContent.getText().insert(selection, emoji.getFilter());
        // The text is rebuilt through etContent.add and set again, so the caret has to be placed
        // again below.
        mBinding.etContent.setText(mBinding.etContent.add(mBinding.etContent.getText().toString(), "", emoji.getFilter()));
        if (isStart) {
            mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
        } else if (isEnd) {
            mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
        } else {
            try {
                mBinding.etContent.setSelection(emoji.getFilter().length() + selection);
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.etContent.setSelection(selection);
            }
        }
        
        mInsertPosition = mBinding.etContent.getSelectionStart();
    }
    
    /**
     * Works as a backspace for the emoji panel. A caret at 0 or missing first jumps to the end of
     * the text, so with "ab" and the caret at 0 it deletes 'b'. Empty text leaves selection at 0
     * and returns without deleting.
     */
    private void deleteData() {
        int selection = mBinding.etContent.getSelectionStart();
        if (selection <= 0) {
            selection = mBinding.etContent.getText().toString().length();
            mBinding.etContent.setSelection(selection);
        }
        Editable editable = mBinding.etContent.getText();
        if (selection <= 0) {
            return;
        }
        String text = editable.charAt(selection - 1) + "";
        boolean isExpressionDelete = false;
        // 以]结尾时，尝试整体删除前面的[...]表情
        if (("]").equals(text)) {
            // Scans back from the character before ']' to the nearest '['. In "hi[ok]" with the
            // caret at 6, the scan starts at 4, finds '[' at 2 and tests "[ok]"; only an accepted
            // emoji code is removed whole, and otherwise just ']' is removed.
            int end = selection - 2;
            int start = -1;
            while (end >= 0) {
                String bf = editable.charAt(end) + "";
                if (("[").equals(bf)) {
                    start = end;
                    break;
                }
                
                end--;
            }
            if (start >= 0) {
                String name = editable.subSequence(start, selection).toString();
                if (EmojiManager.isEmojiChar(name)) {
                    // Every deletion here fires the text watcher's delete branch, which rebuilds
                    // the text through etContent.change and restores the caret.
                    editable.delete(start, selection);
                    isExpressionDelete = true;
                }
            }
            
        }
        if (!isExpressionDelete) {
            editable.delete(selection - 1, selection);
        }
        
        // Saved so that the next showSoftInput puts the caret back after the deletion.
        mInsertPosition = mBinding.etContent.getSelectionStart();
    }
    
    
    /**
     * Hiding the keyboard fires the keyboard listener, which then picks the emoji or null state.
     */
    public void hideSoftInput() {
        ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mBinding.etContent.getWindowToken(), 0); //强制隐藏键盘
        mBinding.etContent.clearFocus();
    }
    
    /**
     * Focus is requested before the saved caret is applied and before the keyboard is shown, so
     * the keyboard opens on the text box at the remembered position.
     */
    private void showSoftInput() {
        mBinding.etContent.requestFocus();
        if (mInsertPosition != -1) {
            mBinding.etContent.setSelection(mInsertPosition);
        }
        ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(mBinding.etContent, 0);
    }
    
    public int height = 0;
    public boolean keyboardIsShow = false;
    /**
     * Three toolbar states: input (keyboard up), emoji (emoji panel up) and null (neither). The
     * initial value matches the focus that initView requests.
     */
    private final int state_input = 1;
    private final int state_emoji = 2;
    private final int state_null = 3;
    private int state_current = state_input;
    
    /**
     * The bottom margin always takes the last keyboard height, so the toolbar sits above the
     * keyboard or the emoji panel. Visibility changes are posted after 100 ms to hide and 200 ms
     * to show. The button icon is switched only in the emoji and input states.
     */
    private void changeImageState() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutExpression.getLayoutParams();
        layoutParams.bottomMargin = height;
        mBinding.layoutExpression.setLayoutParams(layoutParams);
        switch (state_current) {
            case state_null:
                mBinding.layoutExpression.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutExpression.setVisibility(View.GONE);
                    }
                }, 100);
                break;
            case state_emoji:
                mBinding.layoutExpression.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutExpression.setVisibility(View.VISIBLE);
                    }
                }, 200);
                
                // In emoji state the button shows the keyboard image, since tapping it goes back
                // to the keyboard; in input state it shows the expression image.
                mBinding.imgExpression.setImageResource(R.drawable.btn_jianpan);
                break;
            case state_input:
                mBinding.layoutExpression.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutExpression.setVisibility(View.VISIBLE);
                    }
                }, 200);
                mBinding.imgExpression.setImageResource(R.drawable.ic_expression);
                break;
        }
        
        
    }
    
    /**
     * 显示@好友
     *
     * @param fromAt 是否由输入@触发
     */
    private void showAtPop(boolean fromAt) {
        
        // beforeShow saves the caret before the picker takes focus. onDismiss reopens the keyboard
        // 100 ms later at that saved caret.
        FriendSearchPopup searchPopup = (FriendSearchPopup) new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }
                    
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        mBinding.etContent.postDelayed(() -> showSoftInput(), 100);
                    }
                    
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }
                    
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    }
                    
                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                    }
                    
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        mInsertPosition = mBinding.etContent.getSelectionStart();
                    }
                    
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                    }
                    
                    @Override
                    public void onCreated(BasePopupView popupView) {
                    }
                })
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(new FriendSearchPopup(mContext));
        // The chosen friend is inserted into content at the caret, with -1 treated as 0. With
        // fromAt, a caret at 4 and name "abc", the insert is "abc " and the new caret is 4+3+1 =
        // 8; without fromAt it is "@abc " and 4+3+2 = 9.
        searchPopup.setmItemClick((id, name) -> {
            int position = mBinding.etContent.getSelectionStart();
            if (position == -1) {
                position = 0;
            }
            int newPosition = position;
            StringBuilder contentBuilder = new StringBuilder(mViewModel.content.get());
            //如果是通过输入@添加的，不需要再添加@符号了
            if (fromAt) {
                contentBuilder.insert(position, name + " ");
                newPosition = position + name.length() + 1;
                mViewModel.content.set(contentBuilder.toString());
            } else {
                contentBuilder.insert(position, "@" + name + " ");
                newPosition = position + name.length() + 2;
                mViewModel.content.set(contentBuilder.toString());
            }
            
            // Rebuilding the text with the id and "@name" registers the mention, which release()
            // later reads back through getAtBeans.
            mBinding.etContent.setText(mBinding.etContent.add(mViewModel.content.get(), id, "@" + name));
            int finalNewPosition = newPosition;
            // The caret is set in a posted task so that it applies after the new text is in place.
            mBinding.etContent.post(() -> {
                mBinding.etContent.setSelection(finalNewPosition);
            });
            mInsertPosition = newPosition;
        });
        searchPopup.show();
    }
    
    private void release() {
        // A post needs text or at least one image. In club mode it also needs a selected club,
        // which checkClub sets once at least one club is confirmed.
        if (TextUtils.isEmpty(mViewModel.content.get()) && images.size() == 0) {
            ToastUtils.getInstanc(mContext).showToast(getResources().getString(R.string.release_not_empty));
            return;
        }
        
        if (mViewModel.isReleaseClub.get() && !mViewModel.club_selected.get()) {
            ToastUtils.getInstanc(mContext).showToast(getString(R.string.release_club_hint_club));
            return;
        }
        
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(mViewModel.content.get())) {
            addParameter(params, "text", mViewModel.content.get());
        }
        // The placeholder topic string counts as no topic, so it is never sent.
        if (!TextUtils.isEmpty(mViewModel.topic.get()) && !mViewModel.topic.get().equals(getString(R.string.release_add_topic))) {
            addParameter(params, "topic", mViewModel.topic.get());
        }
        // The address, latitude and longitude are sent only when the chosen location reports
        // isSelected. addParameter only adds String, File or Double values.
        if (mViewModel.poiaddress.get() != null &&mViewModel.poiaddress.get().isSelected()) {
            addParameter(params, "address", mViewModel.poiaddress.get().getTitle());
            addParameter(params, "latitude", mViewModel.poiaddress.get().getLatitude());
            addParameter(params, "longitude", mViewModel.poiaddress.get().getLongitude());
        }
        
        // Club mode sends only the first selected club as club_id and calls the two-argument
        // release. Normal mode sends the anonymous flag and passes the whole club list to the
        // three-argument release.
        if (mViewModel.isReleaseClub.get()) {
            addParameter(params, "club_id", String.valueOf(mViewModel.clubList.get(0)));
        } else {
            if (mViewModel.isAnonymity.get()) {
                addParameter(params, "anonymous", "1");
            } else {
                addParameter(params, "anonymous", "0");
            }
        }
        addParameter(params, "league", mViewModel.union_check.get() ? "1" : "0");
        if (images.size() > 0) {
            // Field numbers start at 1: three images give photo1, photo2 and photo3. When the
            // adapter's video flag is set, every entry is put under the single key video instead.
            for (int i = 1; i <= images.size(); i++) {
                if (mAdapter.isVideo()) {
                    addParameter(params, "video", new File(images.get(i - 1)));
                } else {
                    addParameter(params, "photo" + i, new File(images.get(i - 1)));
                }
            }
        }
        showLoading();
        // Mention ids are parsed to integers; any id that is not numeric is logged and left out of
        // atList.
        ArrayList<AtEditText.AtBean> ids = mBinding.etContent.getAtBeans();
        mViewModel.atList.clear();
        for (AtEditText.AtBean bean : ids) {
            try {
                int temp = Integer.parseInt(bean.getId());
                mViewModel.atList.add(temp);
                
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (mViewModel.isReleaseClub.get()) {
            mViewModel.release(params, mViewModel.atList);
        } else {
            mViewModel.release(params, mViewModel.clubList, mViewModel.atList);
        }
        
    }
    
    
    @Override
    public void textClick() {
        release();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // Request 188 replaces both lists. A video takes its Android Q path if present,
            // otherwise its path. An image takes its cut path if it was cut, then the Android Q
            // path, then the path. The video flag is set per item, so after the loop it follows
            // the last item.
            if (requestCode == 188) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                localMedias.clear();
                images.clear();
                localMedias.addAll(medias);
                for (LocalMedia media : medias) {
                    Logger.i(TAG, "是否压缩:" + media.isCompressed());
                    Logger.i(TAG, "压缩:" + media.getCompressPath());
                    Logger.i(TAG, "原图:" + media.getPath());
                    Logger.i(TAG, "是否裁剪:" + media.isCut());
                    Logger.i(TAG, "裁剪:" + media.getCutPath());
                    Logger.i(TAG, "是否开启原图:" + media.isOriginal());
                    Logger.i(TAG, "原图路径:" + media.getOriginalPath());
                    Logger.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    Logger.i(TAG, "Size: " + media.getSize());
                    Logger.i(TAG, "Type: " + media.getMimeType());
                    if (media.getMimeType().contains("video")) {
                        if (StringUtil.isNoEmpty(media.getAndroidQToPath())) {
                            images.add(media.getAndroidQToPath());
                        } else {
                            images.add(media.getPath());
                        }
                        mAdapter.setIsVideo(true);
                    } else {
                        mAdapter.setIsVideo(false);
                        if (media.isCut()) {
                            images.add(media.getCutPath());
                        } else {
                            if (StringUtil.isNoEmpty(media.getAndroidQToPath())) {
                                images.add(media.getAndroidQToPath());
                            } else {
                                images.add(media.getPath());
                            }
                        }
                    }
                    
                    
                    mAdapter.notifyDataSetChanged();
                }
                
            } else if (requestCode == 101) {
                // Only non-video items are compressed. A failed compression falls back to the
                // original path. A video gets no entry in images while selectedPhotos still
                // holds it.
                selectedPhotos.clear();
                images.clear();
                // The EasyPhotos result goes through Luban one photo at a time. Paths that are
                // empty or end in .gif are filtered out of compression, and ignoreBy(100) leaves
                // files under 100 KB as they are. The callbacks run asynchronously, so entries
                // land in images in completion order, not in pick order.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                selectedPhotos.addAll(photos);
                for (Photo photo : photos) {
                    if (!photo.type.contains("video")) {
                        Luban.with(mContext)
                                .load(photo.path)
                                .setTargetDir(CommonUtils.getFilesPath(mContext))
                                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    
                                    }
                                    
                                    @Override
                                    public void onSuccess(File file) {
                                        
                                        images.add(file.getAbsolutePath());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    
                                    @Override
                                    public void onError(Throwable e) {
                                        images.add(photo.path);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }).
                                launch();
                    }
                }
            }
            
        }
    }
    
    /**
     * Strings and Doubles become text/plain parts; any other type that is not a File adds nothing.
     * A File's key carries a filename suffix, so a part header built as name="key" becomes, for
     * example, name="photo1"; filename="a.jpg".
     */
    private void addParameter(Map<String, RequestBody> params, String key, Object v) {
        if (v instanceof String) {
            params.put(key, RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) v));
        } else if (v instanceof File) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), (File) v);
            params.put(key + "\"; filename=\"" + ((File) v).getName(), body);
        } else if (v instanceof Double) {
            params.put(key, RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), String.valueOf(v)));
        }
        
    }
    
    /**
     * Handlers bound from the layout as click; each opens a popup or changes a view-model field
     * that release() reads later.
     */
    public class ClickProxy {
        public void atFriend() {
            showAtPop(false);
        }
        
        /**
         * The popup is seeded with the current topic. An empty result restores the placeholder and
         * clears topic_selected, and release() then leaves out the topic field.
         */
        public void addTopic() {
            TopicPopup topicPopup =
                    (TopicPopup) new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(true)
                            .moveUpToKeyboard(false)
                            .autoFocusEditText(false)
                            .asCustom(new TopicPopup(mContext, mViewModel.topic.get()));
            topicPopup.setmItemClick(content -> {
                if (TextUtils.isEmpty(content)) {
                    mViewModel.topic.set(getString(R.string.release_add_topic));
                    mViewModel.topic_selected.set(false);
                } else {
                    mViewModel.topic.set(content);
                    mViewModel.topic_selected.set(true);
                }
                
                
            });
            topicPopup.show();
        }
        
        public void addLocation() {
            // The location popup opens only if both location permissions are granted; otherwise
            // nothing happens.
            PermissionX.init(ReleaseActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    LocationSearchPopup popup;
                    XPopup.Builder builder = new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(true)
                            .moveUpToKeyboard(false)
                            .autoFocusEditText(false);
                    
                    // A previously chosen location is handed to the popup so that it opens with
                    // that selection.
                    if (mViewModel.mPoiAddress.get() != null) {
                        popup =
                                (LocationSearchPopup) builder
                                        .asCustom(new LocationSearchPopup(mContext, mViewModel.mPoiAddress.get()));
                    } else {
                        popup =
                                (LocationSearchPopup) builder
                                        .asCustom(new LocationSearchPopup(mContext));
                    }
                    
                    popup.setmItemClick(poiAddress -> {
                        if (poiAddress.isSelected()) {
                            mViewModel.location_selected.set(true);
                            mViewModel.location.set(poiAddress.getTitle());
                            mViewModel.mPoiAddress.set(poiAddress);
                        } else {
                            mViewModel.location_selected.set(false);
                            mViewModel.location.set(getString(R.string.release_add_address));
                            mViewModel.mPoiAddress.set(null);
                        }
                        // poiaddress is set even when the location was deselected, and release()
                        // checks isSelected before sending it.
                        mViewModel.poiaddress.set(poiAddress);
                        
                    });
                    popup.show();
                }
            });
        }
        
        public void checkClub() {
            if (mViewModel.isReleaseClub.get()) {
                // Club mode uses the full-list popup with no default selection; normal mode below
                // preselects the current clubList.
                ClubListFullPop clubListPop = (ClubListFullPop) new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ClubListFullPop(mContext));
                // Confirming rebuilds clubList and the label, joining names with a full-width
                // comma, so clubs A and B give "A，B". An empty selection clears club_selected and
                // restores the placeholder. Integer.valueOf throws on a non-numeric id.
                clubListPop.setOnConfirmListener(dataBeans -> {
                    mViewModel.clubList.clear();
                    StringBuilder builder = new StringBuilder();
                    if (dataBeans.size() > 0) {
                        for (ClubListData.DataBean dataBean : (List<ClubListData.DataBean>) dataBeans) {
                            mViewModel.clubList.add(Integer.valueOf(dataBean.getId()));
                            mViewModel.club_selected.set(true);
                            if (builder.toString().equals("")) {
                                builder.append(dataBean.getName());
                            } else {
                                builder.append("，").append(dataBean.getName());
                            }
                        }
                        mViewModel.club.set(builder.toString());
                    } else {
                        mViewModel.club_selected.set(false);
                        mViewModel.club.set(getString(R.string.release_add_club_club));
                    }
                    
                });
                clubListPop.show();
            } else {
                ClubListPop clubListPop = (ClubListPop) new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .moveUpToKeyboard(false)
                        .autoFocusEditText(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ClubListPop(mContext));
                clubListPop.setDefaultSelect(mViewModel.clubList);
                clubListPop.setOnConfirmListener(dataBeans -> {
                    mViewModel.clubList.clear();
                    StringBuilder builder = new StringBuilder();
                    if (dataBeans.size() > 0) {
                        for (ClubListData.DataBean dataBean : (List<ClubListData.DataBean>) dataBeans) {
                            mViewModel.clubList.add(Integer.valueOf(dataBean.getId()));
                            mViewModel.club_selected.set(true);
                            if (builder.toString().equals("")) {
                                builder.append(dataBean.getName());
                            } else {
                                builder.append("，").append(dataBean.getName());
                            }
                        }
                        mViewModel.club.set(builder.toString());
                    } else {
                        mViewModel.club_selected.set(false);
                        mViewModel.club.set(getString(R.string.release_add_club));
                    }
                    
                });
                clubListPop.show();
            }
        }
        
        public void checkUnion() {
            CheckBox cbUnion = mBinding.cbUnion;
            // Only the checkbox is toggled; union_check, which release() reads, is not written
            // here.
            cbUnion.setChecked(!cbUnion.isChecked());
        }
        
        /**
         * The state is changed before smartDismiss, so the popup's onDismiss sees input state and
         * does not click this button again. In null state a tap changes no state and only
         * reapplies the toolbar layout.
         */
        public void expression() {
            if (state_current == state_emoji) {
                //切换到输入法
                state_current = state_input;
                // Emoji state is only entered once emojiPopup has been created, either by
                // showEmojiPop or by the keyboard listener's isShow check, so emojiPopup is not
                // null here.
                emojiPopup.smartDismiss();
                showSoftInput();
            } else if (state_current == state_input) {
                //切换到表情
                state_current = state_emoji;
                hideSoftInput();
                showEmojiPop(ReleaseActivity.this.height);
            }
            changeImageState();
        }
        
    }
}
