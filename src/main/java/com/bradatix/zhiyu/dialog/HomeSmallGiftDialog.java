/*
 * Shows a bottom-anchored, full-width dialog fragment with a paged grid of gifts, the user's
 * remaining gem balance, a recharge shortcut and a confirm button. The gift bean passed to
 * getInstance is read back in onCreateDialog, which builds the window, wires the buttons and calls
 * initGift to split the gift list into pages of eight. Each page is a four-column GridView inside
 * a ScrollLayout, and a PageControlView follows the current page. A grid tap records the chosen
 * gift in selectGiftBean and its row holder in selectView. The confirm button then hands that gift
 * with a count of 1 to the OnCommitListener.
 */
package com.bradatix.zhiyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.HomeGiftInfoBean2;
import com.zenviren.network.util.ToastSimple;
import com.hyphenate.easeui.widget.PageView.PageControlView;
import com.hyphenate.easeui.widget.PageView.ScrollLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewSendGiftAdapter;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.List;

public class HomeSmallGiftDialog extends DialogFragment {


    /**
     * Argument key under which getInstance stores the bean and onCreateDialog reads it back.
     */
    private static final String BEAN = "bean";
    /**
     * Fragment tag used by show(FragmentManager) to find and replace an earlier instance.
     */
    private static final String TAG = "SmallGiftDialog";

    /**
     * Captured in onAttach, which runs before onCreateDialog, so the dialog and grids can be built
     * with it.
     */
    private Context mContext;

    private HomeGiftInfoBean2 homeGiftInfoBean;

    private ScrollLayout gift_scrolllayout;
    private PageControlView gift_pagecontrolview;

    private TextView tv_top, tv_recharge, tv_baoshi, tv_choose;

    private List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> giftList;
    private DataLoading dataLoad;

    private ProfitTipDialog tipDialog;
    private GiftInfoNumDialog numDialog;


