/*
 * Hosts three message fragments in a ViewPager under a tab indicator and opens on the page given
 * by the "page" extra. initViewsAndEvents builds the fragment list in a fixed order, styles and
 * attaches the indicator, selects the start page and keeps all pages alive. If the stored online
 * flag is false, it then logs back into the chat service with the stored credentials.
 */
package com.bradatix.im.msglist;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MsgPagerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.title_indicator)
    TitleIndicator title_indicator;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Index into the fragment list built below: 0 is MsgLeftFragment, 1 is MsgLikeFragment and 2
     * is MsgDongFragment.
     */
    private int cVPage = 0; //0-左  1-中  2-右

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    protected void injectDagger() {
    }

    @Override
    protected void initViewsAndEvents() {

        // 接收初始页码
        if (getBundle() != null) {
            // A missing key gives 0, the first page.
            cVPage = getBundle().getInt("page", 0);
        }
        eventClick(iv_back).subscribe(avoid -> close());

        List<Fragment> list = new ArrayList<>();
        MsgLeftFragment hiFragment = new MsgLeftFragment();
        MsgLikeFragment likeFragment = new MsgLikeFragment();
        MsgDongFragment dongFragment = new MsgDongFragment();
        // The order of adding fixes each fragment's page index, and so the meaning of the "page"
        // extra.
        list.add(hiFragment);
        list.add(likeFragment);
        list.add(dongFragment);
        viewPager.setAdapter(new MsgPagerAdapter(super.getSupportFragmentManager(), list));

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size returned by
        // getDimensionPixelSize.
        title_indicator.setTextSize(0, getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.text_size36));
        title_indicator.setIsAllInScreen(true);
        title_indicator.setTextColorResId(R.color.selector_tabtext);
        title_indicator.setLinePaddingLeft(getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.x50));
        title_indicator.setLinePaddingRight(getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.x50));
        title_indicator.setItemUnderHeight(getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.y6));
        title_indicator.setItemUnderColor(ContextCompat.getColor(mContext, R.color.FF323653));

        title_indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(cVPage);
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay created while switching pages.
        viewPager.setOffscreenPageLimit(3);

        //环信未在线时重新登录
        if (!Share.get().getEmcOnline()) {
            // logonEMC is inherited from BaseActivity and is given the user name and password
            // stored in Share.
            logonEMC(Share.get().getEaseMobUserName(), Share.get().getEaseMobPassWord());
        }
    }
}
