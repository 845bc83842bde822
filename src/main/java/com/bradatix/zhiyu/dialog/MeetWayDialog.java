/*
 * Bottom-sheet dialog that lists the meet ways from a FeelingBean in a two-column grid and lets
 * the user pick one before committing it. The adapter's click handler and reset() share lastItem
 * and each item's select flag: a click clears the previous item's flag, flags the new one, shows
 * its tip and redraws the grid, so selections made here stay single. The commit button hands the
 * chosen item to the OnCommitListener registered with setCommit. reset() clears the choice so the
 * dialog can be shown again.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.FeelingBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;

/**
 * 面基形式弹窗
 */

public class MeetWayDialog extends BaseDialog {
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    private SuperAdapter adapter;
    private MeetWayDialog.OnCommitListener listener;
    private TextView tv_meetway_tip;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * The item currently selected, or null when nothing is chosen; the commit button reads it and
     * reset() clears it.
     */
    private FeelingBean.MeetWaysBean lastItem;
    private FeelingBean feelingBean;


    /**
     * feelingBean must be non-null before initViewsAndEvents runs, because the adapter is built
     * directly from its meet_ways list.
     */
    public MeetWayDialog(Context context,FeelingBean feelingBean) {
        super(context, R.style.MyZenvirenAlertDialog);
        this.feelingBean = feelingBean;
        initSet();
        initDialog();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_meet_way;
    }

    /**
     * Requires mContext to be a BaseActivity; any other Context fails the cast with a
     * ClassCastException.
     */
    @Override
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents() {
        // The tip view is looked up by id rather than bound, and is rewritten with each clicked
        // item's tip.
        tv_meetway_tip = (TextView) findViewById(R.id.tv_meetway_tip);
        // Nested scrolling is off, so the grid does not take part in nested-scroll gestures with a
        // scrolling parent.
        rec_data.setNestedScrollingEnabled(false);
        rec_data.setLayoutManager(new GridLayoutManager(mContext, 2));
        rec_data.setHasFixedSize(false);
        // Rows bind against feelingBean.getMeet_ways(); the select flags flipped below are set on
        // those item objects.
        adapter = new SuperAdapter<FeelingBean.MeetWaysBean>(mContext, feelingBean.getMeet_ways(), R.layout.item_big_gift_send) {
            @Override
            public void onBind(int viewtype, BaseViewHolder holder, int position, final FeelingBean.MeetWaysBean item) {
                // Icons are picked by position, so the order of meet_ways must match this order;
                // only positions 0 to 3 get an icon here.
                switch (position){
                    case 0:
                        GlideUtils.setResUserImage(mContext, R.drawable.zc_xiawc, (ImageView) holder.getView(R.id.iv_icon));
                        break;
                    case 1:
                        GlideUtils.setResUserImage(mContext, R.drawable.zc_yuefan, (ImageView) holder.getView(R.id.iv_icon));
                        break;
                    case 2:
                        GlideUtils.setResUserImage(mContext, R.drawable.zc_diany, (ImageView) holder.getView(R.id.iv_icon));
                        break;
                    case 3:
                        GlideUtils.setResUserImage(mContext, R.drawable.zc_kg2, (ImageView) holder.getView(R.id.iv_icon));
                        break;
                }
                RoundRelativeLayout view = holder.getView(R.id.rtv_item);
               ImageView view1 = holder.getView(R.id.iv_status);
                // Selected rows get the highlight stroke and a visible check image; others get the
                // plain stroke with the check set to GONE, which also resets recycled rows.
                if(item.select){
                    view.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
                    view1.setVisibility(View.VISIBLE);
                    GlideUtils.setResUserImage(mContext, R.drawable.ic_gift_select,view1);
                }else{
                    view.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E1E1E1));
                    view1.setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking the item that is already selected clears and then sets the same
                        // flag, so it stays selected; only reset() removes a selection.
                        if(lastItem !=null)
                            lastItem.select = false;
                        item.select = true;
                        lastItem = item;
                        tv_meetway_tip.setText(lastItem.getTip());
                        // A full refresh is used because two rows change: the old selection and
                        // the new one.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rec_data.setAdapter(adapter);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt is shown whenever the listener or the selection is missing; a
                // successful commit leaves the dialog open, so dismissing is up to the listener.
                if (listener != null && lastItem!=null)
                    listener.commit(lastItem);
                else
                    showMessage2("您还未选择面基形式哟~~");
            }
        });

    }


    /**
     * Does nothing when nothing is selected; otherwise clears the flag and redraws the grid. The
     * tip view keeps the last item's tip.
     */
    public void reset(){
        if(lastItem!=null){
            lastItem.select=false;
            lastItem = null;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs from the constructor before initDialog: zero decor padding plus MATCH_PARENT width
     * makes the window span the screen width, and WRAP_CONTENT height with BOTTOM gravity anchors
     * it to the bottom edge.
     */
    public void initSet(){
        Window dialogWindow = getWindow();
        View decor = dialogWindow.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim2);//动画样式
    }


    /**
     * Receives the item selected at commit time; it is called only when one is chosen.
     */
    public interface OnCommitListener {
        void commit(FeelingBean.MeetWaysBean item);
    }


    /**
     * May be set at any time before the commit button is tapped; passing null makes the commit
     * button show the prompt instead.
     */
    public void setCommit(MeetWayDialog.OnCommitListener listener) {
        this.listener = listener;
    }
}
