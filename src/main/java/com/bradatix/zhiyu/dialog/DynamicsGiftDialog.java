/*
 * Shows a list of gifts as swipeable pages of eight, four per row, with a dot indicator below and
 * a gem balance line. A tap on a cell selects that gift and moves the highlight to its cell. The
 * send button passes the selected gift to the listener registered through setCommit. setGiftDatas
 * builds one GridView per page inside the ScrollLayout and binds the indicator and a DataLoading
 * helper to it. The click listener relies on that same page size of eight to find the gift behind
 * a tapped cell.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.util.ToastSimple;
import com.hyphenate.easeui.widget.PageView.PageControlView;
import com.hyphenate.easeui.widget.PageView.ScrollLayout;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewDynamiscGiftAdapter;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.List;

public class DynamicsGiftDialog extends BaseDialog {

    @BindView(R.id.gift_scrolllayout)
    ScrollLayout gift_scrolllayout;
    /**
     * The full gift list for every page; each page's adapter receives this same list along with
     * its page index.
     */
    private List<EaseGiftBean> giftList;
    @BindView(R.id.tv_baoshi)
    TextView tv_baoshi;
    @BindView(R.id.gift_pagecontrolview)
    PageControlView gift_pagecontrolview;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_send)
    TextView tv_send;
    private DataLoading dataLoad;
    /**
     * The gift passed to the listener on send; it stays null until a cell is tapped.
     */
    private EaseGiftBean selectGiftBean;
    private Context mContext;
    /**
     * The tag of the highlighted cell, kept so the next tap can clear its background.
     */
    private NewDynamiscGiftAdapter.GiftItem selectView;
    @BindView(R.id.tv_top)
    TextView tv_top;
    private OnCommitListener listener;
    /**
     * One listener is shared by every page's grid, so the tapped position only counts within its
     * page. The page is read from the indicator, not from the grid that fired, so the indicator
     * must track the visible page.
     */
    public AdapterView.OnItemClickListener samllListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the old gift's selected flag is cleared here; nothing in this listener sets the
            // flag on the new gift.
            if (selectGiftBean != null && selectGiftBean.isSelected()) {
                selectGiftBean.setSelected(false);
            }
            NewDynamiscGiftAdapter.GiftItem newView = (NewDynamiscGiftAdapter.GiftItem) view.getTag();
            int currentPage = gift_pagecontrolview.getPage();
            // Maps a page-relative position to a list index: page 1, position 3 gives 1 * 8 + 3 =
            // 11, the twelfth gift.
            EaseGiftBean easeGiftBean = giftList.get(currentPage * 8 + position);
            selectGiftBean = easeGiftBean;
            // If the cell has no tag, the gift is still selected for sending, but the old
            // highlight stays where it was.
            if (newView != null) {
                if (selectView != null) {
                    selectView.setUnSelectBackgrountColor();
                }
                newView.setSelectBackgrountColor();
                selectView = newView;
            }
        }
    };

    /**
     * The list and context are assigned before initDialog(), so anything it starts can already
     * read them.
     */
    public DynamicsGiftDialog(Context mContext, List<EaseGiftBean> giftList) {
        super(mContext, R.style.MyZenvirenAlertDialog);
        this.giftList = giftList;
        this.mContext = mContext;
        setShow(true);
        initSetMATCHWRAP();
        initDialog();
    }


    @Override
    protected void initViewsAndEvents() {
        dataLoad = new DataLoading();
        setGiftDatas();

        // Placeholder balance, shown until setNum supplies a count.
        tv_baoshi.setText("剩余：--宝石");

        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RechargeActivity.class);
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on send does nothing, not even the empty-selection
                // toast.
                if (listener != null) {
                    if (selectGiftBean != null) {
                        listener.commit(selectGiftBean);
                    } else {
                        ToastSimple.show2("请选择礼物");
                    }
                }
            }
        });
    }

    //初始化礼物界面数据
    public void setGiftDatas() {
        // The float division rounds up so a partial last page still gets a grid. For example, 10
        // gifts give ceil(1.25) = 2 pages, the second holding two gifts.
        int amount = giftList.size();
        int pageCount = (int) Math.ceil(amount / 8.0f);// 每页显示8个
        // Clearing the old pages first lets a repeated call rebuild the pages instead of adding to
        // them.
        gift_scrolllayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            GridView gv = new GridView(mContext);
            // The page size of 8 here must match the 8 used in samllListener, or taps would map to
            // the wrong gift.
            NewDynamiscGiftAdapter adapter = new NewDynamiscGiftAdapter(mContext, giftList, i, 8);
            gv.setAdapter(adapter);
            gv.setNumColumns(4);
            gv.setOnItemClickListener(samllListener);
            gift_scrolllayout.addView(gv);
        }
        // Pulls the indicator back onto the last page when the current page no longer exists. With
        // 2 pages and page index 2, both the layout and the indicator move to page 1.
        if (gift_pagecontrolview.getPage() >= pageCount) {
            gift_scrolllayout.snapToScreen(pageCount - 1);
            gift_pagecontrolview.setPage(pageCount - 1);
        }
        gift_pagecontrolview.setResSelectedDot(R.drawable.bga_banner_a);
        gift_pagecontrolview.setResUnSelectedDot(R.drawable.bga_banner_b);

        // The indicator and DataLoading are bound only after all pages have been added, so they
        // see the full child count.
        gift_pagecontrolview.bindScrollViewGroup(gift_scrolllayout);
        dataLoad.bindScrollViewGroup(gift_scrolllayout);
    }

    /**
     * Builds "剩余:" followed by the count and "宝石". The colour call comes right after the count is
     * appended.
     */
    public void setNum(String week) {
        tv_baoshi.setText(new SpanUtils()
                .append("剩余:").append(week)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_30D9C4))
                .append("宝石")
                .create());
    }

    public void setCommit(OnCommitListener listener) {
        this.listener = listener;
    }

    /**
     * Records how many pages the ScrollLayout held when it was bound and registers a screen-change
     * callback whose body is empty.
     */
    class DataLoading {
        private int count;

        public void bindScrollViewGroup(ScrollLayout scrollViewGroup) {
            count = scrollViewGroup.getChildCount();
            scrollViewGroup.setOnScreenChangeListenerDataLoad(new ScrollLayout.OnScreenChangeListenerDataLoad() {

                @Override
                public void onScreenChange(int currentIndex) {
                }

            });
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_dynamics_gift;
    }

    @Override
    protected void injectDagger() {

    }

    public interface OnCommitListener {
        void commit(EaseGiftBean giftBean);
    }

}
