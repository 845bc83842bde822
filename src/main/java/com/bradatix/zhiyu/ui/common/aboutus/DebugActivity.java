/*
 * Shows a screen of four toggle switches and two animated views. Each switch mirrors a boolean in
 * SPUtils under its own key: initViewsAndEvents first restores the switch from storage, then
 * attaches a listener that writes every change back. The vip and lock switches are linked, since
 * turning vip off also turns lock off. The grav and keyword-flow animations run only between
 * onResume and onPause.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import butterknife.BindView;

import com.github.glomadrian.grav.GravView;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.SPUtils;
import com.bradatix.zhiyu.widget.KeywordsFlow;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends BaseActivity {
    @BindView(R.id.sb_vip)
    SwitchButton sb_vip;
    @BindView(R.id.sb_lock)
    SwitchButton sb_lock;
    @BindView(R.id.sb_ripple)
    SwitchButton sb_ripple;
    @BindView(R.id.sb_water)
    SwitchButton sb_water;
    @BindView(R.id.grav)
    GravView gravView;
    @BindView(R.id.keywordsflow)
    KeywordsFlow keywordsflow;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The stored value is applied before the listener is attached, so restoring the saved
        // state does not write it back again.
        sb_vip.setChecked(SPUtils.getInstance().getBoolean( "highest_vip"));
        sb_vip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("highest_vip", isChecked);
            // Turning vip off also clears lock, both on screen and in storage, so lock is never
            // left on without vip; turning vip on leaves lock unchanged.
            if (!isChecked) {
                sb_lock.setChecked(false);
                SPUtils.getInstance().put("app_lock", false);
            }
        });

        sb_lock.setChecked(SPUtils.getInstance().getBoolean( "app_lock"));
        sb_lock.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("app_lock", isChecked));

        // The water and ripple switches follow the same restore-then-listen pattern and have no
        // link to any other switch.
        sb_water.setChecked(SPUtils.getInstance().getBoolean( "app_water"));
        sb_water.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("app_water", isChecked));

        sb_ripple.setChecked(SPUtils.getInstance().getBoolean( "app_ripple"));
        sb_ripple.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("app_ripple", isChecked));

        //流动关键字
        List<String> list = new ArrayList<>();
        list.add("首席运营蛇---甲一");
        list.add("首席产品狗---乙二");
        list.add("首席设计狮---丙三");
        list.add("首席程序猿---丁四");
        list.add("首席体验喵---戊五");
        list.add("最佳助理---己六");
        list.add("苹果开发---庚七");
        list.add("后台开发---辛八");
        list.add("在下告辞---壬九");
        list.add("回家相亲---癸十");
        list.add("继承家业---天一");
        list.add("离家出走---天二");
        list.add("一脸懵逼---天三");
        list.add("会所嫩模---天四");
        list.add("拿这点钱，很难帮你办事。");
        list.add("翅膀硬了");
        list.add("一号线挤不上。");
        list.add("开的工资太高了，我不值这么多钱。");
        list.add("胃不好，消化不了画饼。");
        list.add("算命的说八字不合啊。");
        list.add("医生建议我不要干这行了。");
        // The view gets the whole list at once; its animation only starts when onResume calls
        // startAnim.
        keywordsflow.setStrings(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping both animations here means they do not run while the screen is hidden. onResume
        // restarts them, so every start is paired with a stop.
        gravView.stop();
        keywordsflow.stopAnim();
    }

    @Override
    public void onResume() {
        super.onResume();
        gravView.start();
        keywordsflow.startAnim();
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain all six ids bound above, because each lookup fails on a missing
        // view.
        return R.layout.activity_debug;
    }
}
