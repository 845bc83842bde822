/*
 * Displays the signed-in user's membership level. Avatar and nickname come from Share at once; the
 * level, experience bar and privilege grid are filled when the member request answers.
 * initViewsAndEvents starts that request first, then sets up a read-only seek bar and a
 * three-column grid seeded with a header and six fixed entries. setUI later replaces the grid with
 * the header plus the server's top_words and maps each entry's type to an icon. The rule button
 * only gets its click handler inside setUI, so it does nothing before data arrives.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.MemberBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MemberPrivilegeAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.MemberSeekTopLayout;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberActivity extends BaseActivity {
    /**
     * Injected in injectDagger; getData calls member on it.
     */
    @Inject
    Api AcApi;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.seekbar)
    IndicatorSeekBar seekBar;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_exper)
    TextView tv_exper;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    private MemberPrivilegeAdapter adapter;

    @Override
    protected int getContentViewId() {
        // setNoStatus runs as a side effect each time the base class asks for the layout id.
        setNoStatus();
        return R.layout.activity_member;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        getData();
        GlideUtils.setUrlImage(mContext,Share.get().getUserAvatar(),civ);
        tv_name.setText(Share.get().getUserNickname());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Consuming every touch makes the bar display-only; its progress changes only through
        // setProgress in setUI.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seekBar.setThumbDrawable(getResources().getDrawable(R.drawable.dj_yuan));

        // Three columns: getSpanSize gives position 0 all three spans, so the header fills a row,
        // and every other item takes one cell, e.g. the six seeded entries fill two rows of three.
        GridLayoutManager manager = new GridLayoutManager(MemberActivity.this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 3;
                }
                return 1;
            }
        });
        rec_data.setLayoutManager(manager);
        List<MemberBean.WordsBean> list = new ArrayList<>();
        // Header entry with resource id -1; its layout is chosen by position alone in
        // getItemViewType.
        list.add(new MemberBean.WordsBean("专属特权", "", -1));
        list.add(new MemberBean.WordsBean("点亮等级勋章", "", R.drawable.dj_xunz));
        list.add(new MemberBean.WordsBean("额外咚咚次数", "", R.drawable.dj_dengj));
        list.add(new MemberBean.WordsBean("开启谁看过我", "", R.drawable.dj_wod));
        list.add(new MemberBean.WordsBean("约电影", "", R.drawable.dj_diany));
        list.add(new MemberBean.WordsBean("约K歌", "", R.drawable.dj_weix));
        list.add(new MemberBean.WordsBean("更多特权\n" +
                "敬请期待", "", R.drawable.dj_gengd));

        adapter = new MemberPrivilegeAdapter(MemberActivity.this, list, new IMultiItemViewType<MemberBean.WordsBean>() {
            @Override
            public int getItemViewType(int position, MemberBean.WordsBean wordsBean) {
                // Only position 0 uses item_member_type0; every other position uses
                // item_member_type1.
                return position == 0 ? 0 : 1;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? R.layout.item_member_type0 : R.layout.item_member_type1;
            }
        });
        // The grid does not take part in nested scrolling with its scrolling parent.
        rec_data.setNestedScrollingEnabled(false);
        rec_data.setAdapter(adapter);

    }

    private void getData() {

        // Only onNext is overridden, so nothing in this class reacts to a failed request and the
        // seeded values stay.
        AcApi.member(new HttpOnNextListener<MemberBean>() {
            @Override
            public void onNext(MemberBean bean) {
                setUI(bean);
            }
        });

    }

    private void setUI(MemberBean bean) {
        // Appending "" turns the numbers into text; a bare int passed to setText would be read as
        // a string resource id. tv_min and tv_max show the current and next level at the bar's two
        // ends.
        tv_level.setText(bean.getLevel() + "");
        tv_min.setText(bean.getLevel() + "");
        tv_max.setText(bean.getNext_level() + "");
        tv_exper.setText("距离升级还差" + bean.getDiff_exper() + "点经验");
        tv_temp.setText("剩余次数：" + bean.getDaily_xiaolu());
        // The listener captures this response's bean, so each response replaces the handler and
        // opens its own rule_url.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("link", bean.getRule_url());
                startActivity(WalletBannerH5Activity.class, bundle);
            }
        });

        // The range runs from 0 to next_exper and progress is exper; e.g. exper 40 with next_exper
        // 100 puts the thumb at 40 percent. Max is set before setProgress so progress is measured
        // against the new range.
        seekBar.setMin(0);
        seekBar.setMax(bean.getNext_exper());
        MemberSeekTopLayout topLayout = new MemberSeekTopLayout(MemberActivity.this);
        // The indicator's top view receives both numbers as strings.
        topLayout.setNum(bean.getExper() + "", bean.getNext_exper() + "");
        seekBar.getIndicator().setTopContentView(topLayout);
        seekBar.setProgress(bean.getExper());


        // Rebuilt from scratch: header first, then the server's top_words. replaceAll then drops
        // the seeded entries.
        List<MemberBean.WordsBean> list = new ArrayList<>();
        list.add(new MemberBean.WordsBean("专属特权", "", -1));
        list.addAll(bean.getTop_words());

        // Types 1 to 6 get the same six icons as the seeded list, in the same order. Any other
        // type, including whatever the header carries, keeps the resource id it already has.
        for (MemberBean.WordsBean bean1 : list) {
            switch (bean1.getType()) {
                case 1:
                    bean1.setResId(R.drawable.dj_xunz);
                    break;
                case 2:
                    bean1.setResId(R.drawable.dj_dengj);
                    break;
                case 3:
                    bean1.setResId(R.drawable.dj_wod);
                    break;
                case 4:
                    bean1.setResId(R.drawable.dj_diany);
                    break;
                case 5:
                    bean1.setResId(R.drawable.dj_weix);
                    break;
                case 6:
                    bean1.setResId(R.drawable.dj_gengd);
                    break;
                default:
                    break;
            }
        }

        adapter.replaceAll(list);
    }

}