    /**
     * Create the dialog through this factory, because onCreateDialog reads its bean from the
     * arguments set here.
     */
    public static HomeSmallGiftDialog getInstance(HomeGiftInfoBean2 bean) {
        HomeSmallGiftDialog dialog = new HomeSmallGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null bean is tolerated below: the balance text and the gift grid are then left
        // unfilled.
        homeGiftInfoBean = (HomeGiftInfoBean2) getArguments().getSerializable(BEAN);
        final Dialog dialog = new Dialog(mContext, R.style.TranslucentNoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_small_gift);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.animate_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        // Created before initGift runs, because initGift binds it to the scroll layout.
        dataLoad = new DataLoading();

        gift_scrolllayout = (ScrollLayout) dialog.findViewById(R.id.gift_scrolllayout);
        gift_pagecontrolview = (PageControlView) dialog.findViewById(R.id.gift_pagecontrolview);

        tv_top = (TextView) dialog.findViewById(R.id.tv_top);
        tv_recharge = (TextView) dialog.findViewById(R.id.tv_recharge);
        tv_baoshi = (TextView) dialog.findViewById(R.id.tv_baoshi);
        tv_choose = (TextView) dialog.findViewById(R.id.tv_choose);

        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (homeGiftInfoBean != null) {
            // Builds the text "剩余：<gems>宝石", with only the gem count shown in the accent color.
            tv_baoshi.setText(new SpanUtils().append("剩余：").append(homeGiftInfoBean.getTotal_coin().getBaoshi() + "").setForegroundColor(getResources().getColor(R.color.color_30D9C4)).append("宝石").create());
            initGift();
        }
        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a selected gift produces no effect, and the dialog stays
                // open after a commit.
                if (selectGiftBean != null) {
                    if (listener!=null){
                        listener.commit(1, selectGiftBean);
                    }
                } else {
                    ToastSimple.show2("请选择礼物");
                }
            }
        });

        return dialog;
    }

    /**
     * Selection state shared by the grid click listener and the confirm button; it stays null
     * until the first grid tap.
     */
    private HomeGiftInfoBean.MeetWayGiftBean.ListBean selectGiftBean;
    private NewSendGiftAdapter.GiftItem selectView;

    /**
     * 小礼物点击
     */
    public AdapterView.OnItemClickListener samllListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clears the select flag on the gift chosen before; the newly chosen gift's flag is
            // not set here.
            if (selectGiftBean != null) {
                if (selectGiftBean.select) {
                    selectGiftBean.select = false;
                }
            }

            // The row holder comes from the view tag set by NewSendGiftAdapter, and it may be
            // null.
            NewSendGiftAdapter.GiftItem item = (NewSendGiftAdapter.GiftItem) view
                    .getTag();
            //按当前页计算选中礼物的位置
            int currentPage = gift_pagecontrolview.getPage();
            // Maps the page-relative position to the full list with eight gifts per page, e.g.
            // page 2, position 3 gives index 19.
            selectGiftBean = (HomeGiftInfoBean.MeetWayGiftBean.ListBean) giftList.get(currentPage * 8 + position);
            // Without a holder the gift is still recorded, but no background highlight changes.
            if (item != null) {
                if (selectView != null) {
                    selectView.setUnSelectBackgrountColor();
                }
                item.setSelectBackgrountColor();
                selectView = item;
            }

        }
    };

    private void initGift() {
        giftList = homeGiftInfoBean.getList();
        // Pages are the gift count divided by eight and rounded up, e.g. 17 gifts give ceil(2.125)
        // = 3 pages.
        int howManyPages = (int) Math.ceil(giftList.size() * 1.0f / 8);  //  ScrollLayout里面有几个grid
        // Removes old grids so that a rebuild does not stack pages on top of earlier ones.
        gift_scrolllayout.removeAllViews();
        for (int page = 0; page < howManyPages; page++) {
            GridView gv = new GridView(mContext);
            // Each adapter gets the whole list plus its page index and page size, and picks out
            // its own slice of eight.
            NewSendGiftAdapter adapter = new NewSendGiftAdapter(mContext, giftList, page, 8);
            gv.setAdapter(adapter);
            gv.setNumColumns(4);
            gv.setOnItemClickListener(samllListener);
            gift_scrolllayout.addView(gv);        //  给ScrollLayout添加元素
        }
        // If the indicator remembers a page past the new last page, both views snap back to the
        // last page.
        if (gift_pagecontrolview.getPage() >= howManyPages) {
            int currentPage = howManyPages - 1;
            gift_scrolllayout.snapToScreen(currentPage);
            gift_pagecontrolview.setPage(currentPage);
        }
        gift_pagecontrolview.setResSelectedDot(R.drawable.bga_banner_a);
        gift_pagecontrolview.setResUnSelectedDot(R.drawable.bga_banner_b);
        // 将ScrollLayout和PageControlView进行绑定
        gift_pagecontrolview.bindScrollViewGroup(gift_scrolllayout);
        dataLoad.bindScrollViewGroup(gift_scrolllayout);
    }

    /**
     * Records how many pages the scroll layout holds and registers a screen-change callback whose
     * body is empty, so page changes start no loading.
     */
    class DataLoading {
        private int count;

        /**
         * 记录ScrollLayout的页数，翻页回调不做处理
         *
         * @param scrollLayout
         */
        public void bindScrollViewGroup(ScrollLayout scrollLayout) {
            count = scrollLayout.getChildCount();
            scrollLayout.setOnScreenChangeListenerDataLoad(new ScrollLayout.OnScreenChangeListenerDataLoad() {

                @Override
                public void onScreenChange(int currentIndex) {
                }
            });
        }
    }

    /**
     * Removes any fragment with the same tag and shows the new one in a single transaction, so
     * only one instance is on screen.
     */
    public void show(FragmentManager manager) {
        // 先移除同标签的旧对话框
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        try {
            // DialogFragment.show commits the transaction; if the commit throws
            // IllegalStateException, the dialog is just not shown.
            show(transaction, TAG);
        } catch (IllegalStateException exception) {
            // ignored
        }
    }

    public void show(@NonNull FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
    }

    private OnCommitListener listener;

    public void setCommit(OnCommitListener listener) {
        this.listener = listener;
    }

    /**
     * Called with a count and the selected gift; the confirm button always passes a count of 1.
     */
    public interface OnCommitListener {
        void commit(int count, HomeGiftInfoBean.MeetWayGiftBean.ListBean giftBean);
    }
}
