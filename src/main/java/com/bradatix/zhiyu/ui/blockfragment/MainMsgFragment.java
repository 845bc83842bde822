/*
 * Hosts a two-page ViewPager holding a message list and a friend list, with two tab labels above
 * it and a sliding cursor image under them. Tab taps, page swipes and the fragment being shown
 * again each ask the matching child fragment to reload. Taps and swipes also restyle the labels
 * and animate the cursor. currIndex is the shared record of which tab is highlighted, and both the
 * tap and swipe paths update it so that one selection is handled only once. Event-bus handlers
 * show or hide two red-dot badges based on counts carried by events.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.share.Event;
import com.bradatix.im.msglist.MsgDongFragment;
import com.bradatix.im.msglist.MsgLeftFragment;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.DensityUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@BindEventBus
public class MainMsgFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_cursor)
    ImageView iv_cursor;

    @BindView(R.id.image_red)
    ImageView image_red;
    @BindView(R.id.image_mg_red)
    ImageView image_mg_red;

    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_friend)
    TextView tv_friend;

    private MsgLeftFragment msgLeftFragment;
    private MsgDongFragment msgDongFragment;

    /**
     * Titles and pages are kept in parallel, so index i of each list belongs to ViewPager position
     * i.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private int bmpW;						//图片宽度
    private int offset = 0;					//图片移动的偏移量
    private int currIndex = 0;				//当前页卡编号



    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_msg;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
    }

    /**
     * initImageView runs after initFragments, which is fine because its cursor measurements are
     * read only later, when a tap or page change animates the cursor.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        initFragments();
        initImageView();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // Relies on initFragments having already created msgLeftFragment. Only the message page is
        // refreshed, whichever tab is current.
        if(hidden==false){
            // 当间个Fragment 重新显示的时候就刷新
            msgLeftFragment.getMsgData();
            msgLeftFragment.refreshUIWithMessage();
        }
    }

    private void initFragments(){

        // Clearing both lists first keeps each at exactly two entries if this method runs again.
        fragmentList.clear();
        msgLeftFragment = new MsgLeftFragment();
        msgDongFragment = new MsgDongFragment();
        fragmentList.add(msgLeftFragment);
        fragmentList.add(msgDongFragment);

        stringList.clear();
        stringList.add("消息");
        stringList.add("好友");

        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stringList.get(position);
            }
        });

        // With only two pages, a limit of 2 keeps both child fragments alive, so neither is
        // recreated on switching.
        viewpager.setOffscreenPageLimit(2);

        // A tap on the message label reloads messages, highlights this label, and slides the
        // cursor from the current tab's slot back to x=0.
        eventClick(tv_msg).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                msgLeftFragment.getMsgData();
                tv_msg.setTextColor(getResources().getColor(R.color.color_30D9C4));
                tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_friend.setTextColor(getResources().getColor(R.color.color_bababa));
                tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // one is the distance between the two cursor slots: offset on each side plus the
                // image width. For example, if dip2px(100) gave 300 and bmpW is 50, offset is
                // (150-50)/2=50 and one is 150, which is half of the 100dp span.
                int one = offset * 2 + bmpW;
                // fillAfter only draws the view at the end position while the view itself never
                // moves, so every animation starts at one*currIndex to continue from where the
                // last one visually ended.
                Animation animation = new TranslateAnimation(one * currIndex, 0, 0, 0);
                currIndex = 0;
                animation.setFillAfter(true);
                animation.setDuration(200);
                iv_cursor.startAnimation(animation);
                // If the page actually changes, ViewPager also calls onPageSelected, which returns
                // early because currIndex is already 0.
                viewpager.setCurrentItem(0);
            }
        });

        // A tap on the friend label reloads the friend list and slides the cursor to one. If
        // currIndex is already 1, the animation runs from one to one, so the cursor stays put but
        // the list still reloads.
        eventClick(tv_friend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                msgDongFragment.getFriedList();
                tv_friend.setTextColor(getResources().getColor(R.color.color_30D9C4));
                tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_msg.setTextColor(getResources().getColor(R.color.color_bababa));
                tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                int one = offset * 2 + bmpW;
                Animation animation = new TranslateAnimation(one * currIndex, one * 1, 0, 0);
                // Set before setCurrentItem(1) for the same reason as in the message handler, so
                // onPageSelected sees no change and does not reload or animate a second time.
                currIndex = 1;
                animation.setFillAfter(true);
                animation.setDuration(200);
                iv_cursor.startAnimation(animation);
                viewpager.setCurrentItem(1);
            }
        });

        // Initial styling has the message tab selected, matching currIndex 0 and page 0.
        tv_msg.setTextColor(getResources().getColor(R.color.color_30D9C4));
        tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_friend.setTextColor(getResources().getColor(R.color.color_bababa));
        tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));



        // Handles swipes. Taps also reach this listener but return early as described above.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }


            @Override
            public void onPageSelected(int arg0) {
                // Already on this tab, for example because a tap just set currIndex, so return to
                // avoid a duplicate fetch and animation.
                if(arg0==currIndex){
                    return;
                }
                // Reloads and restyles for the page being entered; the cursor animation below runs
                // for either position.
                if(null!=msgLeftFragment&&arg0==0){
                    msgLeftFragment.getMsgData();
                    tv_msg.setTextColor(getResources().getColor(R.color.color_30D9C4));
                    tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_friend.setTextColor(getResources().getColor(R.color.color_bababa));
                    tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else if(null!=msgDongFragment&&arg0==1){
                    msgDongFragment.getFriedList();
                    tv_friend.setTextColor(getResources().getColor(R.color.color_30D9C4));
                    tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_msg.setTextColor(getResources().getColor(R.color.color_bababa));
                    tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Uses the same slot arithmetic as the taps. For example, swiping from 1 to 0
                // animates from one back to 0.
                int one = offset * 2 + bmpW;
                Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);
                currIndex = arg0;
                animation.setFillAfter(true);//True:图片停在动画结束位置
                animation.setDuration(200);
                iv_cursor.startAnimation(animation);
            }


            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }



    /**
     * 初始化图片的位移像素
     */
    private void initImageView() {
        // Decodes the cursor bitmap only to read its width in pixels.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.reminder_cursor).getWidth();// 获取图片宽度
        // Centres the cursor within half of a 100dp span, so offset is the gap on each side of the
        // image.
        offset = (DensityUtils.dip2px(mContext,100) / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // setImageMatrix affects drawing only when the ImageView's scale type is MATRIX; this
        // shift places the cursor in the first slot before any animation runs.
        matrix.postTranslate(offset, 0);
        iv_cursor.setImageMatrix(matrix);// 设置动画初始位置
    }

    /**
     * Runs on the main thread for each FriendCount event. It shows the friend badge when count is
     * positive and hides it at 0 or below, and the null check skips events that arrive while no
     * view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event.FriendCount friendCount){

        if(null != image_red){
            if(friendCount.count>0){
                image_red.setVisibility(View.VISIBLE);
            }else{
                image_red.setVisibility(View.GONE);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event.MainMsg msg){
        // Only type 2 events update the message badge; every other type is ignored.
        if(msg.type==2){
            if(null != image_mg_red){
                if(msg.msg>0){
                    image_mg_red.setVisibility(View.VISIBLE);
                }else{
                    image_mg_red.setVisibility(View.GONE);
                }

            }
        }
    }
}
