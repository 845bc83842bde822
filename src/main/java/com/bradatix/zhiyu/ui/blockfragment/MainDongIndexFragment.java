/*
 * Shows the user's avatar in the centre of a pulsing radar and up to four other users from
 * getCostellate in four corner slots, placed in random order. Each load hides all slots and
 * cancels earlier animations; setIcon then fills slots, and scale-and-fade animations reveal them.
 * Tapping the centre or a slot opens ShowMainActivity2 for that user, tv_next loads a new set, and
 * rtv_story opens a web page. The radar runs between onStart and onStop and pauses while the
 * fragment is hidden. XingZuo events update the centre title.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.CostellateBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.LazyFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.dongRadar.PulsatorLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MainDongIndexFragment extends LazyFragment implements View.OnClickListener {
    @BindView(R.id.ll_bottom_left)
    LinearLayout ll_bottom_left;
    @BindView(R.id.ll_bottom_right)
    LinearLayout ll_bottom_right;
    @BindView(R.id.ll_top_left)
    LinearLayout ll_top_left;
    @BindView(R.id.ll_top_right)
    LinearLayout ll_top_right;
    @BindView(R.id.civ_top_left)
    CircleImageView civ_top_left;
    @BindView(R.id.civ_top_right)
    CircleImageView civ_top_right;
    @BindView(R.id.civ_center)
    CircleImageView civ_center;
    @BindView(R.id.civ_bottom_left)
    CircleImageView civ_bottom_left;
    @BindView(R.id.civ_bottom_right)
    CircleImageView civ_bottom_right;
    @BindView(R.id.pulsator)
    PulsatorLayout pulsator;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_center_title)
    TextView tv_center_title;
    @BindView(R.id.rtv_story)
    RoundTextView rtv_story;

    /**
     * Slots for the current load in shuffled order, trimmed to the number of users so that index i
     * pairs with user i.
     */
    private List<LinearLayout> viewList = new ArrayList<>();
    /**
     * Animator sets started for the current load; getData cancels and clears them before the next
     * request.
     */
    private final List<AnimatorSet> animatorSets = new ArrayList<>();
    @Inject
    Api fgApi;
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        EventBus.getDefault().register(this);
        civ_center.setOnClickListener(this);
        // Each tap on tv_next runs a full reload: slots hidden, animations cancelled, new request.
        eventClick(tv_next).subscribe(aVoid -> {
            getData();
        });
        eventClick(rtv_story).subscribe(aVoid -> {
            Bundle b = new Bundle();
            b.putString("link", "http://app.example/app_page/xz_story/index.html");
            startActivity(WalletBannerH5Activity.class, b);
        });
        ll_bottom_left.setOnClickListener(this);
        ll_bottom_right.setOnClickListener(this);
        ll_top_left.setOnClickListener(this);
        ll_top_right.setOnClickListener(this);
        // First load when the view is set up; within this class, later loads come from tv_next.
        getData();
    }

    /**
     * Runs on every onStart, so an avatar changed on another screen shows when the user comes
     * back.
     */
    private void setUserInfo(){
        GlideUtils.setUrlImage(mContext, Share.get().getUserAvatar(), civ_center);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_index;
    }

    /**
     * Covers showing and hiding within the same activity; onStart and onStop cover the fragment
     * leaving or returning to the screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            pulsator.stop();
        }else{
            pulsator.reStart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        pulsator.reStart();
        setUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        pulsator.stop();
    }

    public void getData(){
        // All four slots are hidden before the request. A slot becomes visible only when its
        // animation starts, so slots without a user stay hidden. Animations from the previous
        // load are cancelled first so they cannot show a slot again.
        for(AnimatorSet set : animatorSets){
            set.cancel();
        }
        animatorSets.clear();
        ll_bottom_left.setVisibility(View.GONE);
        ll_bottom_right.setVisibility(View.GONE);
        ll_top_left.setVisibility(View.GONE);
        ll_top_right.setVisibility(View.GONE);
        subscription = fgApi.getCostellate(new HttpOnNextListener2<CostellateBean>() {
            @Override
            public void onNext(CostellateBean data) {
                setIcon(data.getList());
            }
        });
    }

    private void setIcon(List<CostellateBean.Costellate> list){
        viewList.clear();
        viewList.add(ll_bottom_left);
        viewList.add(ll_bottom_right);
        viewList.add(ll_top_left);
        viewList.add(ll_top_right);
        // The shuffle gives each user a random corner. Example: with 2 users the shuffled list is
        // cut to its first 2 slots, users 0 and 1 go there, and the other two slots stay hidden.
        Collections.shuffle(viewList);
        if(list.size()< 4){
            viewList = viewList.subList(0, list.size());
        }
        // The bound caps the loop at four: with 6 users only the first four are shown, and with 3
        // users all three are.
        for(int i = 0; i < (list.size() > 3?4:list.size()); i++){
            setItem(viewList.get(i), list.get(i));
        }
    }

    private void setItem(LinearLayout layout, CostellateBean.Costellate costellate){
        // The user is kept as the slot's tag; onClick reads it back to get the user_id.
        layout.setTag(costellate);
        // Child 0 is taken as the avatar and child 1 as the text; the instanceof checks skip
        // either step if the layout holds other views.
        if(layout.getChildAt(0) instanceof CircleImageView){
            GlideUtils.setUrlImage(mContext, costellate.getAvatar(), (CircleImageView)layout.getChildAt(0));
        }
        if(layout.getChildAt(1) instanceof TextView){
            ((TextView)layout.getChildAt(1)).setText(new SpanUtils()
                    .appendLine(costellate.getXingzuo())
                    .append(costellate.getLogin_time())
                    .create());
        }
        startAnim();
    }

    private void startAnim(){
        AnimatorSet animatorSet = new AnimatorSet();
        // Each slot grows from zero size and full transparency to full size and opacity over 1500
        // ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f);
        int dur = 0;
        for(final LinearLayout layout:viewList){
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(layout, scaleX, scaleY, alpha);
            objectAnimator.setDuration(1500);
            // Delays rise by 1500 ms per slot, so slots appear one after another: with three
            // slots, the starts are at 0, 1500 and 3000 ms.
            objectAnimator.setStartDelay(dur);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    layout.setVisibility(View.VISIBLE);
                }
            });
            animatorSet.play(objectAnimator);
            dur = dur + 1500;
        }
        animatorSets.add(animatorSet);
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()){
            // The centre avatar opens the current user's own profile.
            case R.id.civ_center:
                b.putString("user_id", Share.get().getUserUid());
                break;
            case R.id.ll_bottom_left:
            case R.id.ll_bottom_right:
            case R.id.ll_top_left:
            case R.id.ll_top_right:
                // A slot can be tapped only once visible, which happens after setItem has stored
                // its user as the tag.
                CostellateBean.Costellate costellate = (CostellateBean.Costellate)v.getTag();
                b.putString("user_id", costellate.getUser_id());
                break;
        }
        ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, b);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshXingZuo(Event.XingZuo xingZuo){
        // Shows the text carried by the event's s field in the centre title.
        tv_center_title.setText(xingZuo.s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in initViewsAndEvents, so XingZuo events stop
        // reaching views that are gone.
        EventBus.getDefault().unregister(this);
    }
}
