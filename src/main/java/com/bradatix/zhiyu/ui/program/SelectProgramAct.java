/*
 * Activity that shows program themes in a four-column grid and reports the tapped one.
 * initViewsAndEvents wires the adapter to mDataList and then requests the theme list; the
 * request's callback appends to that same list and refreshes the grid. Tapping a theme posts an
 * Event.SelectProgam with its id and theme name on the default EventBus and closes the screen. The
 * close icon closes the screen without posting anything.
 */
package com.bradatix.zhiyu.ui.program;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.ThemeListData;
import com.zenviren.network.share.Event;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SelectProgramAdapter;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectProgramAct extends BaseActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelectProgramAdapter mAdapter;
    @Inject
    Api api;
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     * Otherwise the grid and click positions would drift apart.
     */
    private List<ThemeListData.ThemeListBean> mDataList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_program;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mAdapter = new SelectProgramAdapter(mDataList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDataList directly, which lines up with the grid because the
                // adapter renders this very list.
                int id = mDataList.get(position).getId();
                String theme = mDataList.get(position).getTheme();

                Event.SelectProgam progamTime = new Event.SelectProgam();
                progamTime.id = id;
                progamTime.name = theme;

                // The event is posted before finish, so subscribers on the default bus receive the
                // choice even though this screen is closing.
                EventBus.getDefault().post(progamTime);
                finish();
            }
        });

        getThemeList();
    }
    @OnClick({R.id.iv_close})
    public void OnClickView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_close:
                this.finish();
                break;
            default:
                break;
        }
    }

    private void getThemeList() {
        // The request handle is kept in the inherited subscription field.
        subscription = api.getThemeList(new HttpOnNextListener2<ThemeListData>() {
            @Override
            public void onNext(ThemeListData data) {
                // A missing or empty list leaves the grid as it is. A non-empty list is appended
                // rather than replacing what is already shown.
                if(data == null || data.getThemeList() == null || data.getThemeList().isEmpty()){
                    return;
                }
                mDataList.addAll(data.getThemeList());
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
