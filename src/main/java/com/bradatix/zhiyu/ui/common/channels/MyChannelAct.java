/*
 * Shows the user's channels in an editable grid and saves changes back to the server. On start it
 * reads the selected channel's title from the intent and asks the Api for channel data. Only when
 * that reply arrives does initAdapter build the flat item list, layout manager, adapter and drag
 * helper, so mList stays empty and mAdapter stays null until then. The adapter reports edits
 * through the two listener methods. editFinish sends the ids of the user's channels, in list
 * order, to the server, and on a success reply posts a refresh event on EventBus.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.MyChannelsData;
import com.zenviren.network.response.data.SetMyChannelData;
import com.zenviren.network.share.Event;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter's callback interface so the adapter can ask for a decoration refresh and
 * report when editing ends.
 */
public class MyChannelAct extends BaseActivity implements ChannelAdapter.onItemRangeChangeListener{

    @Inject
    Api api;
    /**
     * Single flat list behind the grid: a header, the user's channels, a second header, then the
     * remaining channels. Each entry's layout id marks which section it belongs to.
     */
    private List<ChannelBean> mList;
    private ChannelAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_close)
    ImageView img_close;
    /**
     * Channel title passed in under the "index" extra, or null when that extra is absent; it is
     * matched against titles, not ids.
     */
    private String selectChannel;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                // The same exit animation pair is used for the back key, so both ways out look
                // alike.
                overridePendingTransition(R.anim.translate_dialog_in, R.anim.tranlate_dialog_out);
            }
        });
        mList = new ArrayList<>();
//       选中的频道
        selectChannel=getIntent().getStringExtra("index");
        // The grid is not built here; it waits for the reply to this request.
        getMyChannels();
    }
    private void initAdapter(MyChannelsData strings) {
        // Header row with a span of 4, the full column count, so it sits alone on its row.
        ChannelBean title1 = new ChannelBean();
        title1.setLayoutId(R.layout.adapter_title);
        title1.setSpanSize(4);
        title1.setTitle(0);
        mList.add(title1);
//        我的频道
        if (strings.getMy_channels()!=null&&!strings.getMy_channels().isEmpty()){
            for (MyChannelsData.MyChannelsBean myChannelsBean : strings.getMy_channels()) {
                // Each of the user's channels takes one column and uses the channel layout;
                // setMyChannel later collects ids by that layout id.
                ChannelBean cb=new ChannelBean(myChannelsBean.getTitle(), 1, R.layout.adapter_channel,true);
                if (TextUtils.equals(selectChannel,myChannelsBean.getTitle())){
                    cb.setSelect(1);
                }else{
                    cb.setSelect(0);
                }
                cb.setId(myChannelsBean.getId());
                mList.add(cb);
            }
        }
//       推荐频道
        ChannelBean title2 = new ChannelBean();
        title2.setLayoutId(R.layout.adapter_title);
        title2.setTitle(1);
        title2.setSpanSize(4);
        mList.add(title2);
//        全部频道
        if (strings.getAll_channels()!=null&&!strings.getAll_channels().isEmpty()){
            // A channel from the full list is added only if no id in the user's list matches it.
            // For example, with user ids 3 and 7 and full ids 3, 5 and 7, only 5 is added. The
            // inner scan is linear, so cost grows with the product of both list sizes.
            for (MyChannelsData.AllChannelsBean allChannelsBean : strings.getAll_channels()) {
                boolean flag;
                int tempId=allChannelsBean.getId();
                if (strings.getMy_channels()!=null&&!strings.getMy_channels().isEmpty()){
                    flag=false;
                    for (MyChannelsData.MyChannelsBean myChannelsBean : strings.getMy_channels()) {
                        if (myChannelsBean.getId() == tempId) {
                            flag = true;
                            break;
                        }
                    }
                }else{
                    flag=false;
                }
                if (!flag){
                    ChannelBean cb=new ChannelBean(allChannelsBean.getTitle(), 1, R.layout.adapter_recommend_channel,true);
                    cb.setSelect(0);
                    cb.setId(allChannelsBean.getId());
                    mList.add(cb);
                }
            }

        }
        // Four columns; each item's span comes from its bean, so a header (4) fills a row and a
        // channel (1) takes a quarter of it.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mList.get(position).getSpanSize();
            }
        });
        mRecyclerView.setLayoutManager(manager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setMoveDuration(300);
        // A 300 ms move with a zero remove duration lets the remaining items slide into place
        // without a fade-out first.
        animator.setRemoveDuration(0);
        mRecyclerView.setItemAnimator(animator);
        mAdapter = new ChannelAdapter(this, mList);
        mAdapter.setFixSize(1);
        mAdapter.setRecommend(true);
        // The selected size is set only when the user has channels; otherwise the adapter keeps
        // its own default.
        if(strings.getMy_channels()!=null&&!strings.getMy_channels().isEmpty()){
            mAdapter.setSelectedSize(strings.getMy_channels().size());
        }
        mAdapter.setOnItemRangeChangeListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The touch helper is attached last, after the adapter is set on the RecyclerView.
        ItemDragCallback callback = new ItemDragCallback(mAdapter, 2);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back closes with the same exit animation as the close button. Every other key goes to
        // the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            finish();
            overridePendingTransition(R.anim.translate_dialog_in, R.anim.tranlate_dialog_out);
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }

    }
    /**
     * Adapter callback that recomputes item decorations for the whole grid.
     */
    @Override
    public void refreshItemDecoration() {
        mRecyclerView.invalidateItemDecorations();
    }

    /**
     * Adapter callback for the end of editing. The type is passed on unchanged; in setMyChannel a
     * type of 0 also leaves edit mode in the UI.
     */
    @Override
    public void editFinish(int type) {
        setMyChannel(type);
    }
    private void getMyChannels() {
        // The request is stored in the shared subscription field, so a later setMyChannel call
        // replaces this reference.
        subscription = api.getMyChannels(new HttpOnNextListener2<MyChannelsData>() {
            @Override
            public void onNext(MyChannelsData data) {
                initAdapter(data);
            }
        });
    }
    private void setMyChannel(int type) {
        // Builds a comma-separated id string from every item with the user-channel layout, in
        // current list order. For example, ids 3, 9 and 4 give "3,9,4" once the trailing comma is
        // removed.
        StringBuffer sb=new StringBuffer();
        for (ChannelBean channelBean : mList) {
            if (channelBean.getLayoutId()==R.layout.adapter_channel){
                sb.append(channelBean.getId()).append(",");
            }
        }
        sb.delete(sb.length()-1,sb.length());
        subscription = api.setMyChannels(sb.toString(), new HttpOnNextListener2<SetMyChannelData>() {
            @Override
            public void onNext(SetMyChannelData data) {
                // Only a reply whose info equals "success" changes anything; any other reply
                // leaves the list and adapter as they were.
                if (data.getInfo().equals("success")){
                    // For type 0, every item's edit flag is cleared and the whole grid rebinds,
                    // leaving edit mode. Other types keep the current edit state.
                    if (type==0){
                        for (ChannelBean channelBean : mList) {
                            channelBean.setEdit(0);
                        }
                        mAdapter.setEdit(false);
                        mAdapter.notifyDataSetChanged();
                    }
                  // Posted on every success, whatever the type, so subscribers elsewhere can
                  // reload their channels.
                  EventBus.getDefault().post(new Event.RefreshChannel("刷新首页频道"));
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_channel;
    }
}
